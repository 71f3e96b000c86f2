/*
 * Supplies the Analytics interface through AppModule.INSTANCE.provideFirebaseAnalytics, feeding it
 * a Context taken from the provider on every get(). Callers depend only on Analytics, so the
 * module method alone picks the concrete type.
 */
package com.priredor.jtemplateapp.di;

import android.content.Context;

import com.priredor.analytics.generic.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<Analytics> {
  /**
   * Read only inside get(), so creating the factory never touches the Context.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static Analytics provideFirebaseAnalytics(Context context) {
    // A null from the module method is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
