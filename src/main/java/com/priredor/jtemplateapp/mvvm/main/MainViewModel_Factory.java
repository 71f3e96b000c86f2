/*
 * Builds MainViewModel objects for Dagger from eight held providers: resources, repository,
 * billing, advertising, crypto, dispatcher, language and preferences. Each get call asks all eight
 * providers for a value in that order and passes the results to newInstance, which calls the
 * constructor directly. Nothing is resolved when the factory is built.
 */
package com.priredor.jtemplateapp.mvvm.main;

import com.priredor.advertisement.Advertisement;
import com.priredor.billing.BillingManager;
import com.priredor.crypto.Crypto;
import com.priredor.jtemplateapp.database.repositories.LocalRepository;
import com.priredor.jtemplateapp.providers.dispatcher.DispatcherProvider;
import com.priredor.jtemplateapp.providers.language.LanguageProvider;
import com.priredor.jtemplateapp.providers.preferences.PreferencesProvider;
import com.priredor.jtemplateapp.providers.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each of the eight fields holds a provider, not a value, so every get call repeats all eight
   * lookups.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LocalRepository> repositoryProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Advertisement> advertisementProvider;

  private final Provider<Crypto> cryptoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LanguageProvider> languageProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  /**
   * The constructor only stores the providers. Its parameter order is the order that create, get
   * and newInstance all use.
   */
  public MainViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<LocalRepository> repositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Advertisement> advertisementProvider, Provider<Crypto> cryptoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LanguageProvider> languageProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.advertisementProvider = advertisementProvider;
    this.cryptoProvider = cryptoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.languageProvider = languageProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are queried left to right, and each result fills the constructor slot at the
    // same position. For example, the fifth call, cryptoProvider.get(), becomes the fifth
    // constructor argument, crypto. Every slot has a distinct type, so a reordering mistake fails
    // to compile. A lookup that throws aborts the build, and no view model is returned.
    return newInstance(resourceProvider.get(), repositoryProvider.get(), billingManagerProvider.get(), advertisementProvider.get(), cryptoProvider.get(), dispatcherProvider.get(), languageProvider.get(), preferencesProvider.get());
  }

  /**
   * Wraps the constructor. Each call returns a new factory with its own references to the given
   * providers.
   */
  public static MainViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<LocalRepository> repositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<Advertisement> advertisementProvider, Provider<Crypto> cryptoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LanguageProvider> languageProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new MainViewModel_Factory(resourceProvider, repositoryProvider, billingManagerProvider, advertisementProvider, cryptoProvider, dispatcherProvider, languageProvider, preferencesProvider);
  }

  /**
   * Lets code that already holds the eight objects build a MainViewModel with no providers
   * involved. The arguments go straight to the constructor in the order listed.
   */
  public static MainViewModel newInstance(ResourceProvider resourceProvider,
      LocalRepository repository, BillingManager billingManager, Advertisement advertisement,
      Crypto crypto, DispatcherProvider dispatcherProvider, LanguageProvider languageProvider,
      PreferencesProvider preferencesProvider) {
    return new MainViewModel(resourceProvider, repository, billingManager, advertisement, crypto, dispatcherProvider, languageProvider, preferencesProvider);
  }
}
