/*
 * Supplies a DineInOrderDao from StorageModule.providesDineInOrderDao, given the
 * ApplicationDatabase taken from its provider. The database is resolved only when get() runs, so
 * the factory can be built before any database exists. A null DAO raises a NullPointerException
 * with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesDineInOrderDaoFactory implements Factory<DineInOrderDao> {
  private final StorageModule module;

  private final Provider<ApplicationDatabase> databaseProvider;

  public StorageModule_ProvidesDineInOrderDaoFactory(StorageModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each call resolves the database provider and asks the module for a DAO again.
   */
  @Override
  public DineInOrderDao get() {
    return Preconditions.checkNotNull(
        module.providesDineInOrderDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvidesDineInOrderDaoFactory create(StorageModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    return new StorageModule_ProvidesDineInOrderDaoFactory(module, databaseProvider);
  }

  /**
   * Static form for a database the caller already holds.
   */
  public static DineInOrderDao proxyProvidesDineInOrderDao(StorageModule instance,
      ApplicationDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesDineInOrderDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
