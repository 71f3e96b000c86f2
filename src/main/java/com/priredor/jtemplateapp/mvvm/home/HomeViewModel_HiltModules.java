/*
 * Registers HomeViewModel with Dagger under its full class name, both as a ViewModel map entry and
 * as a string in a key set. The two literals should stay equal to the class name.
 */
package com.priredor.jtemplateapp.mvvm.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string maps to the injected HomeViewModel, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.priredor.jtemplateapp.mvvm.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.priredor.jtemplateapp.mvvm.home.HomeViewModel";
    }
  }
}
