package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class IsFuzzyWuzzySearchEnabled_Factory implements Factory<IsFuzzyWuzzySearchEnabled> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public IsFuzzyWuzzySearchEnabled_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsFuzzyWuzzySearchEnabled get() {
    return newInstance(countryRepositoryProvider.get(), takeawayConfigurationProvider.get(), featureManagerProvider.get());
  }

  public static IsFuzzyWuzzySearchEnabled_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new IsFuzzyWuzzySearchEnabled_Factory(countryRepositoryProvider, takeawayConfigurationProvider, featureManagerProvider);
  }

  public static IsFuzzyWuzzySearchEnabled newInstance(CountryRepository countryRepository,
      TakeawayConfiguration takeawayConfiguration, FeatureManager featureManager) {
    return new IsFuzzyWuzzySearchEnabled(countryRepository, takeawayConfiguration, featureManager);
  }
}
