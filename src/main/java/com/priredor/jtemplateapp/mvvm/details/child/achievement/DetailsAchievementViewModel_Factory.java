/*
 * Builds DetailsAchievementViewModel objects for Dagger from three held providers. Each get call
 * asks every provider for a value, then hands the three values to newInstance, which calls the
 * view model constructor directly.
 */
package com.priredor.jtemplateapp.mvvm.details.child.achievement;

import androidx.lifecycle.SavedStateHandle;

import com.priredor.jtemplateapp.database.repositories.LocalRepository;
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsAchievementViewModel_Factory implements Factory<DetailsAchievementViewModel> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalRepository> repositoryProvider;

  public DetailsAchievementViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalRepository> repositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailsAchievementViewModel get() {
    // The argument order is state handle, dispatcher, repository, matching newInstance. Swapping
    // the two providers of different types would not compile.
    return newInstance(stateHandleProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Gives the same result as the public constructor. Each call returns a new factory over the
   * given providers.
   */
  public static DetailsAchievementViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalRepository> repositoryProvider) {
    return new DetailsAchievementViewModel_Factory(stateHandleProvider, dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold concrete objects build the view model without wrapping them in
   * providers.
   */
  public static DetailsAchievementViewModel newInstance(SavedStateHandle stateHandle,
      DispatcherProvider dispatcherProvider, LocalRepository repository) {
    return new DetailsAchievementViewModel(stateHandle, dispatcherProvider, repository);
  }
}
