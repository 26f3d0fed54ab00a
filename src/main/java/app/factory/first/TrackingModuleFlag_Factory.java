package app.factory.first;

import app.feature.FeatureToggle;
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
public final class TrackingModuleFlag_Factory implements Factory<TrackingModuleFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public TrackingModuleFlag_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TrackingModuleFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static TrackingModuleFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new TrackingModuleFlag_Factory(factoryProvider);
  }

  public static TrackingModuleFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new TrackingModuleFlag(factory);
  }
}
