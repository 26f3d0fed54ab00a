package com.telvinor.android.repositories.config.country;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.mapper.CountryMapper;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<ConfigRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<CountryMapper> countryMapperProvider;

  public CountryRepositoryImpl_Factory(Provider<ConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<CountryMapper> countryMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.countryMapperProvider = countryMapperProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), databaseProvider.get(), takeawayConfigurationProvider.get(), countryMapperProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(
      Provider<ConfigRemoteDataSource> remoteDataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<CountryMapper> countryMapperProvider) {
    return new CountryRepositoryImpl_Factory(remoteDataSourceProvider, databaseProvider, takeawayConfigurationProvider, countryMapperProvider);
  }

  public static CountryRepositoryImpl newInstance(ConfigRemoteDataSource remoteDataSource,
      @Nullable TakeawayDatabase database, TakeawayConfiguration takeawayConfiguration,
      CountryMapper countryMapper) {
    return new CountryRepositoryImpl(remoteDataSource, database, takeawayConfiguration, countryMapper);
  }
}
