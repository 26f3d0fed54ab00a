package pricing;

import app.menu.flags.MenuItemLevelDiscountFlag;
import app.menu.flags.MenuPricesProcessingRedesignToggle;
import app.offers.notification.ListMapUpdater;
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
public final class PriceProcessor_Factory implements Factory<PriceProcessor> {
  private final Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider;

  private final Provider<MenuPricesProcessingRedesignToggle> menuPricesProcessingRedesignFeatureProvider;

  private final Provider<ItemPriceCalculator> calculatePriceForItemProvider;

  private final Provider<VariationPriceCalculator> calculatePriceForVariationProvider;

  private final Provider<VariationPriceResolver> getPriceForComplexItemProvider;

  private final Provider<ListMapUpdater> addOrUpdateProvider;

  private final Provider<ItemLevelDiscountsFinder> getItemLevelDiscountsForVariationProvider;

  private final Provider<TimerNotifier> performanceLoggerProvider;

  public PriceProcessor_Factory(
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider,
      Provider<MenuPricesProcessingRedesignToggle> menuPricesProcessingRedesignFeatureProvider,
      Provider<ItemPriceCalculator> calculatePriceForItemProvider,
      Provider<VariationPriceCalculator> calculatePriceForVariationProvider,
      Provider<VariationPriceResolver> getPriceForComplexItemProvider,
      Provider<ListMapUpdater> addOrUpdateProvider,
      Provider<ItemLevelDiscountsFinder> getItemLevelDiscountsForVariationProvider,
      Provider<TimerNotifier> performanceLoggerProvider) {
    this.menuItemLevelDiscountFeatureProvider = menuItemLevelDiscountFeatureProvider;
    this.menuPricesProcessingRedesignFeatureProvider = menuPricesProcessingRedesignFeatureProvider;
    this.calculatePriceForItemProvider = calculatePriceForItemProvider;
    this.calculatePriceForVariationProvider = calculatePriceForVariationProvider;
    this.getPriceForComplexItemProvider = getPriceForComplexItemProvider;
    this.addOrUpdateProvider = addOrUpdateProvider;
    this.getItemLevelDiscountsForVariationProvider = getItemLevelDiscountsForVariationProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
  }

  @Override
  public PriceProcessor get() {
    return newInstance(menuItemLevelDiscountFeatureProvider.get(), menuPricesProcessingRedesignFeatureProvider.get(), calculatePriceForItemProvider.get(), calculatePriceForVariationProvider.get(), getPriceForComplexItemProvider.get(), addOrUpdateProvider.get(), getItemLevelDiscountsForVariationProvider.get(), performanceLoggerProvider.get());
  }

  public static PriceProcessor_Factory create(
      Provider<MenuItemLevelDiscountFlag> menuItemLevelDiscountFeatureProvider,
      Provider<MenuPricesProcessingRedesignToggle> menuPricesProcessingRedesignFeatureProvider,
      Provider<ItemPriceCalculator> calculatePriceForItemProvider,
      Provider<VariationPriceCalculator> calculatePriceForVariationProvider,
      Provider<VariationPriceResolver> getPriceForComplexItemProvider,
      Provider<ListMapUpdater> addOrUpdateProvider,
      Provider<ItemLevelDiscountsFinder> getItemLevelDiscountsForVariationProvider,
      Provider<TimerNotifier> performanceLoggerProvider) {
    return new PriceProcessor_Factory(menuItemLevelDiscountFeatureProvider, menuPricesProcessingRedesignFeatureProvider, calculatePriceForItemProvider, calculatePriceForVariationProvider, getPriceForComplexItemProvider, addOrUpdateProvider, getItemLevelDiscountsForVariationProvider, performanceLoggerProvider);
  }

  public static PriceProcessor newInstance(MenuItemLevelDiscountFlag menuItemLevelDiscountFeature,
      MenuPricesProcessingRedesignToggle menuPricesProcessingRedesignFeature,
      ItemPriceCalculator calculatePriceForItem,
      VariationPriceCalculator calculatePriceForVariation,
      VariationPriceResolver getPriceForComplexItem, ListMapUpdater addOrUpdate,
      ItemLevelDiscountsFinder getItemLevelDiscountsForVariation, TimerNotifier performanceLogger) {
    return new PriceProcessor(menuItemLevelDiscountFeature, menuPricesProcessingRedesignFeature, calculatePriceForItem, calculatePriceForVariation, getPriceForComplexItem, addOrUpdate, getItemLevelDiscountsForVariation, performanceLogger);
  }
}
