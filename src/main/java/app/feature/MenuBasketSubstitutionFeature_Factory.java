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
public final class MenuBasketSubstitutionFeature_Factory implements Factory<MenuBasketSubstitutionFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuBasketSubstitutionFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuBasketSubstitutionFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuBasketSubstitutionFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuBasketSubstitutionFeature_Factory(factoryProvider);
  }

  public static MenuBasketSubstitutionFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new MenuBasketSubstitutionFeature(factory);
  }
}
