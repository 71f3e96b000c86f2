/*
 * Registers SettingsViewModel with Dagger under its full class name, as a ViewModel map entry and
 * in a set of key strings. The two literals must stay identical to the class name.
 */
package com.priredor.jtemplateapp.mvvm.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string points to the injected SettingsViewModel, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.priredor.jtemplateapp.mvvm.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.priredor.jtemplateapp.mvvm.settings.SettingsViewModel";
    }
  }
}
