package app.offers.notification;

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
public final class OfferTypeExecutor_Factory implements Factory<OfferTypeExecutor> {
  private final Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider;

  public OfferTypeExecutor_Factory(
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider) {
    this.menuItemLevelDiscountFeatureProvider = menuItemLevelDiscountFeatureProvider;
  }

  @Override
  public OfferTypeExecutor get() {
    return newInstance(menuItemLevelDiscountFeatureProvider.get());
  }

  public static OfferTypeExecutor_Factory create(
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider) {
    return new OfferTypeExecutor_Factory(menuItemLevelDiscountFeatureProvider);
  }

  public static OfferTypeExecutor newInstance(
      MenuItemLevelDiscountFlag menuItemLevelDiscountFeature) {
    return new OfferTypeExecutor(menuItemLevelDiscountFeature);
  }
}
