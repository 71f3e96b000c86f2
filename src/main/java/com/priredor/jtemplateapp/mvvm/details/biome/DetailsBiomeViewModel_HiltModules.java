/*
 * Registers DetailsBiomeViewModel for Hilt view model injection. KeyModule adds its fully
 * qualified class name to a Set<String>, and BindsModule binds the view model into a Map<String,
 * ViewModel> under the same string.
 */
package com.priredor.jtemplateapp.mvvm.details.biome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsBiomeViewModel_HiltModules {
  private DetailsBiomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.priredor.jtemplateapp.mvvm.details.biome.DetailsBiomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body: Dagger routes this map entry to the DetailsBiomeViewModel binding, and
     * its key string must match KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.priredor.jtemplateapp.mvvm.details.biome.DetailsBiomeViewModel")
    public abstract ViewModel binds(DetailsBiomeViewModel vm);
  }
}
