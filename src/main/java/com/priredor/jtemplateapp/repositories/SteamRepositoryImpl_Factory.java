/*
 * Builds SteamRepositoryImpl around a communication Client. get() fetches the client from the
 * stored provider on each call and hands it to newInstance, which calls the constructor directly.
 */
package com.priredor.jtemplateapp.repositories;

import com.priredor.communication.client.Client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SteamRepositoryImpl_Factory implements Factory<SteamRepositoryImpl> {
  private final Provider<Client> clientProvider;

  public SteamRepositoryImpl_Factory(Provider<Client> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SteamRepositoryImpl get() {
    return newInstance(clientProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared holder instance, because each factory
   * carries its own client provider.
   */
  public static SteamRepositoryImpl_Factory create(Provider<Client> clientProvider) {
    return new SteamRepositoryImpl_Factory(clientProvider);
  }

  public static SteamRepositoryImpl newInstance(Client client) {
    return new SteamRepositoryImpl(client);
  }
}
