package app.location.settings;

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
public final class AllowVagueAddressesForDeliveryFeature_Factory implements Factory<AllowVagueAddressesForDeliveryFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public AllowVagueAddressesForDeliveryFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AllowVagueAddressesForDeliveryFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static AllowVagueAddressesForDeliveryFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new AllowVagueAddressesForDeliveryFeature_Factory(factoryProvider);
  }

  public static AllowVagueAddressesForDeliveryFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new AllowVagueAddressesForDeliveryFeature(factory);
  }
}
