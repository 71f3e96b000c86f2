/*
 * Supplies BillingManager objects through ViewModelModules.INSTANCE.provideBillingClient, passing
 * a Context fetched from the provider at each get(). The bound type is BillingManager, so
 * injection sites ask for BillingManager whatever the method is called.
 */
package com.priredor.jtemplateapp.di;

import android.content.Context;

import com.priredor.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModules_ProvideBillingClientFactory implements Factory<BillingManager> {
  private final Provider<Context> contextProvider;

  public ViewModelModules_ProvideBillingClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    return provideBillingClient(contextProvider.get());
  }

  public static ViewModelModules_ProvideBillingClientFactory create(
      Provider<Context> contextProvider) {
    return new ViewModelModules_ProvideBillingClientFactory(contextProvider);
  }

  public static BillingManager provideBillingClient(Context context) {
    // Rejects a null BillingManager with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(ViewModelModules.INSTANCE.provideBillingClient(context));
  }
}
