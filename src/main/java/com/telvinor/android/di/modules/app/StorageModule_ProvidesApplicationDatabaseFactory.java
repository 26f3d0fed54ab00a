/*
 * Supplies the ApplicationDatabase through StorageModule.providesApplicationDatabase, using a
 * Context fetched from the stored provider. The DineInOrderDao factory in this package takes an
 * ApplicationDatabase for its module method, so when the two are wired together, a failure here
 * surfaces there as well. A null result raises a NullPointerException with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesApplicationDatabaseFactory implements Factory<ApplicationDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesApplicationDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Context and database are obtained afresh on each call, and nothing is held here between calls.
   */
  @Override
  public ApplicationDatabase get() {
    return Preconditions.checkNotNull(
        module.providesApplicationDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvidesApplicationDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidesApplicationDatabaseFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context, with the same null check.
   */
  public static ApplicationDatabase proxyProvidesApplicationDatabase(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.providesApplicationDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
