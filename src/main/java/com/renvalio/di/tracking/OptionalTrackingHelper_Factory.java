package com.renvalio.di.tracking;

import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;

import inject.InjectProvider;

import cookies.GetCookiesPreferenceUseCase;

import providers.DaggerFactory;
import providers.DaggerProvider;
import providers.DaggerProviders;

/**
 * Builds OptionalTrackingHelper from two providers; each get() asks both providers afresh, so
 * scoping is decided by the providers, not here.
 */
public final class OptionalTrackingHelper_Factory implements DaggerFactory<OptionalTrackingHelper> {
  private final DaggerProvider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final DaggerProvider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  public OptionalTrackingHelper_Factory(
      DaggerProvider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      DaggerProvider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
  }

  @Override
  public OptionalTrackingHelper get() {
    // Dependencies are resolved at call time, in declaration order: cookies preference use case
    // first, then the feature.
    return newInstance(getCookiesPreferenceUseCaseProvider.get(), dataConsentOnHomeFeatureProvider.get());
  }

  /**
   * Overload that adapts plain InjectProvider instances to DaggerProvider before storing them.
   */
  public static OptionalTrackingHelper_Factory create(
      InjectProvider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      InjectProvider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    return new OptionalTrackingHelper_Factory(DaggerProviders.asDaggerProvider(getCookiesPreferenceUseCaseProvider), DaggerProviders.asDaggerProvider(dataConsentOnHomeFeatureProvider));
  }

  public static OptionalTrackingHelper_Factory create(
      DaggerProvider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      DaggerProvider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider) {
    return new OptionalTrackingHelper_Factory(getCookiesPreferenceUseCaseProvider, dataConsentOnHomeFeatureProvider);
  }

  /**
   * Static path so callers holding instances, not providers, can build the helper without a
   * factory.
   */
  public static OptionalTrackingHelper newInstance(GetCookiesPreferenceUseCase getCookiesPreferenceUseCase,
      DataConsentOnHomeFeature dataConsentOnHomeFeature) {
    return new OptionalTrackingHelper(getCookiesPreferenceUseCase, dataConsentOnHomeFeature);
  }
}
