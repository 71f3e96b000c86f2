/*
 * Registers SteamSyncViewModel with Hilt's view-model multibindings. BindsModule puts the view
 * model into a map keyed by its fully qualified class-name string. KeyModule adds that same string
 * to a set. Both literals are identical, so each key in the set names the map entry.
 */
package com.priredor.jtemplateapp.mvvm.settings.steamsync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SteamSyncViewModel_HiltModules {
  private SteamSyncViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.priredor.jtemplateapp.mvvm.settings.steamsync.SteamSyncViewModel")
    public abstract ViewModel binds(SteamSyncViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.priredor.jtemplateapp.mvvm.settings.steamsync.SteamSyncViewModel";
    }
  }
}
