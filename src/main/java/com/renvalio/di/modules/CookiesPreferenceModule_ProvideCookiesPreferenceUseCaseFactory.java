/*
 * Builds GetCookiesPreferenceUseCase for Dagger by resolving four dependencies and passing them to
 * provideCookiesPreferenceUseCase on the CookiesPreferenceModule instance held by the factory.
 * get() pulls a value from each provider on every call and delegates to the static method of the
 * same name, which throws NullPointerException if the module returns null. The javax.inject create
 * overload wraps each provider with Providers.asDaggerProvider and the dagger.internal overload
 * passes them through; both call the same constructor.
 */
package com.renvalio.di.modules;

import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;

import cookiesrepository.CookiesPreferenceRepository;

import consent.ConsentValidityChecker;

import cookiesusecase.GetCookiesPreferenceUseCase;

import jwtinterception.CompositeSuppressUnconsentedJwtInterceptionFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory implements Factory<GetCookiesPreferenceUseCase> {
  /**
   * Supplied by the caller rather than read from a singleton INSTANCE, so the use case comes from
   * whichever CookiesPreferenceModule object this factory was built with.
   */
  private final CookiesPreferenceModule module;

  /**
   * Provides a DataConsentOnHomeFeature despite the shorter field name; it reaches the module as
   * the dataConsentFeature argument.
   */
  private final Provider<DataConsentOnHomeFeature> dataConsentFeatureProvider;

  private final Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider;

  private final Provider<ConsentValidityChecker> consentValidityCheckerProvider;

  private final Provider<CompositeSuppressUnconsentedJwtInterceptionFeature> compositeSuppressUnconsentedJwtInterceptionFeatureProvider;

  /**
   * Stores the module and providers without calling get() on any provider, so no dependency is
   * created until a use case is requested.
   */
  public CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory(
      CookiesPreferenceModule module,
      Provider<DataConsentOnHomeFeature> dataConsentFeatureProvider,
      Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider,
      Provider<ConsentValidityChecker> consentValidityCheckerProvider,
      Provider<CompositeSuppressUnconsentedJwtInterceptionFeature> compositeSuppressUnconsentedJwtInterceptionFeatureProvider) {
    this.module = module;
    this.dataConsentFeatureProvider = dataConsentFeatureProvider;
    this.cookiesPreferenceRepositoryProvider = cookiesPreferenceRepositoryProvider;
    this.consentValidityCheckerProvider = consentValidityCheckerProvider;
    this.compositeSuppressUnconsentedJwtInterceptionFeatureProvider = compositeSuppressUnconsentedJwtInterceptionFeatureProvider;
  }

  @Override
  public GetCookiesPreferenceUseCase get() {
    // Providers are queried left to right. If one throws, the rest are skipped and the module
    // method does not run.
    return provideCookiesPreferenceUseCase(module, dataConsentFeatureProvider.get(), cookiesPreferenceRepositoryProvider.get(), consentValidityCheckerProvider.get(), compositeSuppressUnconsentedJwtInterceptionFeatureProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider so the fields hold the
   * dagger.internal type; the module is passed through as is.
   */
  public static CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory create(
      CookiesPreferenceModule module,
      javax.inject.Provider<DataConsentOnHomeFeature> dataConsentFeatureProvider,
      javax.inject.Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider,
      javax.inject.Provider<ConsentValidityChecker> consentValidityCheckerProvider,
      javax.inject.Provider<CompositeSuppressUnconsentedJwtInterceptionFeature> compositeSuppressUnconsentedJwtInterceptionFeatureProvider) {
    return new CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory(module, Providers.asDaggerProvider(dataConsentFeatureProvider), Providers.asDaggerProvider(cookiesPreferenceRepositoryProvider), Providers.asDaggerProvider(consentValidityCheckerProvider), Providers.asDaggerProvider(compositeSuppressUnconsentedJwtInterceptionFeatureProvider));
  }

  public static CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory create(
      CookiesPreferenceModule module,
      Provider<DataConsentOnHomeFeature> dataConsentFeatureProvider,
      Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider,
      Provider<ConsentValidityChecker> consentValidityCheckerProvider,
      Provider<CompositeSuppressUnconsentedJwtInterceptionFeature> compositeSuppressUnconsentedJwtInterceptionFeatureProvider) {
    return new CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory(module, dataConsentFeatureProvider, cookiesPreferenceRepositoryProvider, consentValidityCheckerProvider, compositeSuppressUnconsentedJwtInterceptionFeatureProvider);
  }

  /**
   * Usable without a factory when the module and all four values are already resolved. The values
   * reach the module method in the same order as the parameters here.
   */
  public static GetCookiesPreferenceUseCase provideCookiesPreferenceUseCase(
      CookiesPreferenceModule instance, DataConsentOnHomeFeature dataConsentFeature,
      CookiesPreferenceRepository cookiesPreferenceRepository,
      ConsentValidityChecker consentValidityChecker,
      CompositeSuppressUnconsentedJwtInterceptionFeature compositeSuppressUnconsentedJwtInterceptionFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookiesPreferenceUseCase(dataConsentFeature, cookiesPreferenceRepository, consentValidityChecker, compositeSuppressUnconsentedJwtInterceptionFeature));
  }
}
