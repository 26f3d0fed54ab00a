package app.factory.first;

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
public final class BatchSizeFeature_Factory implements Factory<BatchSizeFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public BatchSizeFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BatchSizeFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static BatchSizeFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new BatchSizeFeature_Factory(factoryProvider);
  }

  public static BatchSizeFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new BatchSizeFeature(factory);
  }
}
