package feature.weldetor;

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
public final class WeldeTorFeature_Factory implements Factory<WeldeTorFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public WeldeTorFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WeldeTorFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static WeldeTorFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new WeldeTorFeature_Factory(factoryProvider);
  }

  public static WeldeTorFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new WeldeTorFeature(factory);
  }
}
