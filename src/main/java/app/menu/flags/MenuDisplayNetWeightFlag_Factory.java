package app.menu.flags;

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
public final class MenuDisplayNetWeightFlag_Factory implements Factory<MenuDisplayNetWeightFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuDisplayNetWeightFlag_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuDisplayNetWeightFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuDisplayNetWeightFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuDisplayNetWeightFlag_Factory(factoryProvider);
  }

  public static MenuDisplayNetWeightFlag newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new MenuDisplayNetWeightFlag(factory);
  }
}
