/*
 * Assembles an ImpressumRepository from a TakeawayDatabase and an ImpressumDataSource through
 * ImpressumModule's provideImpressumRepository. get() resolves both inputs from their providers at
 * call time and checks the module's result for null. The static proxy takes both inputs ready-made
 * and applies the same check.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImpressumModule_ProvideImpressumRepositoryFactory
    implements Factory<ImpressumRepository> {
  private final ImpressumModule module;

  private final Provider<TakeawayDatabase> dbProvider;

  /**
   * Typed as the plain ImpressumDataSource, so whatever that type is bound to is what the module
   * receives, whatever the field name suggests.
   */
  private final Provider<ImpressumDataSource> fastlyDataSourceProvider;

  public ImpressumModule_ProvideImpressumRepositoryFactory(
      ImpressumModule module,
      Provider<TakeawayDatabase> dbProvider,
      Provider<ImpressumDataSource> fastlyDataSourceProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.fastlyDataSourceProvider = fastlyDataSourceProvider;
  }

  @Override
  public ImpressumRepository get() {
    // Java evaluates the arguments left to right, so the database is resolved before the data
    // source. An exception from either provider stops the call before the module runs.
    return Preconditions.checkNotNull(
        module.provideImpressumRepository(dbProvider.get(), fastlyDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImpressumModule_ProvideImpressumRepositoryFactory create(
      ImpressumModule module,
      Provider<TakeawayDatabase> dbProvider,
      Provider<ImpressumDataSource> fastlyDataSourceProvider) {
    return new ImpressumModule_ProvideImpressumRepositoryFactory(
        module, dbProvider, fastlyDataSourceProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for resolving db and the data
   * source.
   */
  public static ImpressumRepository proxyProvideImpressumRepository(
      ImpressumModule instance,
      TakeawayDatabase db,
      ImpressumDataSource fastlyImpressumDataSource) {
    return Preconditions.checkNotNull(
        instance.provideImpressumRepository(db, fastlyImpressumDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
