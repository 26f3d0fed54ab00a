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
public final class UnlimitedFreeDeliveryVoucherFeature_Factory implements Factory<UnlimitedFreeDeliveryVoucherFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public UnlimitedFreeDeliveryVoucherFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public UnlimitedFreeDeliveryVoucherFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static UnlimitedFreeDeliveryVoucherFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new UnlimitedFreeDeliveryVoucherFeature_Factory(featureFactoryProvider);
  }

  public static UnlimitedFreeDeliveryVoucherFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new UnlimitedFreeDeliveryVoucherFeature(featureFactory);
  }
}
