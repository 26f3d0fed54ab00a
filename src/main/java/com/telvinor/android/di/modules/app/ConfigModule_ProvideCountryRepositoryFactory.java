/*
 * Builds a CountryRepository from three inputs: a ConfigRemoteDataSource, the TakeawayDatabase and
 * the TakeawayConfiguration. Each is pulled from its provider on every get() and passed in that
 * order to ConfigModule.provideCountryRepository. The remote data source type is the one
 * ConfigModule_ProvideRemoteDataSourceFactory produces. A null result from the module is turned
 * into a NullPointerException. The static proxy method runs the same call for callers that already
 * hold the three instances.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideCountryRepositoryFactory implements Factory<CountryRepository> {
  private final ConfigModule module;

  /**
   * Source of the ConfigRemoteDataSource given as the module's first argument.
   */
  private final Provider<ConfigRemoteDataSource> dataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  private final Provider<TakeawayConfiguration> configurationProvider;

  public ConfigModule_ProvideCountryRepositoryFactory(ConfigModule module,
      Provider<ConfigRemoteDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<TakeawayConfiguration> configurationProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CountryRepository get() {
    // Providers are asked data source first, then database, then configuration; an exception in
    // one means the later ones are not consulted and no repository is built.
    CountryRepository provided = module.provideCountryRepository(dataSourceProvider.get(), databaseProvider.get(), configurationProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ConfigModule_ProvideCountryRepositoryFactory create(ConfigModule module,
      Provider<ConfigRemoteDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<TakeawayConfiguration> configurationProvider) {
    return new ConfigModule_ProvideCountryRepositoryFactory(module, dataSourceProvider, databaseProvider, configurationProvider);
  }

  public static CountryRepository proxyProvideCountryRepository(ConfigModule instance,
      ConfigRemoteDataSource dataSource, TakeawayDatabase database,
      TakeawayConfiguration configuration) {
    // Direct path with caller-supplied instances; a null repository still throws
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCountryRepository(dataSource, database, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
