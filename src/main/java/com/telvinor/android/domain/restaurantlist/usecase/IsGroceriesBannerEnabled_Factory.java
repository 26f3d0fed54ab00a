/*
 * Supplies IsGroceriesBannerEnabled with the same two dependency types and the same flow as
 * ETARangeEnabled_Factory. Providers are stored at construction and both are resolved in get(),
 * country repository first. The values reach the constructor through newInstance.
 */
package com.telvinor.android.domain.restaurantlist.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsGroceriesBannerEnabled_Factory implements Factory<IsGroceriesBannerEnabled> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public IsGroceriesBannerEnabled_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public IsGroceriesBannerEnabled get() {
    // Arguments are evaluated left to right, so a failing country repository provider stops the
    // feature toggle manager provider from being queried.
    return newInstance(countryRepositoryProvider.get(), featureToggleManagerProvider.get());
  }

  public static IsGroceriesBannerEnabled_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new IsGroceriesBannerEnabled_Factory(countryRepositoryProvider, featureToggleManagerProvider);
  }

  /**
   * Static path that skips the providers and returns a new instance per call.
   */
  public static IsGroceriesBannerEnabled newInstance(CountryRepository countryRepository,
      FeatureToggleManager featureToggleManager) {
    return new IsGroceriesBannerEnabled(countryRepository, featureToggleManager);
  }
}
