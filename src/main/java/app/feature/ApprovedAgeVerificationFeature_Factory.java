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
public final class ApprovedAgeVerificationFeature_Factory implements Factory<ApprovedAgeVerificationFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public ApprovedAgeVerificationFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ApprovedAgeVerificationFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static ApprovedAgeVerificationFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new ApprovedAgeVerificationFeature_Factory(factoryProvider);
  }

  public static ApprovedAgeVerificationFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new ApprovedAgeVerificationFeature(factory);
  }
}
