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
public final class MenuEnableGridViewForSelectedRestaurantsFlag_Factory implements Factory<MenuEnableGridViewForSelectedRestaurantsFlag> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuEnableGridViewForSelectedRestaurantsFlag_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuEnableGridViewForSelectedRestaurantsFlag get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuEnableGridViewForSelectedRestaurantsFlag_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuEnableGridViewForSelectedRestaurantsFlag_Factory(factoryProvider);
  }

  public static MenuEnableGridViewForSelectedRestaurantsFlag newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new MenuEnableGridViewForSelectedRestaurantsFlag(factory);
  }
}
