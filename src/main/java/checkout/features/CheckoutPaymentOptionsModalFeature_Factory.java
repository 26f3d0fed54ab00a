package checkout.features;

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
public final class CheckoutPaymentOptionsModalFeature_Factory implements Factory<CheckoutPaymentOptionsModalFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public CheckoutPaymentOptionsModalFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public CheckoutPaymentOptionsModalFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static CheckoutPaymentOptionsModalFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new CheckoutPaymentOptionsModalFeature_Factory(featureFactoryProvider);
  }

  public static CheckoutPaymentOptionsModalFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new CheckoutPaymentOptionsModalFeature(featureFactory);
  }
}
