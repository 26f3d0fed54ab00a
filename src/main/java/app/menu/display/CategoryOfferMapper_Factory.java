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
public final class CategoryOfferMapper_Factory implements Factory<CategoryOfferMapper> {
  private final Provider<OfferNotificationMapper> offerNotificationMapperProvider;

  private final Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider;

  public CategoryOfferMapper_Factory(
      Provider<OfferNotificationMapper> offerNotificationMapperProvider,
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider) {
    this.offerNotificationMapperProvider = offerNotificationMapperProvider;
    this.menuItemLevelDiscountFeatureProvider = menuItemLevelDiscountFeatureProvider;
  }

  @Override
  public CategoryOfferMapper get() {
    return newInstance(offerNotificationMapperProvider.get(), menuItemLevelDiscountFeatureProvider.get());
  }

  public static CategoryOfferMapper_Factory create(
      Provider<OfferNotificationMapper> offerNotificationMapperProvider,
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider) {
    return new CategoryOfferMapper_Factory(offerNotificationMapperProvider, menuItemLevelDiscountFeatureProvider);
  }

  public static CategoryOfferMapper newInstance(OfferNotificationMapper offerNotificationMapper,
      MenuItemLevelDiscountFlag menuItemLevelDiscountFeature) {
    return new CategoryOfferMapper(offerNotificationMapper, menuItemLevelDiscountFeature);
  }
}
