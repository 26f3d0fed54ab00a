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
public final class CheckoutPaymentOptionsOrderApiCallFeature_Factory implements Factory<CheckoutPaymentOptionsOrderApiCallFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public CheckoutPaymentOptionsOrderApiCallFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public CheckoutPaymentOptionsOrderApiCallFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static CheckoutPaymentOptionsOrderApiCallFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new CheckoutPaymentOptionsOrderApiCallFeature_Factory(featureFactoryProvider);
  }

  public static CheckoutPaymentOptionsOrderApiCallFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new CheckoutPaymentOptionsOrderApiCallFeature(featureFactory);
  }
}
