/*
 * Wraps DetailsBiomeViewModel_HiltModules.KeyModule.provide as a stateless Factory<String>.
 * create() returns the single instance from InstanceHolder, and get() returns the view model's
 * class name for the key set.
 */
package com.priredor.jtemplateapp.mvvm.details.biome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsBiomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsBiomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailsBiomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class only once, on first access, which makes the shared instance
   * thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final DetailsBiomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsBiomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
