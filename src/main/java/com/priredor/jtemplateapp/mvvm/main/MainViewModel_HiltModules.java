/*
 * Registers MainViewModel with Dagger under its full class name, as a ViewModel map entry and as a
 * member of a string key set. Both literals must track the class name.
 */
package com.priredor.jtemplateapp.mvvm.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds generates no body. The key string leads to the injected MainViewModel, exposed through
     * the ViewModel supertype.
     */
    @Binds
    @IntoMap
    @StringKey("com.priredor.jtemplateapp.mvvm.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.priredor.jtemplateapp.mvvm.main.MainViewModel";
    }
  }
}
