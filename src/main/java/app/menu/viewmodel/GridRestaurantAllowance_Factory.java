package app.menu.viewmodel;

import app.menu.display.GridViewVisibilityChecker;
import app.menu.flags.MenuEnableAllowListFlag;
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
public final class GridRestaurantAllowance_Factory implements Factory<GridRestaurantAllowance> {
  private final Provider<MenuEnableAllowListFlag> menuEnableAllowedRestaurantsFeatureProvider;

  private final Provider<GridViewVisibilityChecker> isGridViewEnabledForRestaurantProvider;

  public GridRestaurantAllowance_Factory(
      Provider<MenuEnableAllowListFlag> menuEnableAllowedRestaurantsFeatureProvider,
      Provider<GridViewVisibilityChecker> isGridViewEnabledForRestaurantProvider) {
    this.menuEnableAllowedRestaurantsFeatureProvider = menuEnableAllowedRestaurantsFeatureProvider;
    this.isGridViewEnabledForRestaurantProvider = isGridViewEnabledForRestaurantProvider;
  }

  @Override
  public GridRestaurantAllowance get() {
    return newInstance(menuEnableAllowedRestaurantsFeatureProvider.get(), isGridViewEnabledForRestaurantProvider.get());
  }

  public static GridRestaurantAllowance_Factory create(
      Provider<MenuEnableAllowListFlag> menuEnableAllowedRestaurantsFeatureProvider,
      Provider<GridViewVisibilityChecker> isGridViewEnabledForRestaurantProvider) {
    return new GridRestaurantAllowance_Factory(menuEnableAllowedRestaurantsFeatureProvider, isGridViewEnabledForRestaurantProvider);
  }

  public static GridRestaurantAllowance newInstance(
      MenuEnableAllowListFlag menuEnableAllowedRestaurantsFeature,
      GridViewVisibilityChecker isGridViewEnabledForRestaurant) {
    return new GridRestaurantAllowance(menuEnableAllowedRestaurantsFeature, isGridViewEnabledForRestaurant);
  }
}
