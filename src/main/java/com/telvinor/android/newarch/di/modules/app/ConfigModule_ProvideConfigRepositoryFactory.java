/*
 * Builds the ConfigRepository binding from two inputs, a ConfigRemoteDataSource and the database,
 * fetching both from their providers only when get() runs. The module method combines them, and a
 * null result becomes a NullPointerException. The static proxy does the same work for callers that
 * already hold both arguments.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final ConfigModule module;

  /**
   * Read once per get() call. This class keeps no result of its own, so whether one data source
   * instance is shared depends on how this provider is bound.
   */
  private final Provider<ConfigRemoteDataSource> dataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  public ConfigModule_ProvideConfigRepositoryFactory(ConfigModule module,
      Provider<ConfigRemoteDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigRepository get() {
    // Java evaluates arguments left to right, so the data source provider is asked before the
    // database provider. If the first call throws, the database is never fetched.
    return Preconditions.checkNotNull(module.provideConfigRepository(dataSourceProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ProvideConfigRepositoryFactory create(ConfigModule module,
      Provider<ConfigRemoteDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider) {
    return new ConfigModule_ProvideConfigRepositoryFactory(module, dataSourceProvider, databaseProvider);
  }

  /**
   * Same as get(), except the caller supplies the data source and database directly instead of
   * through providers.
   */
  public static ConfigRepository proxyProvideConfigRepository(ConfigModule instance,
      ConfigRemoteDataSource dataSource, TakeawayDatabase database) {
    return Preconditions.checkNotNull(instance.provideConfigRepository(dataSource, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
