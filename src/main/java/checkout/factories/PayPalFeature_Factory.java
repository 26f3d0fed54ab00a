package checkout.factories;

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
public final class PayPalFeature_Factory implements Factory<PayPalFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public PayPalFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public PayPalFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static PayPalFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new PayPalFeature_Factory(featureFactoryProvider);
  }

  public static PayPalFeature newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
    return new PayPalFeature(featureFactory);
  }
}
