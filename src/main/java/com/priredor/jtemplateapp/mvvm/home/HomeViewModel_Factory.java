/*
 * Builds HomeViewModel objects for Dagger from four held providers. A get call resolves all four
 * and passes the values to newInstance, which calls the view model constructor.
 */
package com.priredor.jtemplateapp.mvvm.home;

import androidx.lifecycle.SavedStateHandle;

import com.priredor.jtemplateapp.database.repositories.LocalRepository;
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider;
import com.priredor.navigation_compose.RouteNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Held as providers, so a lookup happens on each get call, not when the factory is built.
   */
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<LocalRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public HomeViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SavedStateHandle> stateHandleProvider, Provider<LocalRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // The argument order is navigator, state handle, repository, dispatcher. Unlike in
    // SettingsViewModel_Factory, the repository comes before the dispatcher here. That order must
    // follow the HomeViewModel constructor, though differing types would stop a swap from
    // compiling.
    return newInstance(routeNavigatorProvider.get(), stateHandleProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to the public constructor. Each call makes a separate factory over the same four
   * providers.
   */
  public static HomeViewModel_Factory create(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SavedStateHandle> stateHandleProvider, Provider<LocalRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new HomeViewModel_Factory(routeNavigatorProvider, stateHandleProvider, repositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the view model straight from concrete objects and skips provider lookups. The parameter
   * order matches get.
   */
  public static HomeViewModel newInstance(RouteNavigator routeNavigator,
      SavedStateHandle stateHandle, LocalRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new HomeViewModel(routeNavigator, stateHandle, repository, dispatcherProvider);
  }
}
