package app.menu.display;

import app.grocery.viewmodel.GroceryMenuRennoRio;
import app.menu.flags.MenuPricesProcessingRedesignToggle;
import app.menu.flags.MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle;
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
public final class MenuRennoRio_Factory implements Factory<MenuRennoRio> {
  private final Provider<DealDescriptionFormatter> basketItemDetailsMapperProvider;

  private final Provider<OfferMessageMapper> itemOfferMessageMapperProvider;

  private final Provider<CategoryOfferMapper> categoryOfferMessageMapperProvider;

  private final Provider<CategoryItemPricing> itemPriceCalculatorProvider;

  private final Provider<OfferNotificationFilter> offerNotificationsMapperProvider;

  private final Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> itemAndCategoryOffersFeatureProvider;

  private final Provider<MenuServiceResolver> offlineMapperProvider;

  private final Provider<MenuPricesProcessingRedesignToggle> pricesProcessingFeatureProvider;

  private final Provider<NorviRexChecker> alcoholicItemCheckerProvider;

  private final Provider<BasketItemsMapper> basketItemsSummaryMapperProvider;

  private final Provider<GroceryMenuRennoRio> displayItemsFilterProvider;

  public MenuRennoRio_Factory(Provider<DealDescriptionFormatter> basketItemDetailsMapperProvider,
      Provider<OfferMessageMapper> itemOfferMessageMapperProvider,
      Provider<CategoryOfferMapper> categoryOfferMessageMapperProvider,
      Provider<CategoryItemPricing> itemPriceCalculatorProvider,
      Provider<OfferNotificationFilter> offerNotificationsMapperProvider,
      Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> itemAndCategoryOffersFeatureProvider,
      Provider<MenuServiceResolver> offlineMapperProvider,
      Provider<MenuPricesProcessingRedesignToggle> pricesProcessingFeatureProvider,
      Provider<NorviRexChecker> alcoholicItemCheckerProvider,
      Provider<BasketItemsMapper> basketItemsSummaryMapperProvider,
      Provider<GroceryMenuRennoRio> displayItemsFilterProvider) {
    this.basketItemDetailsMapperProvider = basketItemDetailsMapperProvider;
    this.itemOfferMessageMapperProvider = itemOfferMessageMapperProvider;
    this.categoryOfferMessageMapperProvider = categoryOfferMessageMapperProvider;
    this.itemPriceCalculatorProvider = itemPriceCalculatorProvider;
    this.offerNotificationsMapperProvider = offerNotificationsMapperProvider;
    this.itemAndCategoryOffersFeatureProvider = itemAndCategoryOffersFeatureProvider;
    this.offlineMapperProvider = offlineMapperProvider;
    this.pricesProcessingFeatureProvider = pricesProcessingFeatureProvider;
    this.alcoholicItemCheckerProvider = alcoholicItemCheckerProvider;
    this.basketItemsSummaryMapperProvider = basketItemsSummaryMapperProvider;
    this.displayItemsFilterProvider = displayItemsFilterProvider;
  }

  @Override
  public MenuRennoRio get() {
    return newInstance(basketItemDetailsMapperProvider.get(), itemOfferMessageMapperProvider.get(), categoryOfferMessageMapperProvider.get(), itemPriceCalculatorProvider.get(), offerNotificationsMapperProvider.get(), itemAndCategoryOffersFeatureProvider.get(), offlineMapperProvider.get(), pricesProcessingFeatureProvider.get(), alcoholicItemCheckerProvider.get(), basketItemsSummaryMapperProvider.get(), displayItemsFilterProvider.get());
  }

  public static MenuRennoRio_Factory create(
      Provider<DealDescriptionFormatter> basketItemDetailsMapperProvider,
      Provider<OfferMessageMapper> itemOfferMessageMapperProvider,
      Provider<CategoryOfferMapper> categoryOfferMessageMapperProvider,
      Provider<CategoryItemPricing> itemPriceCalculatorProvider,
      Provider<OfferNotificationFilter> offerNotificationsMapperProvider,
      Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> itemAndCategoryOffersFeatureProvider,
      Provider<MenuServiceResolver> offlineMapperProvider,
      Provider<MenuPricesProcessingRedesignToggle> pricesProcessingFeatureProvider,
      Provider<NorviRexChecker> alcoholicItemCheckerProvider,
      Provider<BasketItemsMapper> basketItemsSummaryMapperProvider,
      Provider<GroceryMenuRennoRio> displayItemsFilterProvider) {
    return new MenuRennoRio_Factory(basketItemDetailsMapperProvider, itemOfferMessageMapperProvider, categoryOfferMessageMapperProvider, itemPriceCalculatorProvider, offerNotificationsMapperProvider, itemAndCategoryOffersFeatureProvider, offlineMapperProvider, pricesProcessingFeatureProvider, alcoholicItemCheckerProvider, basketItemsSummaryMapperProvider, displayItemsFilterProvider);
  }

  public static MenuRennoRio newInstance(DealDescriptionFormatter basketItemDetailsMapper,
      OfferMessageMapper itemOfferMessageMapper, CategoryOfferMapper categoryOfferMessageMapper,
      CategoryItemPricing itemPriceCalculator, OfferNotificationFilter offerNotificationsMapper,
      MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle itemAndCategoryOffersFeature,
      MenuServiceResolver offlineMapper, MenuPricesProcessingRedesignToggle pricesProcessingFeature,
      NorviRexChecker alcoholicItemChecker, BasketItemsMapper basketItemsSummaryMapper,
      GroceryMenuRennoRio displayItemsFilter) {
    return new MenuRennoRio(basketItemDetailsMapper, itemOfferMessageMapper, categoryOfferMessageMapper, itemPriceCalculator, offerNotificationsMapper, itemAndCategoryOffersFeature, offlineMapper, pricesProcessingFeature, alcoholicItemChecker, basketItemsSummaryMapper, displayItemsFilter);
  }
}
