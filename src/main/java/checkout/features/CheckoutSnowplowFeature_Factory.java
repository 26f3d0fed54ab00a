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
public final class CheckoutSnowplowFeature_Factory implements Factory<CheckoutSnowplowFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public CheckoutSnowplowFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public CheckoutSnowplowFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static CheckoutSnowplowFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new CheckoutSnowplowFeature_Factory(featureFactoryProvider);
  }

  public static CheckoutSnowplowFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new CheckoutSnowplowFeature(featureFactory);
  }
}
