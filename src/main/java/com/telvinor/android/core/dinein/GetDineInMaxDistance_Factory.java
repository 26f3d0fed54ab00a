/*
 * Builds GetDineInMaxDistance objects from three providers: a FeatureManager, a ConfigRepository
 * and a DomainConstants. The static create wraps the providers in a factory. Each get call pulls
 * one value from every provider and hands them to newInstance, which calls the constructor.
 * newInstance can also be called directly when the three objects are already at hand.
 */
package com.telvinor.android.core.dinein;

import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDineInMaxDistance_Factory implements Factory<GetDineInMaxDistance> {
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DomainConstants> domainConstantsProvider;

  public GetDineInMaxDistance_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.domainConstantsProvider = domainConstantsProvider;
  }

  @Override
  public GetDineInMaxDistance get() {
    // Java evaluates arguments left to right, so the providers are asked in the order feature
    // manager, config repository, domain constants, once each per call. This class keeps no
    // instance between calls.
    return newInstance(featureManagerProvider.get(), configRepositoryProvider.get(), domainConstantsProvider.get());
  }

  public static GetDineInMaxDistance_Factory create(
      Provider<FeatureManager> featureManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    return new GetDineInMaxDistance_Factory(featureManagerProvider, configRepositoryProvider, domainConstantsProvider);
  }

  public static GetDineInMaxDistance newInstance(FeatureManager featureManager,
      ConfigRepository configRepository, DomainConstants domainConstants) {
    return new GetDineInMaxDistance(featureManager, configRepository, domainConstants);
  }
}
