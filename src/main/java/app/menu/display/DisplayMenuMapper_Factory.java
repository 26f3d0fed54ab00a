package app.menu.display;

import app.grocery.viewmodel.BasketMenuMatcher;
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
public final class DisplayMenuMapper_Factory implements Factory<DisplayMenuMapper> {
  private final Provider<DisplayMenuOverrideMapper> displayMenuOverrideMapperProvider;

  private final Provider<OfferFlagMapper> getBogofBogohpOffersForCategoriesProvider;

  private final Provider<CategoryOfferMapper> getCategoryOfferMessageMapProvider;

  private final Provider<ScheduleMapper> displayServiceInfoMapperProvider;

  private final Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider;

  private final Provider<DisplayCategoryFilter> filterOfflineCategoriesProvider;

  private final Provider<BasketMenuMatcher> basketCacheDelegateProvider;

  public DisplayMenuMapper_Factory(
      Provider<DisplayMenuOverrideMapper> displayMenuOverrideMapperProvider,
      Provider<OfferFlagMapper> getBogofBogohpOffersForCategoriesProvider,
      Provider<CategoryOfferMapper> getCategoryOfferMessageMapProvider,
      Provider<ScheduleMapper> displayServiceInfoMapperProvider,
      Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider,
      Provider<DisplayCategoryFilter> filterOfflineCategoriesProvider,
      Provider<BasketMenuMatcher> basketCacheDelegateProvider) {
    this.displayMenuOverrideMapperProvider = displayMenuOverrideMapperProvider;
    this.getBogofBogohpOffersForCategoriesProvider = getBogofBogohpOffersForCategoriesProvider;
    this.getCategoryOfferMessageMapProvider = getCategoryOfferMessageMapProvider;
    this.displayServiceInfoMapperProvider = displayServiceInfoMapperProvider;
    this.menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider = menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider;
    this.filterOfflineCategoriesProvider = filterOfflineCategoriesProvider;
    this.basketCacheDelegateProvider = basketCacheDelegateProvider;
  }

  @Override
  public DisplayMenuMapper get() {
    return newInstance(displayMenuOverrideMapperProvider.get(), getBogofBogohpOffersForCategoriesProvider.get(), getCategoryOfferMessageMapProvider.get(), displayServiceInfoMapperProvider.get(), menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider.get(), filterOfflineCategoriesProvider.get(), basketCacheDelegateProvider.get());
  }

  public static DisplayMenuMapper_Factory create(
      Provider<DisplayMenuOverrideMapper> displayMenuOverrideMapperProvider,
      Provider<OfferFlagMapper> getBogofBogohpOffersForCategoriesProvider,
      Provider<CategoryOfferMapper> getCategoryOfferMessageMapProvider,
      Provider<ScheduleMapper> displayServiceInfoMapperProvider,
      Provider<MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle> menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider,
      Provider<DisplayCategoryFilter> filterOfflineCategoriesProvider,
      Provider<BasketMenuMatcher> basketCacheDelegateProvider) {
    return new DisplayMenuMapper_Factory(displayMenuOverrideMapperProvider, getBogofBogohpOffersForCategoriesProvider, getCategoryOfferMessageMapProvider, displayServiceInfoMapperProvider, menuRedesignOfItemAndCategoryLevelOfferMessagesFeatureProvider, filterOfflineCategoriesProvider, basketCacheDelegateProvider);
  }

  public static DisplayMenuMapper newInstance(DisplayMenuOverrideMapper displayMenuOverrideMapper,
      OfferFlagMapper getBogofBogohpOffersForCategories,
      CategoryOfferMapper getCategoryOfferMessageMap, ScheduleMapper displayServiceInfoMapper,
      MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle menuRedesignOfItemAndCategoryLevelOfferMessagesFeature,
      DisplayCategoryFilter filterOfflineCategories, BasketMenuMatcher basketCacheDelegate) {
    return new DisplayMenuMapper(displayMenuOverrideMapper, getBogofBogohpOffersForCategories, getCategoryOfferMessageMap, displayServiceInfoMapper, menuRedesignOfItemAndCategoryLevelOfferMessagesFeature, filterOfflineCategories, basketCacheDelegate);
  }
}
