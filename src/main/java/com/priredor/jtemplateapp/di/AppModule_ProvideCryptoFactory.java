/*
 * Supplies Crypto objects: get() takes a Context from the held provider and passes it to
 * AppModule.INSTANCE.provideCrypto. Nothing is cached here, so each get() calls the module method
 * again.
 */
package com.priredor.jtemplateapp.di;

import android.content.Context;

import com.priredor.crypto.Crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCryptoFactory implements Factory<Crypto> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCryptoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Crypto get() {
    return provideCrypto(contextProvider.get());
  }

  public static AppModule_ProvideCryptoFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideCryptoFactory(contextProvider);
  }

  public static Crypto provideCrypto(Context context) {
    // Throws NullPointerException when provideCrypto returns null, so injection fails here rather
    // than later at a use site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCrypto(context));
  }
}
