/*
 * Registers DetailsAchievementViewModel with Dagger under its fully qualified class name.
 * BindsModule puts it in a map of ViewModel entries, and KeyModule adds the same name to a set of
 * strings. Keep both literals equal to the class name if the class moves.
 */
package com.priredor.jtemplateapp.mvvm.details.child.achievement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsAchievementViewModel_HiltModules {
  private DetailsAchievementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body. Dagger maps this key to the existing view model binding, typed as the
     * ViewModel supertype.
     */
    @Binds
    @IntoMap
    @StringKey("com.priredor.jtemplateapp.mvvm.details.child.achievement.DetailsAchievementViewModel")
    public abstract ViewModel binds(DetailsAchievementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.priredor.jtemplateapp.mvvm.details.child.achievement.DetailsAchievementViewModel";
    }
  }
}
