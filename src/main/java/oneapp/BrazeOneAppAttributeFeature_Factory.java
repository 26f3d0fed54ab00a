package oneapp;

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
public final class BrazeOneAppAttributeFeature_Factory implements Factory<BrazeOneAppAttributeFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public BrazeOneAppAttributeFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BrazeOneAppAttributeFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static BrazeOneAppAttributeFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new BrazeOneAppAttributeFeature_Factory(factoryProvider);
  }

  public static BrazeOneAppAttributeFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new BrazeOneAppAttributeFeature(factory);
  }
}
