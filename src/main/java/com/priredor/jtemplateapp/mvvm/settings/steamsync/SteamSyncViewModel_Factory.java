/*
 * Builds SteamSyncViewModel instances for Dagger. The constructor stores seven providers and reads
 * none of them. Each get() call pulls one value from every provider and hands them to newInstance,
 * in the same order as the view model's constructor parameters. create is a static entry point
 * equivalent to the constructor. newInstance lets callers that already hold the dependencies build
 * the view model without going through providers.
 */
package com.priredor.jtemplateapp.mvvm.settings.steamsync;

import androidx.lifecycle.SavedStateHandle;

import com.priredor.jtemplateapp.database.repositories.LocalRepository;
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider;
import com.priredor.jtemplateapp.providers.preferences.PreferencesProvider;
import com.priredor.jtemplateapp.providers.resources.ResourceProvider;
import com.priredor.jtemplateapp.repositories.SteamRepository;
import com.priredor.navigation_compose.RouteNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SteamSyncViewModel_Factory implements Factory<SteamSyncViewModel> {
  /**
   * The seven provider fields are final and set once. They are only resolved inside get(), so
   * nothing is fetched when the factory itself is built.
   */
  private final Provider<RouteNavigator> routeNavigatorProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SteamRepository> steamRepositoryProvider;

  private final Provider<LocalRepository> repositoryProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public SteamSyncViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SteamRepository> steamRepositoryProvider,
      Provider<LocalRepository> repositoryProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.steamRepositoryProvider = steamRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call invokes get() on all seven providers. Whether two view models share a dependency
   * therefore depends on how that provider scopes its value. The argument order must match
   * newInstance's parameter order.
   */
  @Override
  public SteamSyncViewModel get() {
    return newInstance(routeNavigatorProvider.get(), stateHandleProvider.get(), dispatcherProvider.get(), resourceProvider.get(), steamRepositoryProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Returns a new factory on every call, because each factory carries its own set of providers.
   */
  public static SteamSyncViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SteamRepository> steamRepositoryProvider,
      Provider<LocalRepository> repositoryProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new SteamSyncViewModel_Factory(routeNavigatorProvider, stateHandleProvider, dispatcherProvider, resourceProvider, steamRepositoryProvider, repositoryProvider, preferencesProvider);
  }

  /**
   * Passes the arguments straight to the SteamSyncViewModel constructor with no null checks. If
   * that constructor's parameter order changes, this call and get() must change with it.
   */
  public static SteamSyncViewModel newInstance(RouteNavigator routeNavigator,
      SavedStateHandle stateHandle, DispatcherProvider dispatcherProvider,
      ResourceProvider resourceProvider, SteamRepository steamRepository,
      LocalRepository repository, PreferencesProvider preferencesProvider) {
    return new SteamSyncViewModel(routeNavigator, stateHandle, dispatcherProvider, resourceProvider, steamRepository, repository, preferencesProvider);
  }
}
