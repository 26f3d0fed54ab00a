package app.feature;

import app.platform.ServiceAvailabilityChecker;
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
public final class BraneNexFeature_PlayStoreBraneNexFeature_Factory implements Factory<BraneNexFeature.PlayStoreBraneNexFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  public BraneNexFeature_PlayStoreBraneNexFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    this.factoryProvider = factoryProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  @Override
  public BraneNexFeature.PlayStoreBraneNexFeature get() {
    return newInstance(factoryProvider.get(), mobileServicesCheckerProvider.get());
  }

  public static BraneNexFeature_PlayStoreBraneNexFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    return new BraneNexFeature_PlayStoreBraneNexFeature_Factory(factoryProvider, mobileServicesCheckerProvider);
  }

  public static BraneNexFeature.PlayStoreBraneNexFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory, ServiceAvailabilityChecker mobileServicesChecker) {
    return new BraneNexFeature.PlayStoreBraneNexFeature(factory, mobileServicesChecker);
  }
}
