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
public final class LorroviaFeature_Factory implements Factory<LorroviaFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  public LorroviaFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    this.factoryProvider = factoryProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  @Override
  public LorroviaFeature get() {
    return newInstance(factoryProvider.get(), mobileServicesCheckerProvider.get());
  }

  public static LorroviaFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    return new LorroviaFeature_Factory(factoryProvider, mobileServicesCheckerProvider);
  }

  public static LorroviaFeature newInstance(FeatureToggle.FeatureFlagFactory factory,
      ServiceAvailabilityChecker mobileServicesChecker) {
    return new LorroviaFeature(factory, mobileServicesChecker);
  }
}
