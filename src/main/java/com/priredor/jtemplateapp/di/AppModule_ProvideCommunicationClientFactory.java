/*
 * Supplies the communication Client from AppModule.INSTANCE.provideCommunicationClient, which
 * takes no inputs. The factory therefore holds no state, and one shared instance of it serves
 * every caller of create().
 */
package com.priredor.jtemplateapp.di;

import com.priredor.communication.client.Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCommunicationClientFactory implements Factory<Client> {
  @Override
  public Client get() {
    return provideCommunicationClient();
  }

  public static AppModule_ProvideCommunicationClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Client provideCommunicationClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCommunicationClient());
  }

  /**
   * Lazy holder: the JVM initializes this class, and with it INSTANCE, once and thread-safely on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideCommunicationClientFactory INSTANCE = new AppModule_ProvideCommunicationClientFactory();
  }
}
