/*
 * Builds GetWeldeTorFeature from a country repository and a feature toggle manager held behind
 * providers. create is the static entry point to the constructor, and newInstance is the direct
 * path that bypasses the providers.
 */
package com.telvinor.android.domain.experiments.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetWeldeTorFeature; both dependencies are fetched fresh from their providers on
 * every get().
 */
public final class GetWeldeTorFeature_Factory implements Factory<GetWeldeTorFeature> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  /**
   * Stores the two providers without calling them, so building the factory resolves no dependency.
   */
  public GetWeldeTorFeature_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetWeldeTorFeature get() {
    // Argument order must match the GetWeldeTorFeature constructor: country repository first,
    // feature toggle manager second.
    return newInstance(countryRepositoryProvider.get(), featureToggleManagerProvider.get());
  }

  public static GetWeldeTorFeature_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new GetWeldeTorFeature_Factory(countryRepositoryProvider, featureToggleManagerProvider);
  }

  /**
   * Takes already-resolved dependencies, so other code can build the use case without providers.
   * Each call makes a new instance.
   */
  public static GetWeldeTorFeature newInstance(CountryRepository countryRepository,
      FeatureToggleManager featureToggleManager) {
    return new GetWeldeTorFeature(countryRepository, featureToggleManager);
  }
}
