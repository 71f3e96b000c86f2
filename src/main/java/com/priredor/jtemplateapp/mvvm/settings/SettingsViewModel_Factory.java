/*
 * Builds SettingsViewModel objects for Dagger from four held providers. Each get call resolves the
 * navigator, state handle, dispatcher and repository in turn. It then passes them to newInstance,
 * which runs the constructor.
 */
package com.priredor.jtemplateapp.mvvm.settings;

import androidx.lifecycle.SavedStateHandle;

import com.priredor.jtemplateapp.database.repositories.LocalRepository;
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider;
import com.priredor.navigation_compose.RouteNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Providers are held unresolved, so each get call fetches fresh values from them.
   */
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalRepository> repositoryProvider;

  /**
   * Stores the four providers in the same order that get and newInstance use.
   */
  public SettingsViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalRepository> repositoryProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The order here is navigator, state handle, dispatcher, repository. HomeViewModel_Factory
    // puts the repository before the dispatcher, so keep each factory matched to its own view
    // model constructor.
    return newInstance(routeNavigatorProvider.get(), stateHandleProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. Each call yields a separate factory over the given providers.
   */
  public static SettingsViewModel_Factory create(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalRepository> repositoryProvider) {
    return new SettingsViewModel_Factory(routeNavigatorProvider, stateHandleProvider, dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the view model directly from concrete objects, skipping provider lookups.
   */
  public static SettingsViewModel newInstance(RouteNavigator routeNavigator,
      SavedStateHandle stateHandle, DispatcherProvider dispatcherProvider,
      LocalRepository repository) {
    return new SettingsViewModel(routeNavigator, stateHandle, dispatcherProvider, repository);
  }
}
