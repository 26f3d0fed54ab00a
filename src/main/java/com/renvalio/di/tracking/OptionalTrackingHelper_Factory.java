/*
 * Builds OptionalTrackingHelper objects for Dagger. Each get() call pulls one
 * GetCookiesPreferenceUseCase and one DataConsentOnHomeFeature from the two stored providers and
 * passes them through newInstance to the constructor. Both create overloads end at the same
 * private-field constructor; only the javax one wraps its arguments first.
 */
package com.renvalio.di.tracking;

import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;


import cookies.GetCookiesPreferenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OptionalTrackingHelper_Factory implements Factory<OptionalTrackingHelper> {
  /**
   * Queried anew on every get(), so whether the helper receives a shared or a fresh use case is
   * decided by the binding behind this provider.
   */
  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  public OptionalTrackingHelper_Factory(
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
  }

  @Override
  public OptionalTrackingHelper get() {
    // Nothing is cached here: every call constructs a new OptionalTrackingHelper, with the
    // providers read in constructor-argument order.
    return newInstance(getCookiesPreferenceUseCaseProvider.get(), dataConsentOnHomeFeatureProvider.get());
  }

  /**
   * Overload that adapts plain javax.inject.Provider instances to Provider before storing them.
   */
  public static OptionalTrackingHelper_Factory create(
      javax.inject.Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      javax.inject.Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    return new OptionalTrackingHelper_Factory(Providers.asDaggerProvider(getCookiesPreferenceUseCaseProvider), Providers.asDaggerProvider(dataConsentOnHomeFeatureProvider));
  }

  /**
   * Stores the given providers as they are, with no adaptation.
   */
  public static OptionalTrackingHelper_Factory create(
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    return new OptionalTrackingHelper_Factory(getCookiesPreferenceUseCaseProvider, dataConsentOnHomeFeatureProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the helper without going through any
   * provider.
   */
  public static OptionalTrackingHelper newInstance(GetCookiesPreferenceUseCase getCookiesPreferenceUseCase,
      DataConsentOnHomeFeature dataConsentOnHomeFeature) {
    return new OptionalTrackingHelper(getCookiesPreferenceUseCase, dataConsentOnHomeFeature);
  }
}
