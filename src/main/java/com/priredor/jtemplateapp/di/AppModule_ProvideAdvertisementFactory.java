/*
 * Supplies Advertisement objects by asking the Context provider for a context on each get() and
 * passing it to AppModule.INSTANCE.provideAdvertisement. The factory keeps no result between
 * calls, so any reuse depends on that module method.
 */
package com.priredor.jtemplateapp.di;

import android.content.Context;

import com.priredor.advertisement.Advertisement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdvertisementFactory implements Factory<Advertisement> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAdvertisementFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Advertisement get() {
    return provideAdvertisement(contextProvider.get());
  }

  public static AppModule_ProvideAdvertisementFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAdvertisementFactory(contextProvider);
  }

  public static Advertisement provideAdvertisement(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAdvertisement(context));
  }
}
