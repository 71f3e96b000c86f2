/*
 * Exposes KeyModule's name string as a Dagger Factory through one shared instance that holds no
 * state.
 */
package com.priredor.jtemplateapp.mvvm.details.child.achievement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsAchievementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsAchievementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder builds INSTANCE on the first call here. JVM class initialization makes that
    // thread-safe without locks.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null. The constant literal it returns is never null.
    return Preconditions.checkNotNullFromProvides(DetailsAchievementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailsAchievementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsAchievementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
