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
public final class MenuSuppressUnconsentedJwtInterceptionFeature_Factory implements Factory<MenuSuppressUnconsentedJwtInterceptionFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuSuppressUnconsentedJwtInterceptionFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuSuppressUnconsentedJwtInterceptionFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuSuppressUnconsentedJwtInterceptionFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuSuppressUnconsentedJwtInterceptionFeature_Factory(factoryProvider);
  }

  public static MenuSuppressUnconsentedJwtInterceptionFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new MenuSuppressUnconsentedJwtInterceptionFeature(factory);
  }
}
