/*
 * Exposes KeyModule's view-model key string to Dagger as a Factory. A single factory instance is
 * shared, created lazily when create() first touches InstanceHolder.
 */
package com.priredor.jtemplateapp.mvvm.settings.steamsync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SteamSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SteamSyncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null. Here it returns a
    // constant string literal.
    return Preconditions.checkNotNullFromProvides(SteamSyncViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SteamSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SteamSyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
