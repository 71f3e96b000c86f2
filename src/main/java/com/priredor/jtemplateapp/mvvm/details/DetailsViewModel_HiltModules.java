/*
 * Registers DetailsViewModel with Hilt's view model support through two multibindings. KeyModule
 * adds its class name to a Set<String>, and BindsModule puts the view model into a Map<String,
 * ViewModel> under that same name.
 */
package com.priredor.jtemplateapp.mvvm.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.priredor.jtemplateapp.mvvm.details.DetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match KeyModule.provide exactly, or the set and the map disagree about
     * this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.priredor.jtemplateapp.mvvm.details.DetailsViewModel")
    public abstract ViewModel binds(DetailsViewModel vm);
  }
}
