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
public final class OfferMessageMapper_Factory implements Factory<OfferMessageMapper> {
  private final Provider<OfferNotificationMapper> filterAndMapOfferNotificationsProvider;

  private final Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider;

  public OfferMessageMapper_Factory(
      Provider<OfferNotificationMapper> filterAndMapOfferNotificationsProvider,
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider) {
    this.filterAndMapOfferNotificationsProvider = filterAndMapOfferNotificationsProvider;
    this.menuItemLevelDiscountFeatureProvider = menuItemLevelDiscountFeatureProvider;
  }

  @Override
  public OfferMessageMapper get() {
    return newInstance(filterAndMapOfferNotificationsProvider.get(), menuItemLevelDiscountFeatureProvider.get());
  }

  public static OfferMessageMapper_Factory create(
      Provider<OfferNotificationMapper> filterAndMapOfferNotificationsProvider,
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider) {
    return new OfferMessageMapper_Factory(filterAndMapOfferNotificationsProvider, menuItemLevelDiscountFeatureProvider);
  }

  public static OfferMessageMapper newInstance(
      OfferNotificationMapper filterAndMapOfferNotifications,
      MenuItemLevelDiscountFlag menuItemLevelDiscountFeature) {
    return new OfferMessageMapper(filterAndMapOfferNotifications, menuItemLevelDiscountFeature);
  }
}
