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
public final class DisplayItemSelectorMapper_Factory implements Factory<DisplayItemSelectorMapper> {
  private final Provider<MenuLogger> loggerProvider;

  private final Provider<OfferMessageMapper> categoryItemOfferMessagesProvider;

  private final Provider<OfferMessageMapper2> displayItemSelectorItemOfferMessagesProvider;

  private final Provider<VariationOfferMessageMapper> displayItemSelectorVariationOfferMessagesProvider;

  private final Provider<CategoryFinder> categoryResolverProvider;

  private final Provider<OfferNotificationFilter> offerNotificationsLookupProvider;

  private final Provider<CategoryItemPricing> categoryItemPricesProvider;

  private final Provider<CategoryOfferMapper> categoryOfferMessagesProvider;

  private final Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> offerMessagesRedesignFeatureProvider;

  private final Provider<MenuPricesProcessingRedesignToggle> pricesProcessingRedesignFeatureProvider;

  private final Provider<ReportUrlBuilder> reportProblemUrlGeneratorProvider;

  public DisplayItemSelectorMapper_Factory(Provider<MenuLogger> loggerProvider,
      Provider<OfferMessageMapper> categoryItemOfferMessagesProvider,
      Provider<OfferMessageMapper2> displayItemSelectorItemOfferMessagesProvider,
      Provider<VariationOfferMessageMapper> displayItemSelectorVariationOfferMessagesProvider,
      Provider<CategoryFinder> categoryResolverProvider,
      Provider<OfferNotificationFilter> offerNotificationsLookupProvider,
      Provider<CategoryItemPricing> categoryItemPricesProvider,
      Provider<CategoryOfferMapper> categoryOfferMessagesProvider,
      Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> offerMessagesRedesignFeatureProvider,
      Provider<MenuPricesProcessingRedesignToggle> pricesProcessingRedesignFeatureProvider,
      Provider<ReportUrlBuilder> reportProblemUrlGeneratorProvider) {
    this.loggerProvider = loggerProvider;
    this.categoryItemOfferMessagesProvider = categoryItemOfferMessagesProvider;
    this.displayItemSelectorItemOfferMessagesProvider = displayItemSelectorItemOfferMessagesProvider;
    this.displayItemSelectorVariationOfferMessagesProvider = displayItemSelectorVariationOfferMessagesProvider;
    this.categoryResolverProvider = categoryResolverProvider;
    this.offerNotificationsLookupProvider = offerNotificationsLookupProvider;
    this.categoryItemPricesProvider = categoryItemPricesProvider;
    this.categoryOfferMessagesProvider = categoryOfferMessagesProvider;
    this.offerMessagesRedesignFeatureProvider = offerMessagesRedesignFeatureProvider;
    this.pricesProcessingRedesignFeatureProvider = pricesProcessingRedesignFeatureProvider;
    this.reportProblemUrlGeneratorProvider = reportProblemUrlGeneratorProvider;
  }

  @Override
  public DisplayItemSelectorMapper get() {
    return newInstance(loggerProvider.get(), categoryItemOfferMessagesProvider.get(), displayItemSelectorItemOfferMessagesProvider.get(), displayItemSelectorVariationOfferMessagesProvider.get(), categoryResolverProvider.get(), offerNotificationsLookupProvider.get(), categoryItemPricesProvider.get(), categoryOfferMessagesProvider.get(), offerMessagesRedesignFeatureProvider.get(), pricesProcessingRedesignFeatureProvider.get(), reportProblemUrlGeneratorProvider.get());
  }

  public static DisplayItemSelectorMapper_Factory create(Provider<MenuLogger> loggerProvider,
      Provider<OfferMessageMapper> categoryItemOfferMessagesProvider,
      Provider<OfferMessageMapper2> displayItemSelectorItemOfferMessagesProvider,
      Provider<VariationOfferMessageMapper> displayItemSelectorVariationOfferMessagesProvider,
      Provider<CategoryFinder> categoryResolverProvider,
      Provider<OfferNotificationFilter> offerNotificationsLookupProvider,
      Provider<CategoryItemPricing> categoryItemPricesProvider,
      Provider<CategoryOfferMapper> categoryOfferMessagesProvider,
      Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> offerMessagesRedesignFeatureProvider,
      Provider<MenuPricesProcessingRedesignToggle> pricesProcessingRedesignFeatureProvider,
      Provider<ReportUrlBuilder> reportProblemUrlGeneratorProvider) {
    return new DisplayItemSelectorMapper_Factory(loggerProvider, categoryItemOfferMessagesProvider, displayItemSelectorItemOfferMessagesProvider, displayItemSelectorVariationOfferMessagesProvider, categoryResolverProvider, offerNotificationsLookupProvider, categoryItemPricesProvider, categoryOfferMessagesProvider, offerMessagesRedesignFeatureProvider, pricesProcessingRedesignFeatureProvider, reportProblemUrlGeneratorProvider);
  }

  public static DisplayItemSelectorMapper newInstance(MenuLogger logger,
      OfferMessageMapper categoryItemOfferMessages,
      OfferMessageMapper2 displayItemSelectorItemOfferMessages,
      VariationOfferMessageMapper displayItemSelectorVariationOfferMessages,
      CategoryFinder categoryResolver, OfferNotificationFilter offerNotificationsLookup,
      CategoryItemPricing categoryItemPrices, CategoryOfferMapper categoryOfferMessages,
      MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle offerMessagesRedesignFeature,
      MenuPricesProcessingRedesignToggle pricesProcessingRedesignFeature,
      ReportUrlBuilder reportProblemUrlGenerator) {
    return new DisplayItemSelectorMapper(logger, categoryItemOfferMessages, displayItemSelectorItemOfferMessages, displayItemSelectorVariationOfferMessages, categoryResolver, offerNotificationsLookup, categoryItemPrices, categoryOfferMessages, offerMessagesRedesignFeature, pricesProcessingRedesignFeature, reportProblemUrlGenerator);
  }
}
