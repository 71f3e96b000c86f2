/*
 * Creates LanguageProviderImpl through its no-argument constructor. A single factory instance is
 * shared through InstanceHolder, built the first time create() loads that holder class.
 */
package com.priredor.jtemplateapp.providers.language;

import dagger.internal.Factory;

public final class LanguageProviderImpl_Factory implements Factory<LanguageProviderImpl> {
  @Override
  public LanguageProviderImpl get() {
    return newInstance();
  }

  public static LanguageProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageProviderImpl newInstance() {
    return new LanguageProviderImpl();
  }

  private static final class InstanceHolder {
    private static final LanguageProviderImpl_Factory INSTANCE = new LanguageProviderImpl_Factory();
  }
}
