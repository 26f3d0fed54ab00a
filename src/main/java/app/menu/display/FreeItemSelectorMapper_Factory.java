package app.menu.display;

import app.menu.flags.MenuPricesProcessingRedesignToggle;
import app.menu.flags.MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle;
import app.menu.telemetry.MenuLogger;
import app.weblinks.ReportUrlBuilder;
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
public final class FreeItemSelectorMapper_Factory implements Factory<FreeItemSelectorMapper> {
  private final Provider<MenuLogger> menuLoggerProvider;

  private final Provider<OfferMessageMapper> getCategoryItemOfferMessageMapProvider;

  private final Provider<OfferMessageMapper2> getDisplayItemSelectorItemOfferMessageProvider;

  private final Provider<VariationOfferMessageMapper> getDisplayItemSelectorVariationOfferMessageProvider;

  private final Provider<CategoryFinder> resolveCategoryProvider;

  private final Provider<OfferNotificationFilter> getOfferNotificationsForItemIdProvider;

  private final Provider<ComplexFreeItemChecker> isComplexForFreeItemProvider;

  private final Provider<CategoryItemPricing> getCategoryItemPricesProvider;

  private final Provider<CategoryOfferMapper> getCategoryOfferMessageMapProvider;

  private final Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider;

  private final Provider<MenuPricesProcessingRedesignToggle> menuPricesProcessingRedesignFeatureProvider;

  private final Provider<ReportUrlBuilder> reportProblemUrlGeneratorProvider;

  public FreeItemSelectorMapper_Factory(Provider<MenuLogger> menuLoggerProvider,
      Provider<OfferMessageMapper> getCategoryItemOfferMessageMapProvider,
      Provider<OfferMessageMapper2> getDisplayItemSelectorItemOfferMessageProvider,
      Provider<VariationOfferMessageMapper> getDisplayItemSelectorVariationOfferMessageProvider,
      Provider<CategoryFinder> resolveCategoryProvider,
      Provider<OfferNotificationFilter> getOfferNotificationsForItemIdProvider,
      Provider<ComplexFreeItemChecker> isComplexForFreeItemProvider,
      Provider<CategoryItemPricing> getCategoryItemPricesProvider,
      Provider<CategoryOfferMapper> getCategoryOfferMessageMapProvider,
      Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider,
      Provider<MenuPricesProcessingRedesignToggle> menuPricesProcessingRedesignFeatureProvider,
      Provider<ReportUrlBuilder> reportProblemUrlGeneratorProvider) {
    this.menuLoggerProvider = menuLoggerProvider;
    this.getCategoryItemOfferMessageMapProvider = getCategoryItemOfferMessageMapProvider;
    this.getDisplayItemSelectorItemOfferMessageProvider = getDisplayItemSelectorItemOfferMessageProvider;
    this.getDisplayItemSelectorVariationOfferMessageProvider = getDisplayItemSelectorVariationOfferMessageProvider;
    this.resolveCategoryProvider = resolveCategoryProvider;
    this.getOfferNotificationsForItemIdProvider = getOfferNotificationsForItemIdProvider;
    this.isComplexForFreeItemProvider = isComplexForFreeItemProvider;
    this.getCategoryItemPricesProvider = getCategoryItemPricesProvider;
    this.getCategoryOfferMessageMapProvider = getCategoryOfferMessageMapProvider;
    this.menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider = menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider;
    this.menuPricesProcessingRedesignFeatureProvider = menuPricesProcessingRedesignFeatureProvider;
    this.reportProblemUrlGeneratorProvider = reportProblemUrlGeneratorProvider;
  }

  @Override
  public FreeItemSelectorMapper get() {
    return newInstance(menuLoggerProvider.get(), getCategoryItemOfferMessageMapProvider.get(), getDisplayItemSelectorItemOfferMessageProvider.get(), getDisplayItemSelectorVariationOfferMessageProvider.get(), resolveCategoryProvider.get(), getOfferNotificationsForItemIdProvider.get(), isComplexForFreeItemProvider.get(), getCategoryItemPricesProvider.get(), getCategoryOfferMessageMapProvider.get(), menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider.get(), menuPricesProcessingRedesignFeatureProvider.get(), reportProblemUrlGeneratorProvider.get());
  }

  public static FreeItemSelectorMapper_Factory create(Provider<MenuLogger> menuLoggerProvider,
      Provider<OfferMessageMapper> getCategoryItemOfferMessageMapProvider,
      Provider<OfferMessageMapper2> getDisplayItemSelectorItemOfferMessageProvider,
      Provider<VariationOfferMessageMapper> getDisplayItemSelectorVariationOfferMessageProvider,
      Provider<CategoryFinder> resolveCategoryProvider,
      Provider<OfferNotificationFilter> getOfferNotificationsForItemIdProvider,
      Provider<ComplexFreeItemChecker> isComplexForFreeItemProvider,
      Provider<CategoryItemPricing> getCategoryItemPricesProvider,
      Provider<CategoryOfferMapper> getCategoryOfferMessageMapProvider,
      Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider,
      Provider<MenuPricesProcessingRedesignToggle> menuPricesProcessingRedesignFeatureProvider,
      Provider<ReportUrlBuilder> reportProblemUrlGeneratorProvider) {
    return new FreeItemSelectorMapper_Factory(menuLoggerProvider, getCategoryItemOfferMessageMapProvider, getDisplayItemSelectorItemOfferMessageProvider, getDisplayItemSelectorVariationOfferMessageProvider, resolveCategoryProvider, getOfferNotificationsForItemIdProvider, isComplexForFreeItemProvider, getCategoryItemPricesProvider, getCategoryOfferMessageMapProvider, menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider, menuPricesProcessingRedesignFeatureProvider, reportProblemUrlGeneratorProvider);
  }

  public static FreeItemSelectorMapper newInstance(MenuLogger menuLogger,
      OfferMessageMapper getCategoryItemOfferMessageMap,
      OfferMessageMapper2 getDisplayItemSelectorItemOfferMessage,
      VariationOfferMessageMapper getDisplayItemSelectorVariationOfferMessage,
      CategoryFinder resolveCategory, OfferNotificationFilter getOfferNotificationsForItemId,
      ComplexFreeItemChecker isComplexForFreeItem, CategoryItemPricing getCategoryItemPrices,
      CategoryOfferMapper getCategoryOfferMessageMap,
      MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle menuRedesignOfItemAndCategoryLevelOfferMessagesFeature,
      MenuPricesProcessingRedesignToggle menuPricesProcessingRedesignFeature,
      ReportUrlBuilder reportProblemUrlGenerator) {
    return new FreeItemSelectorMapper(menuLogger, getCategoryItemOfferMessageMap, getDisplayItemSelectorItemOfferMessage, getDisplayItemSelectorVariationOfferMessage, resolveCategory, getOfferNotificationsForItemId, isComplexForFreeItem, getCategoryItemPrices, getCategoryOfferMessageMap, menuRedesignOfItemAndCategoryLevelOfferMessagesFeature, menuPricesProcessingRedesignFeature, reportProblemUrlGenerator);
  }
}
