/*
 * Builds DetailsBiomeViewModel instances from four injected dependencies: a RouteNavigator, a
 * SavedStateHandle, a LocalRepository and a DispatcherProvider. Providers are stored at
 * construction and resolved only when get() runs. get() passes the four values to newInstance and
 * so to the constructor, giving a new view model on each call. Unlike DetailsViewModel, it takes
 * no preferences or advertisement dependency.
 */
package com.priredor.jtemplateapp.mvvm.details.biome;

import androidx.lifecycle.SavedStateHandle;

import com.priredor.jtemplateapp.database.repositories.LocalRepository;
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider;
import com.priredor.navigation_compose.RouteNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsBiomeViewModel_Factory implements Factory<DetailsBiomeViewModel> {
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<LocalRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DetailsBiomeViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<LocalRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DetailsBiomeViewModel get() {
    // Arguments are evaluated left to right, so the providers resolve in constructor order. Each
    // call costs four provider lookups and one constructor call.
    return newInstance(routeNavigatorProvider.get(), stateHandleProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DetailsBiomeViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<LocalRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DetailsBiomeViewModel_Factory(routeNavigatorProvider, stateHandleProvider, repositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so callers holding resolved values can skip the providers. Its parameter list must
   * track the DetailsBiomeViewModel constructor.
   */
  public static DetailsBiomeViewModel newInstance(RouteNavigator routeNavigator,
      SavedStateHandle stateHandle, LocalRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new DetailsBiomeViewModel(routeNavigator, stateHandle, repository, dispatcherProvider);
  }
}
