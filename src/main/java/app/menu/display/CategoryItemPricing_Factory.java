package app.menu.display;

import app.menu.flags.MenuItemLevelDiscountFlag;
import app.timer.TimerNotifier;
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
public final class CategoryItemPricing_Factory implements Factory<CategoryItemPricing> {
  private final Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider;

  private final Provider<GetPriceAfterPercentDiscount> getPriceAfterPercentDiscountProvider;

  private final Provider<GetPriceAfterValueDiscount> getPriceAfterValueDiscountProvider;

  private final Provider<TimerNotifier> performanceLoggerProvider;

  public CategoryItemPricing_Factory(
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider,
      Provider<GetPriceAfterPercentDiscount> getPriceAfterPercentDiscountProvider,
      Provider<GetPriceAfterValueDiscount> getPriceAfterValueDiscountProvider,
      Provider<TimerNotifier> performanceLoggerProvider) {
    this.menuItemLevelDiscountFeatureProvider = menuItemLevelDiscountFeatureProvider;
    this.getPriceAfterPercentDiscountProvider = getPriceAfterPercentDiscountProvider;
    this.getPriceAfterValueDiscountProvider = getPriceAfterValueDiscountProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
  }

  @Override
  public CategoryItemPricing get() {
    return newInstance(menuItemLevelDiscountFeatureProvider.get(), getPriceAfterPercentDiscountProvider.get(), getPriceAfterValueDiscountProvider.get(), performanceLoggerProvider.get());
  }

  public static CategoryItemPricing_Factory create(
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider,
      Provider<GetPriceAfterPercentDiscount> getPriceAfterPercentDiscountProvider,
      Provider<GetPriceAfterValueDiscount> getPriceAfterValueDiscountProvider,
      Provider<TimerNotifier> performanceLoggerProvider) {
    return new CategoryItemPricing_Factory(menuItemLevelDiscountFeatureProvider, getPriceAfterPercentDiscountProvider, getPriceAfterValueDiscountProvider, performanceLoggerProvider);
  }

  public static CategoryItemPricing newInstance(
      MenuItemLevelDiscountFlag menuItemLevelDiscountFeature,
      GetPriceAfterPercentDiscount getPriceAfterPercentDiscount,
      GetPriceAfterValueDiscount getPriceAfterValueDiscount, TimerNotifier performanceLogger) {
    return new CategoryItemPricing(menuItemLevelDiscountFeature, getPriceAfterPercentDiscount, getPriceAfterValueDiscount, performanceLogger);
  }
}
