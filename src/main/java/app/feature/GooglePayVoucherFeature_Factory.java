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
public final class GooglePayVoucherFeature_Factory implements Factory<GooglePayVoucherFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public GooglePayVoucherFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GooglePayVoucherFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static GooglePayVoucherFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new GooglePayVoucherFeature_Factory(factoryProvider);
  }

  public static GooglePayVoucherFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new GooglePayVoucherFeature(factory);
  }
}
