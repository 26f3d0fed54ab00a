package app.di4;

import app.feature.DataConsentFeature;
import app.feature.UnconsentedJwtSuppression;
import consent.ConsentValidityChecker;
import cookies.usecase.GetCookiesPreferenceUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import repository.CacheStore;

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
public final class CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory implements Factory<GetCookiesPreferenceUseCase> {
  private final CookiesPreferenceModule module;

  private final Provider<DataConsentFeature> dataConsentFeatureProvider;

  private final Provider<CacheStore> cookiesPreferenceRepositoryProvider;

  private final Provider<ConsentValidityChecker> consentValidityCheckerProvider;

  private final Provider<UnconsentedJwtSuppression> compositeSuppressUnconsentedJwtInterceptionFeatureProvider;

  public CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory(
      CookiesPreferenceModule module, Provider<DataConsentFeature> dataConsentFeatureProvider,
      Provider<CacheStore> cookiesPreferenceRepositoryProvider,
      Provider<ConsentValidityChecker> consentValidityCheckerProvider,
      Provider<UnconsentedJwtSuppression> compositeSuppressUnconsentedJwtInterceptionFeatureProvider) {
    this.module = module;
    this.dataConsentFeatureProvider = dataConsentFeatureProvider;
    this.cookiesPreferenceRepositoryProvider = cookiesPreferenceRepositoryProvider;
    this.consentValidityCheckerProvider = consentValidityCheckerProvider;
    this.compositeSuppressUnconsentedJwtInterceptionFeatureProvider = compositeSuppressUnconsentedJwtInterceptionFeatureProvider;
  }

  @Override
  public GetCookiesPreferenceUseCase get() {
    return provideCookiesPreferenceUseCase(module, dataConsentFeatureProvider.get(), cookiesPreferenceRepositoryProvider.get(), consentValidityCheckerProvider.get(), compositeSuppressUnconsentedJwtInterceptionFeatureProvider.get());
  }

  public static CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory create(
      CookiesPreferenceModule module, Provider<DataConsentFeature> dataConsentFeatureProvider,
      Provider<CacheStore> cookiesPreferenceRepositoryProvider,
      Provider<ConsentValidityChecker> consentValidityCheckerProvider,
      Provider<UnconsentedJwtSuppression> compositeSuppressUnconsentedJwtInterceptionFeatureProvider) {
    return new CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory(module, dataConsentFeatureProvider, cookiesPreferenceRepositoryProvider, consentValidityCheckerProvider, compositeSuppressUnconsentedJwtInterceptionFeatureProvider);
  }

  public static GetCookiesPreferenceUseCase provideCookiesPreferenceUseCase(
      CookiesPreferenceModule instance, DataConsentFeature dataConsentFeature,
      CacheStore cookiesPreferenceRepository, ConsentValidityChecker consentValidityChecker,
      UnconsentedJwtSuppression compositeSuppressUnconsentedJwtInterceptionFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookiesPreferenceUseCase(dataConsentFeature, cookiesPreferenceRepository, consentValidityChecker, compositeSuppressUnconsentedJwtInterceptionFeature));
  }
}
