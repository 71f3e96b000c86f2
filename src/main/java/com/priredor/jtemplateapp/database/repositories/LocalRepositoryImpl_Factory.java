/*
 * Builds LocalRepositoryImpl objects for dependency injection. get() pulls an AppDatabase from the
 * held provider and hands it to newInstance, which calls the constructor, so every get() returns a
 * new repository.
 */
package com.priredor.jtemplateapp.database.repositories;

import com.priredor.jtemplateapp.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalRepositoryImpl_Factory implements Factory<LocalRepositoryImpl> {
  /**
   * Resolved lazily: the database is fetched only when get() runs, not when the factory is built.
   */
  private final Provider<AppDatabase> databaseProvider;

  public LocalRepositoryImpl_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepositoryImpl get() {
    return newInstance(databaseProvider.get());
  }

  public static LocalRepositoryImpl_Factory create(Provider<AppDatabase> databaseProvider) {
    return new LocalRepositoryImpl_Factory(databaseProvider);
  }

  public static LocalRepositoryImpl newInstance(AppDatabase database) {
    return new LocalRepositoryImpl(database);
  }
}
