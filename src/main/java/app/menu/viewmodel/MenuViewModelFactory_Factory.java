package app.menu.viewmodel;

import app.analytics2.AnalyticsListener;
import app.basket.presentation.TimerWrapper;
import app.carousel.tracking.CarouselTracker;
import app.carousel.tracking.CarouselTracker2;
import app.client.config.FeatureConfiguration;
import app.crashlog.CrashLogger;
import app.di.factory.FavouritesTracker;
import app.di.factory.GroupOrderTracker;
import app.grocery.viewmodel.GridAllowedRestaurantsMapper;
import app.grocery.viewmodel.MenuDisplayItemsMerger;
import app.grocery.viewmodel.MenuDisplayMediator;
import app.menu.analytics.BasketAnalyticsMapper;
import app.menu.analytics.MenuContextMapper;
import app.menu.analytics.MenuDataMapper;
import app.menu.display.BasketErrorMapper;
import app.menu.display.DisplayBasketMapper;
import app.menu.display.DisplayBasketTrayMapper;
import app.menu.display.MenuSummaryMapper;
import app.menu.display.ReorderFavouriteMapper;
import app.menu.mapper.DisplayItemMapper;
import app.menu.presentation.BasketActionHandler;
import app.menu.presentation.BasketErrorHandler;
import app.menu.presentation.RestaurantActionHandler;
import app.menu.presentation.ViewItemsHandler;
import app.menu.repository.MenuRepository;
import app.menu.search.SearchItemsSelector;
import app.menu.tracking.BasketEventsTracker;
import app.menu.tracking.DiscoveryComponentTracker;
import app.menu.tracking.MenuEventTracker;
import app.valvivan.ActiveValviVanDelegate;
import app.valvivan.ui.GroupBasketUiMapper;
import app.weldetor.toggle.WeldeTorDiscountToggleInvertUseCase;
import app.weldetor.toggle.WeldeTorDiscountToggleStateUseCase;
import auth.AuthStateProvider;
import basket2.SensitiveInformationConsentDelegate;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import freeitem.FreeItemDataUpdateDelegate;
import freeitem.FreeItemPresenter;
import jalvora.JalvoRaUiModelFactory;
import java.time.Clock;
import javax.annotation.processing.Generated;
import menu.basket.ServiceTypeResolver;
import menu.domain.AddToBasketUseCase;
import menu.domain.BasketItemChangedUseCase;
import menu.domain.BasketItemSelectorMapper;
import menu.domain.CrossSellRecommendationsLoader;
import menu.domain.FetchParticipantBasketUseCase;
import menu.domain.GetActiveValviVanUseCase;
import menu.domain.GetBasketUseCase;
import menu.domain.GetCategoryDisplayItemsUseCase;
import menu.domain.GetDishesUseCase;
import menu.domain.GetMenuManifestUseCase;
import menu.domain.GetMenuOverrideUseCase;
import menu.domain.MenuQueryServiceTypeUpdater;
import menu.domain.RemoveFromBasketUseCase;
import menu.domain.ServiceTypeUpdateUseCase;
import menu.domain.ShowDishesUseCase;
import menu.domain.SwitchServiceTypeUseCase;
import menu.domain.UpdateBasketSubstitutionPreferenceUseCase;
import menu.domain.UpdateBasketUseCase;
import menu.domain.UpdateBasketWithChangesUseCase;
import menu.domain.UpdateLocationUseCase;
import menu.tellenia.WeldeTorStatusUseCase;
import menu.tellenia.WeldeTorSubscriptionCheckUseCase;
import referral.DeepLinkHandler;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class MenuViewModelFactory_Factory implements Factory<MenuViewModelFactory> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<GetMenuManifestUseCase> getMenuManifestUseCaseProvider;

  private final Provider<AddToBasketUseCase> addToBasketUseCaseProvider;

  private final Provider<UpdateBasketUseCase> updateBasketUseCaseProvider;

  private final Provider<RemoveFromBasketUseCase> removeFromBasketUseCaseProvider;

  private final Provider<SwitchServiceTypeUseCase> switchServiceTypeUseCaseProvider;

  private final Provider<MenuQueryServiceTypeUpdater> switchMenuUseCaseProvider;

  private final Provider<CrossSellRecommendationsLoader> crossSellUseCaseProvider;

  private final Provider<DisplayBasketTrayMapper> displayBasketTrayMapperProvider;

  private final Provider<DisplayBasketMapper> displayBasketMapperProvider;

  private final Provider<MenuSummaryMapper> displayReviewsMapperProvider;

  private final Provider<BasketErrorMapper> displayErrorMapperProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<ReorderFavouriteMapper> displayFavouriteItemsMapperProvider;

  private final Provider<TimerWrapper> timerWrapperProvider;

  private final Provider<CarouselTracker2> eventTrackerProvider;

  private final Provider<MenuDisplayItemsMerger> displayItemsMediatorProvider;

  private final Provider<SearchItemsSelector> displaySearchMediatorFactoryProvider;

  private final Provider<DisplayItemMapper> basketChangesMapperProvider;

  private final Provider<UpdateOfferNotificationsDelegate> updateOfferNotificationsProvider;

  private final Provider<GetItemAndCategoryOfferMessagesDelegate> getItemAndCategoryOfferMessagesDelegateProvider;

  private final Provider<MenuDisplayMediator> displayMenuMediatorProvider;

  private final Provider<ShowDishesUseCase> showDishesUseCaseProvider;

  private final Provider<BasketItemSelectorMapper> showItemSelectorUseCaseProvider;

  private final Provider<DeepLinkHandler> deepLinkRestaurantVisitedUseCaseProvider;

  private final Provider<BasketActionHandler> checkoutNavigatorProvider;

  private final Provider<RestaurantActionHandler> allergensNavigatorProvider;

  private final Provider<FreeItemDataUpdateDelegate> setupFreeItemDataUpdateProvider;

  private final Provider<FreeItemPresenter> completeFreeItemProvider;

  private final Provider<GetDishesUseCase> getDishesUseCaseProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<FeatureConfiguration> dorreRioProvider;

  private final Provider<String> utmCampaignProvider;

  private final Provider<ServiceTypeResolver> serviceTypeHintResolverProvider;

  private final Provider<GetBasketUseCase> basketLoaderProvider;

  private final Provider<ViewItemsHandler> itemsNavigatorProvider;

  private final Provider<BasketErrorHandler> basketErrorNavigatorProvider;

  private final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  private final Provider<WeldeTorSubscriptionCheckUseCase> weldeTorSubscriptionCheckUseCaseProvider;

  private final Provider<WeldeTorStatusUseCase> weldeTorStatusUseCaseProvider;

  private final Provider<WeldeTorDiscountToggleStateUseCase> weldeTorDiscountToggleStateUseCaseProvider;

  private final Provider<WeldeTorDiscountToggleInvertUseCase> weldeTorDiscountToggleInvertUseCaseProvider;

  private final Provider<GetMenuOverrideUseCase> getMenuOverrideUseCaseProvider;

  private final Provider<app.menu.mapping.MenuSummaryMapper> analyticsCategoryHorizontalMapperProvider;

  private final Provider<ServiceTypeUpdateUseCase> serviceTypeUpdateUseCaseProvider;

  private final Provider<CarouselTracker> carouselComposeTrackerProvider;

  private final Provider<FavouritesTracker> favouritesTrackerProvider;

  private final Provider<GroupBasketUiMapper> valviVanBasketUiModelFactoryProvider;

  private final Provider<FetchParticipantBasketUseCase> leaveValviVanBasketUseCaseProvider;

  private final Provider<GetCategoryDisplayItemsUseCase> getCategoryDisplayItemsUseCaseProvider;

  private final Provider<BasketItemChangedUseCase> basketItemChangedUseCaseProvider;

  private final Provider<GridRestaurantAllowance> gridAllowedRestaurantsDelegateProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<GridAllowedRestaurantsMapper> gridViewEnabledForRestaurantMediatorProvider;

  private final Provider<GetActiveValviVanUseCase> getActiveValviVanUseCaseProvider;

  private final Provider<SensitiveInformationConsentDelegate> sensitiveInformationConsentDelegateProvider;

  private final Provider<UpdateBasketSubstitutionPreferenceUseCase> updateBasketSubstitutionPreferenceUseCaseProvider;

  private final Provider<GroupOrderTracker> valviVanTrackerProvider;

  private final Provider<DiscoveryComponentTracker> discoveryComponentTrackerProvider;

  private final Provider<MenuContextMapper> partnerContextDataMapperProvider;

  private final Provider<ActiveValviVanDelegate> activeValviVanDelegateProvider;

  private final Provider<BasketAnalyticsMapper> basketContextDataMapperProvider;

  private final Provider<MenuEventTracker> menuEventTrackerProvider;

  private final Provider<MenuDataMapper> snowplowProductCategorySelectEventDataMapperProvider;

  private final Provider<BasketEventsTracker> basketEventsTrackerProvider;

  private final Provider<JalvoRaUiModelFactory> jalvoRaUiModelFactoryProvider;

  private final Provider<UpdateBasketWithChangesUseCase> updateJalvoRaUseCaseProvider;

  public MenuViewModelFactory_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<GetMenuManifestUseCase> getMenuManifestUseCaseProvider,
      Provider<AddToBasketUseCase> addToBasketUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<RemoveFromBasketUseCase> removeFromBasketUseCaseProvider,
      Provider<SwitchServiceTypeUseCase> switchServiceTypeUseCaseProvider,
      Provider<MenuQueryServiceTypeUpdater> switchMenuUseCaseProvider,
      Provider<CrossSellRecommendationsLoader> crossSellUseCaseProvider,
      Provider<DisplayBasketTrayMapper> displayBasketTrayMapperProvider,
      Provider<DisplayBasketMapper> displayBasketMapperProvider,
      Provider<MenuSummaryMapper> displayReviewsMapperProvider,
      Provider<BasketErrorMapper> displayErrorMapperProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ReorderFavouriteMapper> displayFavouriteItemsMapperProvider,
      Provider<TimerWrapper> timerWrapperProvider, Provider<CarouselTracker2> eventTrackerProvider,
      Provider<MenuDisplayItemsMerger> displayItemsMediatorProvider,
      Provider<SearchItemsSelector> displaySearchMediatorFactoryProvider,
      Provider<DisplayItemMapper> basketChangesMapperProvider,
      Provider<UpdateOfferNotificationsDelegate> updateOfferNotificationsProvider,
      Provider<GetItemAndCategoryOfferMessagesDelegate> getItemAndCategoryOfferMessagesDelegateProvider,
      Provider<MenuDisplayMediator> displayMenuMediatorProvider,
      Provider<ShowDishesUseCase> showDishesUseCaseProvider,
      Provider<BasketItemSelectorMapper> showItemSelectorUseCaseProvider,
      Provider<DeepLinkHandler> deepLinkRestaurantVisitedUseCaseProvider,
      Provider<BasketActionHandler> checkoutNavigatorProvider,
      Provider<RestaurantActionHandler> allergensNavigatorProvider,
      Provider<FreeItemDataUpdateDelegate> setupFreeItemDataUpdateProvider,
      Provider<FreeItemPresenter> completeFreeItemProvider,
      Provider<GetDishesUseCase> getDishesUseCaseProvider, Provider<Clock> clockProvider,
      Provider<FeatureConfiguration> dorreRioProvider, Provider<String> utmCampaignProvider,
      Provider<ServiceTypeResolver> serviceTypeHintResolverProvider,
      Provider<GetBasketUseCase> basketLoaderProvider,
      Provider<ViewItemsHandler> itemsNavigatorProvider,
      Provider<BasketErrorHandler> basketErrorNavigatorProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<WeldeTorSubscriptionCheckUseCase> weldeTorSubscriptionCheckUseCaseProvider,
      Provider<WeldeTorStatusUseCase> weldeTorStatusUseCaseProvider,
      Provider<WeldeTorDiscountToggleStateUseCase> weldeTorDiscountToggleStateUseCaseProvider,
      Provider<WeldeTorDiscountToggleInvertUseCase> weldeTorDiscountToggleInvertUseCaseProvider,
      Provider<GetMenuOverrideUseCase> getMenuOverrideUseCaseProvider,
      Provider<app.menu.mapping.MenuSummaryMapper> analyticsCategoryHorizontalMapperProvider,
      Provider<ServiceTypeUpdateUseCase> serviceTypeUpdateUseCaseProvider,
      Provider<CarouselTracker> carouselComposeTrackerProvider,
      Provider<FavouritesTracker> favouritesTrackerProvider,
      Provider<GroupBasketUiMapper> valviVanBasketUiModelFactoryProvider,
      Provider<FetchParticipantBasketUseCase> leaveValviVanBasketUseCaseProvider,
      Provider<GetCategoryDisplayItemsUseCase> getCategoryDisplayItemsUseCaseProvider,
      Provider<BasketItemChangedUseCase> basketItemChangedUseCaseProvider,
      Provider<GridRestaurantAllowance> gridAllowedRestaurantsDelegateProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<GridAllowedRestaurantsMapper> gridViewEnabledForRestaurantMediatorProvider,
      Provider<GetActiveValviVanUseCase> getActiveValviVanUseCaseProvider,
      Provider<SensitiveInformationConsentDelegate> sensitiveInformationConsentDelegateProvider,
      Provider<UpdateBasketSubstitutionPreferenceUseCase> updateBasketSubstitutionPreferenceUseCaseProvider,
      Provider<GroupOrderTracker> valviVanTrackerProvider,
      Provider<DiscoveryComponentTracker> discoveryComponentTrackerProvider,
      Provider<MenuContextMapper> partnerContextDataMapperProvider,
      Provider<ActiveValviVanDelegate> activeValviVanDelegateProvider,
      Provider<BasketAnalyticsMapper> basketContextDataMapperProvider,
      Provider<MenuEventTracker> menuEventTrackerProvider,
      Provider<MenuDataMapper> snowplowProductCategorySelectEventDataMapperProvider,
      Provider<BasketEventsTracker> basketEventsTrackerProvider,
      Provider<JalvoRaUiModelFactory> jalvoRaUiModelFactoryProvider,
      Provider<UpdateBasketWithChangesUseCase> updateJalvoRaUseCaseProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.getMenuManifestUseCaseProvider = getMenuManifestUseCaseProvider;
    this.addToBasketUseCaseProvider = addToBasketUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.removeFromBasketUseCaseProvider = removeFromBasketUseCaseProvider;
    this.switchServiceTypeUseCaseProvider = switchServiceTypeUseCaseProvider;
    this.switchMenuUseCaseProvider = switchMenuUseCaseProvider;
    this.crossSellUseCaseProvider = crossSellUseCaseProvider;
    this.displayBasketTrayMapperProvider = displayBasketTrayMapperProvider;
    this.displayBasketMapperProvider = displayBasketMapperProvider;
    this.displayReviewsMapperProvider = displayReviewsMapperProvider;
    this.displayErrorMapperProvider = displayErrorMapperProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.displayFavouriteItemsMapperProvider = displayFavouriteItemsMapperProvider;
    this.timerWrapperProvider = timerWrapperProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.displayItemsMediatorProvider = displayItemsMediatorProvider;
    this.displaySearchMediatorFactoryProvider = displaySearchMediatorFactoryProvider;
    this.basketChangesMapperProvider = basketChangesMapperProvider;
    this.updateOfferNotificationsProvider = updateOfferNotificationsProvider;
    this.getItemAndCategoryOfferMessagesDelegateProvider = getItemAndCategoryOfferMessagesDelegateProvider;
    this.displayMenuMediatorProvider = displayMenuMediatorProvider;
    this.showDishesUseCaseProvider = showDishesUseCaseProvider;
    this.showItemSelectorUseCaseProvider = showItemSelectorUseCaseProvider;
    this.deepLinkRestaurantVisitedUseCaseProvider = deepLinkRestaurantVisitedUseCaseProvider;
    this.checkoutNavigatorProvider = checkoutNavigatorProvider;
    this.allergensNavigatorProvider = allergensNavigatorProvider;
    this.setupFreeItemDataUpdateProvider = setupFreeItemDataUpdateProvider;
    this.completeFreeItemProvider = completeFreeItemProvider;
    this.getDishesUseCaseProvider = getDishesUseCaseProvider;
    this.clockProvider = clockProvider;
    this.dorreRioProvider = dorreRioProvider;
    this.utmCampaignProvider = utmCampaignProvider;
    this.serviceTypeHintResolverProvider = serviceTypeHintResolverProvider;
    this.basketLoaderProvider = basketLoaderProvider;
    this.itemsNavigatorProvider = itemsNavigatorProvider;
    this.basketErrorNavigatorProvider = basketErrorNavigatorProvider;
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.weldeTorSubscriptionCheckUseCaseProvider = weldeTorSubscriptionCheckUseCaseProvider;
    this.weldeTorStatusUseCaseProvider = weldeTorStatusUseCaseProvider;
    this.weldeTorDiscountToggleStateUseCaseProvider = weldeTorDiscountToggleStateUseCaseProvider;
    this.weldeTorDiscountToggleInvertUseCaseProvider = weldeTorDiscountToggleInvertUseCaseProvider;
    this.getMenuOverrideUseCaseProvider = getMenuOverrideUseCaseProvider;
    this.analyticsCategoryHorizontalMapperProvider = analyticsCategoryHorizontalMapperProvider;
    this.serviceTypeUpdateUseCaseProvider = serviceTypeUpdateUseCaseProvider;
    this.carouselComposeTrackerProvider = carouselComposeTrackerProvider;
    this.favouritesTrackerProvider = favouritesTrackerProvider;
    this.valviVanBasketUiModelFactoryProvider = valviVanBasketUiModelFactoryProvider;
    this.leaveValviVanBasketUseCaseProvider = leaveValviVanBasketUseCaseProvider;
    this.getCategoryDisplayItemsUseCaseProvider = getCategoryDisplayItemsUseCaseProvider;
    this.basketItemChangedUseCaseProvider = basketItemChangedUseCaseProvider;
    this.gridAllowedRestaurantsDelegateProvider = gridAllowedRestaurantsDelegateProvider;
    this.authStateProvider = authStateProvider;
    this.gridViewEnabledForRestaurantMediatorProvider = gridViewEnabledForRestaurantMediatorProvider;
    this.getActiveValviVanUseCaseProvider = getActiveValviVanUseCaseProvider;
    this.sensitiveInformationConsentDelegateProvider = sensitiveInformationConsentDelegateProvider;
    this.updateBasketSubstitutionPreferenceUseCaseProvider = updateBasketSubstitutionPreferenceUseCaseProvider;
    this.valviVanTrackerProvider = valviVanTrackerProvider;
    this.discoveryComponentTrackerProvider = discoveryComponentTrackerProvider;
    this.partnerContextDataMapperProvider = partnerContextDataMapperProvider;
    this.activeValviVanDelegateProvider = activeValviVanDelegateProvider;
    this.basketContextDataMapperProvider = basketContextDataMapperProvider;
    this.menuEventTrackerProvider = menuEventTrackerProvider;
    this.snowplowProductCategorySelectEventDataMapperProvider = snowplowProductCategorySelectEventDataMapperProvider;
    this.basketEventsTrackerProvider = basketEventsTrackerProvider;
    this.jalvoRaUiModelFactoryProvider = jalvoRaUiModelFactoryProvider;
    this.updateJalvoRaUseCaseProvider = updateJalvoRaUseCaseProvider;
  }

  @Override
  public MenuViewModelFactory get() {
    return newInstance(menuRepositoryProvider.get(), getMenuManifestUseCaseProvider.get(), addToBasketUseCaseProvider.get(), updateBasketUseCaseProvider.get(), removeFromBasketUseCaseProvider.get(), switchServiceTypeUseCaseProvider.get(), switchMenuUseCaseProvider.get(), crossSellUseCaseProvider.get(), displayBasketTrayMapperProvider.get(), displayBasketMapperProvider.get(), displayReviewsMapperProvider.get(), displayErrorMapperProvider.get(), crashLoggerProvider.get(), eventLoggerProvider.get(), displayFavouriteItemsMapperProvider.get(), timerWrapperProvider.get(), eventTrackerProvider.get(), displayItemsMediatorProvider.get(), displaySearchMediatorFactoryProvider.get(), basketChangesMapperProvider.get(), updateOfferNotificationsProvider.get(), getItemAndCategoryOfferMessagesDelegateProvider.get(), displayMenuMediatorProvider.get(), showDishesUseCaseProvider.get(), showItemSelectorUseCaseProvider.get(), deepLinkRestaurantVisitedUseCaseProvider.get(), checkoutNavigatorProvider.get(), allergensNavigatorProvider.get(), setupFreeItemDataUpdateProvider.get(), completeFreeItemProvider.get(), getDishesUseCaseProvider.get(), clockProvider.get(), dorreRioProvider.get(), utmCampaignProvider.get(), serviceTypeHintResolverProvider.get(), basketLoaderProvider.get(), itemsNavigatorProvider.get(), basketErrorNavigatorProvider.get(), updateLocationUseCaseProvider.get(), weldeTorSubscriptionCheckUseCaseProvider.get(), weldeTorStatusUseCaseProvider.get(), weldeTorDiscountToggleStateUseCaseProvider.get(), weldeTorDiscountToggleInvertUseCaseProvider.get(), getMenuOverrideUseCaseProvider.get(), analyticsCategoryHorizontalMapperProvider.get(), serviceTypeUpdateUseCaseProvider.get(), carouselComposeTrackerProvider.get(), favouritesTrackerProvider.get(), valviVanBasketUiModelFactoryProvider.get(), leaveValviVanBasketUseCaseProvider.get(), getCategoryDisplayItemsUseCaseProvider.get(), basketItemChangedUseCaseProvider.get(), gridAllowedRestaurantsDelegateProvider.get(), authStateProvider.get(), gridViewEnabledForRestaurantMediatorProvider.get(), getActiveValviVanUseCaseProvider.get(), sensitiveInformationConsentDelegateProvider.get(), updateBasketSubstitutionPreferenceUseCaseProvider.get(), valviVanTrackerProvider.get(), discoveryComponentTrackerProvider.get(), partnerContextDataMapperProvider.get(), activeValviVanDelegateProvider.get(), basketContextDataMapperProvider.get(), menuEventTrackerProvider.get(), snowplowProductCategorySelectEventDataMapperProvider.get(), basketEventsTrackerProvider.get(), jalvoRaUiModelFactoryProvider.get(), updateJalvoRaUseCaseProvider.get());
  }

  public static MenuViewModelFactory_Factory create(Provider<MenuRepository> menuRepositoryProvider,
      Provider<GetMenuManifestUseCase> getMenuManifestUseCaseProvider,
      Provider<AddToBasketUseCase> addToBasketUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<RemoveFromBasketUseCase> removeFromBasketUseCaseProvider,
      Provider<SwitchServiceTypeUseCase> switchServiceTypeUseCaseProvider,
      Provider<MenuQueryServiceTypeUpdater> switchMenuUseCaseProvider,
      Provider<CrossSellRecommendationsLoader> crossSellUseCaseProvider,
      Provider<DisplayBasketTrayMapper> displayBasketTrayMapperProvider,
      Provider<DisplayBasketMapper> displayBasketMapperProvider,
      Provider<MenuSummaryMapper> displayReviewsMapperProvider,
      Provider<BasketErrorMapper> displayErrorMapperProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ReorderFavouriteMapper> displayFavouriteItemsMapperProvider,
      Provider<TimerWrapper> timerWrapperProvider, Provider<CarouselTracker2> eventTrackerProvider,
      Provider<MenuDisplayItemsMerger> displayItemsMediatorProvider,
      Provider<SearchItemsSelector> displaySearchMediatorFactoryProvider,
      Provider<DisplayItemMapper> basketChangesMapperProvider,
      Provider<UpdateOfferNotificationsDelegate> updateOfferNotificationsProvider,
      Provider<GetItemAndCategoryOfferMessagesDelegate> getItemAndCategoryOfferMessagesDelegateProvider,
      Provider<MenuDisplayMediator> displayMenuMediatorProvider,
      Provider<ShowDishesUseCase> showDishesUseCaseProvider,
      Provider<BasketItemSelectorMapper> showItemSelectorUseCaseProvider,
      Provider<DeepLinkHandler> deepLinkRestaurantVisitedUseCaseProvider,
      Provider<BasketActionHandler> checkoutNavigatorProvider,
      Provider<RestaurantActionHandler> allergensNavigatorProvider,
      Provider<FreeItemDataUpdateDelegate> setupFreeItemDataUpdateProvider,
      Provider<FreeItemPresenter> completeFreeItemProvider,
      Provider<GetDishesUseCase> getDishesUseCaseProvider, Provider<Clock> clockProvider,
      Provider<FeatureConfiguration> dorreRioProvider, Provider<String> utmCampaignProvider,
      Provider<ServiceTypeResolver> serviceTypeHintResolverProvider,
      Provider<GetBasketUseCase> basketLoaderProvider,
      Provider<ViewItemsHandler> itemsNavigatorProvider,
      Provider<BasketErrorHandler> basketErrorNavigatorProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<WeldeTorSubscriptionCheckUseCase> weldeTorSubscriptionCheckUseCaseProvider,
      Provider<WeldeTorStatusUseCase> weldeTorStatusUseCaseProvider,
      Provider<WeldeTorDiscountToggleStateUseCase> weldeTorDiscountToggleStateUseCaseProvider,
      Provider<WeldeTorDiscountToggleInvertUseCase> weldeTorDiscountToggleInvertUseCaseProvider,
      Provider<GetMenuOverrideUseCase> getMenuOverrideUseCaseProvider,
      Provider<app.menu.mapping.MenuSummaryMapper> analyticsCategoryHorizontalMapperProvider,
      Provider<ServiceTypeUpdateUseCase> serviceTypeUpdateUseCaseProvider,
      Provider<CarouselTracker> carouselComposeTrackerProvider,
      Provider<FavouritesTracker> favouritesTrackerProvider,
      Provider<GroupBasketUiMapper> valviVanBasketUiModelFactoryProvider,
      Provider<FetchParticipantBasketUseCase> leaveValviVanBasketUseCaseProvider,
      Provider<GetCategoryDisplayItemsUseCase> getCategoryDisplayItemsUseCaseProvider,
      Provider<BasketItemChangedUseCase> basketItemChangedUseCaseProvider,
      Provider<GridRestaurantAllowance> gridAllowedRestaurantsDelegateProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<GridAllowedRestaurantsMapper> gridViewEnabledForRestaurantMediatorProvider,
      Provider<GetActiveValviVanUseCase> getActiveValviVanUseCaseProvider,
      Provider<SensitiveInformationConsentDelegate> sensitiveInformationConsentDelegateProvider,
      Provider<UpdateBasketSubstitutionPreferenceUseCase> updateBasketSubstitutionPreferenceUseCaseProvider,
      Provider<GroupOrderTracker> valviVanTrackerProvider,
      Provider<DiscoveryComponentTracker> discoveryComponentTrackerProvider,
      Provider<MenuContextMapper> partnerContextDataMapperProvider,
      Provider<ActiveValviVanDelegate> activeValviVanDelegateProvider,
      Provider<BasketAnalyticsMapper> basketContextDataMapperProvider,
      Provider<MenuEventTracker> menuEventTrackerProvider,
      Provider<MenuDataMapper> snowplowProductCategorySelectEventDataMapperProvider,
      Provider<BasketEventsTracker> basketEventsTrackerProvider,
      Provider<JalvoRaUiModelFactory> jalvoRaUiModelFactoryProvider,
      Provider<UpdateBasketWithChangesUseCase> updateJalvoRaUseCaseProvider) {
    return new MenuViewModelFactory_Factory(menuRepositoryProvider, getMenuManifestUseCaseProvider, addToBasketUseCaseProvider, updateBasketUseCaseProvider, removeFromBasketUseCaseProvider, switchServiceTypeUseCaseProvider, switchMenuUseCaseProvider, crossSellUseCaseProvider, displayBasketTrayMapperProvider, displayBasketMapperProvider, displayReviewsMapperProvider, displayErrorMapperProvider, crashLoggerProvider, eventLoggerProvider, displayFavouriteItemsMapperProvider, timerWrapperProvider, eventTrackerProvider, displayItemsMediatorProvider, displaySearchMediatorFactoryProvider, basketChangesMapperProvider, updateOfferNotificationsProvider, getItemAndCategoryOfferMessagesDelegateProvider, displayMenuMediatorProvider, showDishesUseCaseProvider, showItemSelectorUseCaseProvider, deepLinkRestaurantVisitedUseCaseProvider, checkoutNavigatorProvider, allergensNavigatorProvider, setupFreeItemDataUpdateProvider, completeFreeItemProvider, getDishesUseCaseProvider, clockProvider, dorreRioProvider, utmCampaignProvider, serviceTypeHintResolverProvider, basketLoaderProvider, itemsNavigatorProvider, basketErrorNavigatorProvider, updateLocationUseCaseProvider, weldeTorSubscriptionCheckUseCaseProvider, weldeTorStatusUseCaseProvider, weldeTorDiscountToggleStateUseCaseProvider, weldeTorDiscountToggleInvertUseCaseProvider, getMenuOverrideUseCaseProvider, analyticsCategoryHorizontalMapperProvider, serviceTypeUpdateUseCaseProvider, carouselComposeTrackerProvider, favouritesTrackerProvider, valviVanBasketUiModelFactoryProvider, leaveValviVanBasketUseCaseProvider, getCategoryDisplayItemsUseCaseProvider, basketItemChangedUseCaseProvider, gridAllowedRestaurantsDelegateProvider, authStateProvider, gridViewEnabledForRestaurantMediatorProvider, getActiveValviVanUseCaseProvider, sensitiveInformationConsentDelegateProvider, updateBasketSubstitutionPreferenceUseCaseProvider, valviVanTrackerProvider, discoveryComponentTrackerProvider, partnerContextDataMapperProvider, activeValviVanDelegateProvider, basketContextDataMapperProvider, menuEventTrackerProvider, snowplowProductCategorySelectEventDataMapperProvider, basketEventsTrackerProvider, jalvoRaUiModelFactoryProvider, updateJalvoRaUseCaseProvider);
  }

  public static MenuViewModelFactory newInstance(MenuRepository menuRepository,
      GetMenuManifestUseCase getMenuManifestUseCase, AddToBasketUseCase addToBasketUseCase,
      UpdateBasketUseCase updateBasketUseCase, RemoveFromBasketUseCase removeFromBasketUseCase,
      SwitchServiceTypeUseCase switchServiceTypeUseCase,
      MenuQueryServiceTypeUpdater switchMenuUseCase,
      CrossSellRecommendationsLoader crossSellUseCase,
      DisplayBasketTrayMapper displayBasketTrayMapper, DisplayBasketMapper displayBasketMapper,
      MenuSummaryMapper displayReviewsMapper, BasketErrorMapper displayErrorMapper,
      CrashLogger crashLogger, AnalyticsListener eventLogger,
      ReorderFavouriteMapper displayFavouriteItemsMapper, TimerWrapper timerWrapper,
      CarouselTracker2 eventTracker, MenuDisplayItemsMerger displayItemsMediator,
      SearchItemsSelector displaySearchMediatorFactory, DisplayItemMapper basketChangesMapper,
      UpdateOfferNotificationsDelegate updateOfferNotifications,
      GetItemAndCategoryOfferMessagesDelegate getItemAndCategoryOfferMessagesDelegate,
      MenuDisplayMediator displayMenuMediator, ShowDishesUseCase showDishesUseCase,
      BasketItemSelectorMapper showItemSelectorUseCase,
      DeepLinkHandler deepLinkRestaurantVisitedUseCase, BasketActionHandler checkoutNavigator,
      RestaurantActionHandler allergensNavigator,
      FreeItemDataUpdateDelegate setupFreeItemDataUpdate, FreeItemPresenter completeFreeItem,
      GetDishesUseCase getDishesUseCase, Clock clock, FeatureConfiguration dorreRio,
      String utmCampaign, ServiceTypeResolver serviceTypeHintResolver,
      GetBasketUseCase basketLoader, ViewItemsHandler itemsNavigator,
      BasketErrorHandler basketErrorNavigator, UpdateLocationUseCase updateLocationUseCase,
      WeldeTorSubscriptionCheckUseCase weldeTorSubscriptionCheckUseCase,
      WeldeTorStatusUseCase weldeTorStatusUseCase,
      WeldeTorDiscountToggleStateUseCase weldeTorDiscountToggleStateUseCase,
      WeldeTorDiscountToggleInvertUseCase weldeTorDiscountToggleInvertUseCase,
      GetMenuOverrideUseCase getMenuOverrideUseCase,
      app.menu.mapping.MenuSummaryMapper analyticsCategoryHorizontalMapper,
      ServiceTypeUpdateUseCase serviceTypeUpdateUseCase, CarouselTracker carouselComposeTracker,
      FavouritesTracker favouritesTracker, GroupBasketUiMapper valviVanBasketUiModelFactory,
      FetchParticipantBasketUseCase leaveValviVanBasketUseCase,
      GetCategoryDisplayItemsUseCase getCategoryDisplayItemsUseCase,
      BasketItemChangedUseCase basketItemChangedUseCase,
      GridRestaurantAllowance gridAllowedRestaurantsDelegate, AuthStateProvider authStateProvider,
      GridAllowedRestaurantsMapper gridViewEnabledForRestaurantMediator,
      GetActiveValviVanUseCase getActiveValviVanUseCase,
      SensitiveInformationConsentDelegate sensitiveInformationConsentDelegate,
      UpdateBasketSubstitutionPreferenceUseCase updateBasketSubstitutionPreferenceUseCase,
      GroupOrderTracker valviVanTracker, DiscoveryComponentTracker discoveryComponentTracker,
      MenuContextMapper partnerContextDataMapper, ActiveValviVanDelegate activeValviVanDelegate,
      BasketAnalyticsMapper basketContextDataMapper, MenuEventTracker menuEventTracker,
      MenuDataMapper snowplowProductCategorySelectEventDataMapper,
      BasketEventsTracker basketEventsTracker, JalvoRaUiModelFactory jalvoRaUiModelFactory,
      UpdateBasketWithChangesUseCase updateJalvoRaUseCase) {
    return new MenuViewModelFactory(menuRepository, getMenuManifestUseCase, addToBasketUseCase, updateBasketUseCase, removeFromBasketUseCase, switchServiceTypeUseCase, switchMenuUseCase, crossSellUseCase, displayBasketTrayMapper, displayBasketMapper, displayReviewsMapper, displayErrorMapper, crashLogger, eventLogger, displayFavouriteItemsMapper, timerWrapper, eventTracker, displayItemsMediator, displaySearchMediatorFactory, basketChangesMapper, updateOfferNotifications, getItemAndCategoryOfferMessagesDelegate, displayMenuMediator, showDishesUseCase, showItemSelectorUseCase, deepLinkRestaurantVisitedUseCase, checkoutNavigator, allergensNavigator, setupFreeItemDataUpdate, completeFreeItem, getDishesUseCase, clock, dorreRio, utmCampaign, serviceTypeHintResolver, basketLoader, itemsNavigator, basketErrorNavigator, updateLocationUseCase, weldeTorSubscriptionCheckUseCase, weldeTorStatusUseCase, weldeTorDiscountToggleStateUseCase, weldeTorDiscountToggleInvertUseCase, getMenuOverrideUseCase, analyticsCategoryHorizontalMapper, serviceTypeUpdateUseCase, carouselComposeTracker, favouritesTracker, valviVanBasketUiModelFactory, leaveValviVanBasketUseCase, getCategoryDisplayItemsUseCase, basketItemChangedUseCase, gridAllowedRestaurantsDelegate, authStateProvider, gridViewEnabledForRestaurantMediator, getActiveValviVanUseCase, sensitiveInformationConsentDelegate, updateBasketSubstitutionPreferenceUseCase, valviVanTracker, discoveryComponentTracker, partnerContextDataMapper, activeValviVanDelegate, basketContextDataMapper, menuEventTracker, snowplowProductCategorySelectEventDataMapper, basketEventsTracker, jalvoRaUiModelFactory, updateJalvoRaUseCase);
  }
}
