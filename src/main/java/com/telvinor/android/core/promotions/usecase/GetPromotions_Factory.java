/*
 * Creates GetPromotions use cases for Dagger from three providers. On each get() it fetches a
 * country repository, a feature manager and a takeaway configuration and passes them straight to
 * the constructor. No member injection follows, so the constructor receives every dependency this
 * class supplies.
 */
package com.telvinor.android.core.promotions.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromotions_Factory implements Factory<GetPromotions> {
  /**
   * Supplies the CountryRepository that becomes the first GetPromotions constructor argument.
   */
  private final Provider<CountryRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public GetPromotions_Factory(Provider<CountryRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public GetPromotions get() {
    // The providers are called left to right, in constructor order, on every call, so each use
    // case gets whatever instances their bindings return at that moment.
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get(), takeawayConfigurationProvider.get());
  }

  public static GetPromotions_Factory create(
      Provider<CountryRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GetPromotions_Factory(configRepositoryProvider, featureManagerProvider, takeawayConfigurationProvider);
  }

  /**
   * Direct construction path. Argument order must stay aligned with the GetPromotions constructor.
   */
  public static GetPromotions newInstance(CountryRepository configRepository,
      FeatureManager featureManager, TakeawayConfiguration takeawayConfiguration) {
    return new GetPromotions(configRepository, featureManager, takeawayConfiguration);
  }
}
