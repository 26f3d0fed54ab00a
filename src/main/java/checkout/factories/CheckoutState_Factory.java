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
public final class CheckoutState_Factory implements Factory<CheckoutState> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public CheckoutState_Factory(Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public CheckoutState get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static CheckoutState_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new CheckoutState_Factory(featureFactoryProvider);
  }

  public static CheckoutState newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
    return new CheckoutState(featureFactory);
  }
}
