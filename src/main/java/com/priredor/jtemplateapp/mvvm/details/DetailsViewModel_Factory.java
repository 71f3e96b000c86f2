/*
 * Builds DetailsViewModel instances from six injected dependencies. The constructor stores one
 * provider per dependency without resolving any of them. get() then resolves all six in
 * constructor-parameter order and passes them to newInstance, which calls the DetailsViewModel
 * constructor, so each get() yields a new view model. create() and the public constructor are
 * interchangeable ways to wire the providers, while newInstance serves callers that already hold
 * the resolved values.
 */
package com.priredor.jtemplateapp.mvvm.details;

import androidx.lifecycle.SavedStateHandle;

import com.priredor.advertisement.Advertisement;
import com.priredor.jtemplateapp.database.repositories.LocalRepository;
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider;
import com.priredor.jtemplateapp.providers.preferences.PreferencesProvider;
import com.priredor.navigation_compose.RouteNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<RouteNavigator> routeNavigatorProvider;

  /**
   * Fetched only inside get(), like the other five providers, so the factory can be built before
   * any of these values exist.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<LocalRepository> repositoryProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<Advertisement> advertisementProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DetailsViewModel_Factory(Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<LocalRepository> repositoryProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<Advertisement> advertisementProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.routeNavigatorProvider = routeNavigatorProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.advertisementProvider = advertisementProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in this order. One get()
    // makes six provider calls and one constructor call, and any change to the DetailsViewModel
    // constructor signature must be mirrored here and in newInstance.
    return newInstance(routeNavigatorProvider.get(), stateHandleProvider.get(), repositoryProvider.get(), preferencesProvider.get(), advertisementProvider.get(), dispatcherProvider.get());
  }

  public static DetailsViewModel_Factory create(
      Provider<RouteNavigator> routeNavigatorProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<LocalRepository> repositoryProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<Advertisement> advertisementProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DetailsViewModel_Factory(routeNavigatorProvider, stateHandleProvider, repositoryProvider, preferencesProvider, advertisementProvider, dispatcherProvider);
  }

  public static DetailsViewModel newInstance(RouteNavigator routeNavigator,
      SavedStateHandle stateHandle, LocalRepository repository,
      PreferencesProvider preferencesProvider, Advertisement advertisement,
      DispatcherProvider dispatcherProvider) {
    return new DetailsViewModel(routeNavigator, stateHandle, repository, preferencesProvider, advertisement, dispatcherProvider);
  }
}
