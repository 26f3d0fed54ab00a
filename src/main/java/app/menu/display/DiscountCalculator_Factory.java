package app.menu.display;

import app.menu.flags.MenuItemLevelDiscountFlag;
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
public final class DiscountCalculator_Factory implements Factory<DiscountCalculator> {
  private final Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider;

  public DiscountCalculator_Factory(
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider) {
    this.menuItemLevelDiscountFeatureProvider = menuItemLevelDiscountFeatureProvider;
  }

  @Override
  public DiscountCalculator get() {
    return newInstance(menuItemLevelDiscountFeatureProvider.get());
  }

  public static DiscountCalculator_Factory create(
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider) {
    return new DiscountCalculator_Factory(menuItemLevelDiscountFeatureProvider);
  }

  public static DiscountCalculator newInstance(
      MenuItemLevelDiscountFlag menuItemLevelDiscountFeature) {
    return new DiscountCalculator(menuItemLevelDiscountFeature);
  }
}
