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
public final class MenuValviVanFeature_Factory implements Factory<MenuValviVanFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuValviVanFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuValviVanFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuValviVanFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuValviVanFeature_Factory(factoryProvider);
  }

  public static MenuValviVanFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new MenuValviVanFeature(factory);
  }
}
