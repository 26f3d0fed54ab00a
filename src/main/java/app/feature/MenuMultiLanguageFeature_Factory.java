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
public final class MenuMultiLanguageFeature_Factory implements Factory<MenuMultiLanguageFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuMultiLanguageFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuMultiLanguageFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuMultiLanguageFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuMultiLanguageFeature_Factory(factoryProvider);
  }

  public static MenuMultiLanguageFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new MenuMultiLanguageFeature(factory);
  }
}
