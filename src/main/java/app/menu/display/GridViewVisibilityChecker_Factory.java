package app.menu.display;

import app.menu.flags.MenuEnableGridViewForSelectedRestaurantsFlag;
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
public final class GridViewVisibilityChecker_Factory implements Factory<GridViewVisibilityChecker> {
  private final Provider<MenuEnableGridViewForSelectedRestaurantsFlag> menuEnableGridViewForSelectedRestaurantsFeatureProvider;

  public GridViewVisibilityChecker_Factory(
      Provider<MenuEnableGridViewForSelectedRestaurantsFlag> menuEnableGridViewForSelectedRestaurantsFeatureProvider) {
    this.menuEnableGridViewForSelectedRestaurantsFeatureProvider = menuEnableGridViewForSelectedRestaurantsFeatureProvider;
  }

  @Override
  public GridViewVisibilityChecker get() {
    return newInstance(menuEnableGridViewForSelectedRestaurantsFeatureProvider.get());
  }

  public static GridViewVisibilityChecker_Factory create(
      Provider<MenuEnableGridViewForSelectedRestaurantsFlag> menuEnableGridViewForSelectedRestaurantsFeatureProvider) {
    return new GridViewVisibilityChecker_Factory(menuEnableGridViewForSelectedRestaurantsFeatureProvider);
  }

  public static GridViewVisibilityChecker newInstance(
      MenuEnableGridViewForSelectedRestaurantsFlag menuEnableGridViewForSelectedRestaurantsFeature) {
    return new GridViewVisibilityChecker(menuEnableGridViewForSelectedRestaurantsFeature);
  }
}
