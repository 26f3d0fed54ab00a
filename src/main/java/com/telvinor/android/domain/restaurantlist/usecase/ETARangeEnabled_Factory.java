/*
 * Supplies ETARangeEnabled from a country repository and a feature toggle manager. Both providers
 * are resolved inside get(), in that order, and passed to newInstance, which calls the
 * constructor. create and the public constructor are interchangeable ways to build the factory.
 */
package com.telvinor.android.domain.restaurantlist.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ETARangeEnabled_Factory implements Factory<ETARangeEnabled> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  /**
   * Stores the providers without querying them, so dependency resolution waits until get().
   */
  public ETARangeEnabled_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public ETARangeEnabled get() {
    return newInstance(countryRepositoryProvider.get(), featureToggleManagerProvider.get());
  }

  public static ETARangeEnabled_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new ETARangeEnabled_Factory(countryRepositoryProvider, featureToggleManagerProvider);
  }

  /**
   * Used by get(), and usable directly when both dependencies are already in hand. Each call
   * builds a new instance.
   */
  public static ETARangeEnabled newInstance(CountryRepository countryRepository,
      FeatureToggleManager featureToggleManager) {
    return new ETARangeEnabled(countryRepository, featureToggleManager);
  }
}
