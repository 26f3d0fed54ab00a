package app.tracking3;

import app.feature.DataConsentFeature;
import cookies.usecase.GetCookiesPreferenceUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class OptionalTrackingHelper_Factory implements Factory<OptionalTrackingHelper> {
  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final Provider<DataConsentFeature> dataConsentOnHomeFeatureProvider;

  public OptionalTrackingHelper_Factory(
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<DataConsentFeature> dataConsentOnHomeFeatureProvider) {
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
  }

  @Override
  public OptionalTrackingHelper get() {
    return newInstance(getCookiesPreferenceUseCaseProvider.get(), dataConsentOnHomeFeatureProvider.get());
  }

  public static OptionalTrackingHelper_Factory create(
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<DataConsentFeature> dataConsentOnHomeFeatureProvider) {
    return new OptionalTrackingHelper_Factory(getCookiesPreferenceUseCaseProvider, dataConsentOnHomeFeatureProvider);
  }

  public static OptionalTrackingHelper newInstance(
      GetCookiesPreferenceUseCase getCookiesPreferenceUseCase,
      DataConsentFeature dataConsentOnHomeFeature) {
    return new OptionalTrackingHelper(getCookiesPreferenceUseCase, dataConsentOnHomeFeature);
  }
}
