/*
 * Supplies GetLoyaltyBannerContent by keeping providers for the takeaway configuration, the
 * country repository and the feature toggle manager and resolving them only inside get(). get()
 * queries the three providers in that order and forwards the values to newInstance, which calls
 * the constructor with the same parameter order. create is the static equivalent of the
 * constructor.
 */
package com.telvinor.android.domain.loyalty.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyBannerContent_Factory implements Factory<GetLoyaltyBannerContent> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public GetLoyaltyBannerContent_Factory(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetLoyaltyBannerContent get() {
    // If a provider throws, the exception propagates out of get(), and the providers after it in
    // the argument list are not queried.
    return newInstance(takeawayConfigurationProvider.get(), countryRepositoryProvider.get(), featureToggleManagerProvider.get());
  }

  public static GetLoyaltyBannerContent_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new GetLoyaltyBannerContent_Factory(takeawayConfigurationProvider, countryRepositoryProvider, featureToggleManagerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three dependencies, and returns a new
   * instance on each call.
   */
  public static GetLoyaltyBannerContent newInstance(
      TakeawayConfiguration takeawayConfiguration, CountryRepository countryRepository,
      FeatureToggleManager featureToggleManager) {
    return new GetLoyaltyBannerContent(takeawayConfiguration, countryRepository, featureToggleManager);
  }
}
