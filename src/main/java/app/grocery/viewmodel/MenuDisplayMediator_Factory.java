package app.grocery.viewmodel;

import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
import app.menu.display.BasketCategoryTotals;
import app.menu.display.DisplayMenuMapper;
import app.menu.display.DisplayOfferMapper;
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
public final class MenuDisplayMediator_Factory implements Factory<MenuDisplayMediator> {
  private final Provider<BasketCategoryTotals> displayCategoryQuantitiesMapperProvider;

  private final Provider<DisplayMenuMapper> displayMenuMapperProvider;

  private final Provider<DisplayOfferMapper> offersMapperProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<GroceryOfflineItemsVisibility> groceryMenuDelegateProvider;

  public MenuDisplayMediator_Factory(
      Provider<BasketCategoryTotals> displayCategoryQuantitiesMapperProvider,
      Provider<DisplayMenuMapper> displayMenuMapperProvider,
      Provider<DisplayOfferMapper> offersMapperProvider,
      Provider<AnalyticsListener> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<GroceryOfflineItemsVisibility> groceryMenuDelegateProvider) {
    this.displayCategoryQuantitiesMapperProvider = displayCategoryQuantitiesMapperProvider;
    this.displayMenuMapperProvider = displayMenuMapperProvider;
    this.offersMapperProvider = offersMapperProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.groceryMenuDelegateProvider = groceryMenuDelegateProvider;
  }

  @Override
  public MenuDisplayMediator get() {
    return newInstance(displayCategoryQuantitiesMapperProvider.get(), displayMenuMapperProvider.get(), offersMapperProvider.get(), eventLoggerProvider.get(), crashLoggerProvider.get(), groceryMenuDelegateProvider.get());
  }

  public static MenuDisplayMediator_Factory create(
      Provider<BasketCategoryTotals> displayCategoryQuantitiesMapperProvider,
      Provider<DisplayMenuMapper> displayMenuMapperProvider,
      Provider<DisplayOfferMapper> offersMapperProvider,
      Provider<AnalyticsListener> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<GroceryOfflineItemsVisibility> groceryMenuDelegateProvider) {
    return new MenuDisplayMediator_Factory(displayCategoryQuantitiesMapperProvider, displayMenuMapperProvider, offersMapperProvider, eventLoggerProvider, crashLoggerProvider, groceryMenuDelegateProvider);
  }

  public static MenuDisplayMediator newInstance(
      BasketCategoryTotals displayCategoryQuantitiesMapper, DisplayMenuMapper displayMenuMapper,
      DisplayOfferMapper offersMapper, AnalyticsListener eventLogger, CrashLogger crashLogger,
      GroceryOfflineItemsVisibility groceryMenuDelegate) {
    return new MenuDisplayMediator(displayCategoryQuantitiesMapper, displayMenuMapper, offersMapper, eventLogger, crashLogger, groceryMenuDelegate);
  }
}
