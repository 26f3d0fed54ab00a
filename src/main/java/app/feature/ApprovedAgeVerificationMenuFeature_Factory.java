package app.feature;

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
public final class ApprovedAgeVerificationMenuFeature_Factory implements Factory<ApprovedAgeVerificationMenuFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public ApprovedAgeVerificationMenuFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ApprovedAgeVerificationMenuFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static ApprovedAgeVerificationMenuFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new ApprovedAgeVerificationMenuFeature_Factory(factoryProvider);
  }

  public static ApprovedAgeVerificationMenuFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new ApprovedAgeVerificationMenuFeature(factory);
  }
}
