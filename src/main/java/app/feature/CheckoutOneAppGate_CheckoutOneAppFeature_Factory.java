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
public final class CheckoutOneAppGate_CheckoutOneAppFeature_Factory implements Factory<CheckoutOneAppGate.CheckoutOneAppFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public CheckoutOneAppGate_CheckoutOneAppFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CheckoutOneAppGate.CheckoutOneAppFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static CheckoutOneAppGate_CheckoutOneAppFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new CheckoutOneAppGate_CheckoutOneAppFeature_Factory(factoryProvider);
  }

  public static CheckoutOneAppGate.CheckoutOneAppFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new CheckoutOneAppGate.CheckoutOneAppFeature(factory);
  }
}
