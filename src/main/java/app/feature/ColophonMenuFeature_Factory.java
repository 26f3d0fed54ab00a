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
public final class ColophonMenuFeature_Factory implements Factory<ColophonMenuFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public ColophonMenuFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ColophonMenuFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static ColophonMenuFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new ColophonMenuFeature_Factory(factoryProvider);
  }

  public static ColophonMenuFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new ColophonMenuFeature(factory);
  }
}
