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
public final class ValreNiaFeature_Factory implements Factory<ValreNiaFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public ValreNiaFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ValreNiaFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static ValreNiaFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new ValreNiaFeature_Factory(factoryProvider);
  }

  public static ValreNiaFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new ValreNiaFeature(factory);
  }
}
