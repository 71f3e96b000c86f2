/*
 * Builds PreferencesProviderImpl from a SharedPreferences supplied by an injected Provider. get()
 * resolves that provider on every call and passes the result to newInstance, so each call yields a
 * new PreferencesProviderImpl.
 */
package com.priredor.jtemplateapp.providers.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesProviderImpl_Factory implements Factory<PreferencesProviderImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesProviderImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesProviderImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static PreferencesProviderImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesProviderImpl_Factory(preferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold a SharedPreferences. It performs no
   * null check on the argument.
   */
  public static PreferencesProviderImpl newInstance(SharedPreferences preferences) {
    return new PreferencesProviderImpl(preferences);
  }
}
