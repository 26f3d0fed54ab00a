package app.menu.di;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.ViewModel;
import app.alcohol.NorviRexPolicy;
import app.allowlist.AllowListLoader;
import app.allowlist.AssetTextReader;
import app.analytics.context.ApiContextMapper;
import app.analytics.context.BasketContextMapper;
import app.analytics.context.BasketContextMapper_Factory;
import app.analytics.context.ComponentContextMapper;
import app.analytics.context.DiscoveryComponentContextMapper;
import app.analytics.context.FulfillmentContextMapper;
import app.analytics.context.MenuContextMapper_Factory;
import app.analytics.context.PartnerContextMapper;
import app.analytics.context.PartnerContextMapper_Factory;
import app.analytics.context.ProductCategoryContextMapper;
import app.analytics.context.ProductContextMapper;
import app.analytics.deal.BasketDealMapper;
import app.analytics.deal.BasketProductMapper;
import app.analytics.deal.DealMapper;
import app.analytics.deal.ProductMapper;
import app.analytics2.AnalyticsListener;
import app.basket.presentation.EnergyUnitsLabels;
import app.basket.presentation.OfferTextFormatter;
import app.basket.presentation.SearchLocationMapper;
import app.basket.presentation.ServiceFeeTexts;
import app.basket.presentation.TimerWrapper;
import app.basket4.BasketErrorReporter;
import app.basket4.BasketErrorReporter_Factory;
import app.basket4.BasketRepository;
import app.basket4.BasketRepository_Factory;
import app.basket4.BasketStore;
import app.basket4.BasketStore_Factory;
import app.basket4.BasketSummaryUpdater;
import app.basket4.BasketSummaryUpdater_Factory;
import app.basket4.RestaurantInfoRepository;
import app.basket4.RestaurantInfoRepository_Factory;
import app.carousel.tracking.CarouselTracker;
import app.core.di.MenuTelleNiaTracker;
import app.crashlog.CrashLogger;
import app.deposit.DepositInfoTextConfig;
import app.di.factory.FavouritesTracker;
import app.di.factory.FreeItemChecker;
import app.di.factory.GroupOrderTracker;
import app.di.factory.GroupOrderTracker_Factory;
import app.di.factory.PromotionTracker;
import app.di3.AppComponent;
import app.elbevik.WeldeTorLimit;
import app.errors.AddressModule;
import app.errors.AddressModule_Factory;
import app.exclusion.NorviRexRule;
import app.exclusion.SelfExclusionChecker;
import app.feature.AlcoholSelfExclusionFeature;
import app.feature.ApprovedAgeVerificationMenuFeature;
import app.feature.BusyBannerFeature;
import app.feature.ColophonMenuFeature;
import app.feature.DsaContentReportFeature;
import app.feature.FeatureToggle;
import app.feature.GooglePlacesSearchFeature;
import app.feature.GooglePlacesSearchFeature_Factory;
import app.feature.MenuBasketSubstitutionFeature;
import app.feature.MenuBasketSubstitutionFeature_Factory;
import app.feature.MenuMultiLanguageFeature;
import app.feature.MenuMultiLanguageFeature_Factory;
import app.feature.MenuRestaurantReviewsLimitFeature;
import app.feature.MenuValviVanFeature;
import app.feature.MenuValviVanFeature_Factory;
import app.feature.UnlimitedFreeDeliveryVoucherFeature;
import app.firebase.TrackerChannel;
import app.format.MoneyFormatter;
import app.format.SignedAmountFormatter;
import app.geo.LatLngMapper;
import app.grocery.viewmodel.BasketMenuMatcher;
import app.grocery.viewmodel.BasketMenuMatcher_Factory;
import app.grocery.viewmodel.GridAllowedRestaurantsMapper;
import app.grocery.viewmodel.GroceryMenuRennoRio;
import app.grocery.viewmodel.GroceryOfflineItemsVisibility;
import app.grocery.viewmodel.MenuDisplayItemsMerger;
import app.grocery.viewmodel.MenuDisplayMediator;
import app.language.LanguageSettings;
import app.menu.analytics.BasketAnalyticsMapper;
import app.menu.analytics.BasketAnalyticsMapper_Factory;
import app.menu.analytics.BasketTrackingMapper;
import app.menu.analytics.ComponentApiResolver;
import app.menu.analytics.ComponentTypeMapper;
import app.menu.analytics.ContextDiscoveryMapper;
import app.menu.analytics.MenuContextMapper;
import app.menu.analytics.MenuDataMapper;
import app.menu.analytics.PartnerContextStatusMapper;
import app.menu.analytics.PartnerContextStatusMapper_Factory;
import app.menu.binding.CategoryHeaderPresenter;
import app.menu.binding.CategoryItemOfferLabeler;
import app.menu.binding.CategoryItemPresenter;
import app.menu.binding.CategoryPresenter;
import app.menu.binding.CategoryTabPresenter;
import app.menu.binding.DeliveryInfoPresenter;
import app.menu.binding.DishBinder;
import app.menu.binding.DishShowcaseBinder;
import app.menu.binding.GroceryGridProductPresenter;
import app.menu.binding.GroceryListProductPresenter;
import app.menu.binding.LandingPageHeaderImageBinder;
import app.menu.binding.MenuHeaderBinder;
import app.menu.binding.MenuHeaderPresenter;
import app.menu.binding.MenuOverrideBinder;
import app.menu.binding.OffersPresenter;
import app.menu.binding.PriceDiscountDescriber;
import app.menu.binding.RatingsDataHeaderBinder;
import app.menu.binding.WeldeTorDispatcher;
import app.menu.binding.WeldeTorWidgetPresenter;
import app.menu.display.BasketCategoryTotals;
import app.menu.display.BasketErrorMapper;
import app.menu.display.BasketItemsMapper;
import app.menu.display.CategoryFinder;
import app.menu.display.CategoryItemPricing;
import app.menu.display.CategoryOfferMapper;
import app.menu.display.CheckoutDispatcherDataMapper;
import app.menu.display.ComplexFreeItemChecker;
import app.menu.display.DealDescriptionFormatter;
import app.menu.display.DealOptionMapper;
import app.menu.display.DeliveryInfoMapper;
import app.menu.display.DiscountCalculator;
import app.menu.display.DiscountCalculator2;
import app.menu.display.DiscountPriceCalculator;
import app.menu.display.DishItemMapper;
import app.menu.display.DisplayBasketMapper;
import app.menu.display.DisplayBasketTrayMapper;
import app.menu.display.DisplayCategoryFilter;
import app.menu.display.DisplayItemSelectorMapper;
import app.menu.display.DisplayMenuMapper;
import app.menu.display.DisplayMenuOverrideMapper;
import app.menu.display.DisplayOfferMapper;
import app.menu.display.FreeItemSelectorMapper;
import app.menu.display.GetPriceAfterPercentDiscount;
import app.menu.display.GetPriceAfterValueDiscount;
import app.menu.display.GridViewVisibilityChecker;
import app.menu.display.ItemPricer;
import app.menu.display.MenuRennoRio;
import app.menu.display.MenuServiceResolver;
import app.menu.display.MenuServiceResolver_Factory;
import app.menu.display.MenuSummaryMapper;
import app.menu.display.NorviRexChecker;
import app.menu.display.OfferFlagMapper;
import app.menu.display.OfferMessageMapper;
import app.menu.display.OfferMessageMapper2;
import app.menu.display.OfferNotificationFilter;
import app.menu.display.OfferNotificationMapper;
import app.menu.display.OfferTextResolver;
import app.menu.display.ReorderFavouriteMapper;
import app.menu.display.ScheduleMapper;
import app.menu.display.ServiceFeeMapper;
import app.menu.display.TagMapper;
import app.menu.display.VariationOfferMessageMapper;
import app.menu.display.WeldeTorStatusMapper;
import app.menu.flags.DynamicServiceFeeFlag;
import app.menu.flags.EtasIncMarketplaceFlag;
import app.menu.flags.GroceryHideOfflineItemsToggle;
import app.menu.flags.MenuBasketWithStepperToggle;
import app.menu.flags.MenuDishShowcaseApiToggle;
import app.menu.flags.MenuDisplayAbvToggle;
import app.menu.flags.MenuDisplayAllergenInfoButtonOnItemSelectorToggle;
import app.menu.flags.MenuDisplayCaffeineFlag;
import app.menu.flags.MenuDisplayDepositFlag;
import app.menu.flags.MenuDisplayNetVolumeFlag;
import app.menu.flags.MenuDisplayNetWeightFlag;
import app.menu.flags.MenuDisplayPricePerUnitFlag;
import app.menu.flags.MenuDsaFeeTransparencyEnabledFlag;
import app.menu.flags.MenuEnableAllowListFlag;
import app.menu.flags.MenuEnableGridViewForSelectedRestaurantsFlag;
import app.menu.flags.MenuEnablePharmacyCardFlag;
import app.menu.flags.MenuFulfillmentToggleClosedStateFlag;
import app.menu.flags.MenuHeaderDsaFeeTransparencyEnabledFlag;
import app.menu.flags.MenuItemLevelDiscountFlag;
import app.menu.flags.MenuItemSelectorInfoIconFlag;
import app.menu.flags.MenuJalvoRaToggle;
import app.menu.flags.MenuOneAppQuickAddHighlightsToggle;
import app.menu.flags.MenuPricesProcessingRedesignToggle;
import app.menu.flags.MenuQuickAddFlag;
import app.menu.flags.MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle;
import app.menu.flags.MenuRemoteItemSearchToggle;
import app.menu.flags.MenuRestaurantSnowplowEventTrackingToggle;
import app.menu.flags.MenuSearchMultilingualToggle;
import app.menu.flags.MenuShowServiceFeeInfoToggle;
import app.menu.flags.MenuShowTotalInBasketCtaToggle;
import app.menu.flags.MenuTempOfflineServiceTypeFlag;
import app.menu.flags.MenuTempOfflineServiceTypeFlag_Factory;
import app.menu.flags.ValviVanSnowplowEventTrackingFlag;
import app.menu.flags.ValviVanSnowplowEventTrackingFlag_Factory;
import app.menu.flags.WeldeTorDiscountToggleFlag;
import app.menu.freeitem.FreeItemResolver;
import app.menu.freeitem.FreeItemStateReader;
import app.menu.freeitem.storage.FreeItemLastBasketIdStore;
import app.menu.freeitem.storage.FreeItemLastStateStore;
import app.menu.itemselector.CaloriesAndServingsBinder;
import app.menu.itemselector.ContentReportBinder;
import app.menu.itemselector.ItemSelectorBinder;
import app.menu.itemselector.ItemSelectorBinder2;
import app.menu.itemselector.ItemSelectorBinder3;
import app.menu.itemselector.ItemSelectorSummaryBinder;
import app.menu.itemselector.MenuItemBinder;
import app.menu.itemselector.MenuItemMoreInfoBinder;
import app.menu.itemselector.MenuItemPresenter;
import app.menu.itemselector.MenuItemSelectorBinder;
import app.menu.itemselector.MissedItemsReminderBinder;
import app.menu.itemselector.ModifierHeaderBinder;
import app.menu.itemselector.ModifierMultipleBinder;
import app.menu.itemselector.ProductInfoBinder;
import app.menu.itemselector.TitleSubtitleBinder;
import app.menu.itemselector.VariationOfferMessageProvider;
import app.menu.mapper.BasketStateMapper;
import app.menu.mapper.CrossSellMapper;
import app.menu.mapper.DisplayItemMapper;
import app.menu.mapper.DomainCrossSellMapper;
import app.menu.mapper.MenuItemMapper;
import app.menu.mapper.MenuMapper;
import app.menu.mapper.MenuSearchMapper;
import app.menu.mapper.ServiceTypeHintMapper;
import app.menu.mapper.ServiceTypeMapper;
import app.menu.mapper.ServiceTypeMapper_Factory;
import app.menu.presentation.BasketActionHandler;
import app.menu.presentation.BasketErrorHandler;
import app.menu.presentation.RestaurantActionHandler;
import app.menu.presentation.ViewItemsHandler;
import app.menu.repository.MenuRepository;
import app.menu.repository.MenuSearchRepository;
import app.menu.repository.OfferNotificationsRepository;
import app.menu.repository.RecommendationsRepository;
import app.menu.search.SearchItemsMediator;
import app.menu.search.SearchItemsSelector;
import app.menu.telemetry.MenuLogger;
import app.menu.tracking.BasketEventsTracker;
import app.menu.tracking.DiscoveryComponentTracker;
import app.menu.tracking.MenuEventTracker;
import app.menu.tracking.ValviVanEventsTracker;
import app.menu.tracking.ValviVanEventsTracker_Factory;
import app.menu.ui.SensitiveInfoDialogs;
import app.menu.ui.factory.ItemSubstitutionsUiModelFactory_Factory;
import app.menu.viewmodel.BasketSubstitutionsViewModel;
import app.menu.viewmodel.BasketSubstitutionsViewModel_BasketSubstitutionsFactory_Impl;
import app.menu.viewmodel.BasketSubstitutionsViewModel_Factory;
import app.menu.viewmodel.GetItemAndCategoryOfferMessagesDelegate;
import app.menu.viewmodel.GridRestaurantAllowance;
import app.menu.viewmodel.ItemAndCategoryOfferMapper;
import app.menu.viewmodel.MenuViewModelFactory;
import app.menu.viewmodel.UpdateOfferNotificationsDelegate;
import app.network.services.MenuSearchServiceProvider_CreateMenuSearchServiceFactory;
import app.network.services.MenuServiceProvider_CreateMenuServiceFactory;
import app.network.services.OfferNotificationsServiceProvider_CreateOfferNotificationsServiceFactory;
import app.network.services.RecommendationsServiceProvider_CreateRecommendationsServiceFactory;
import app.offer.label.BasketTrayPresenter;
import app.offer.label.BusyBannerBinder;
import app.offer.label.CategoryOfferLabelProvider;
import app.offer.label.CuisinesPresenter;
import app.offer.label.DiscountPercentFormatter;
import app.offer.label.FavouriteItemBinder;
import app.offer.label.FavouritesTotalPresenter;
import app.offer.label.IntentDataBinder;
import app.offer.label.MenuViewBinder;
import app.offer.label.NonOverrideDataBinder;
import app.offer.label.ServiceInfoPresenter;
import app.offer.label.ValviVanButtonBinder;
import app.offers.notification.CategoryItemOfferMessageFactory;
import app.offers.notification.CategoryOfferMessageFactory;
import app.offers.notification.CategoryOfferMessageMapper;
import app.offers.notification.CategoryOfferMessagesBuilder;
import app.offers.notification.DisplayItemSelectorFactory;
import app.offers.notification.ItemSelectorItemOfferMessageFactory;
import app.offers.notification.ListMapUpdater;
import app.offers.notification.MenuItemOfferMessageMapper;
import app.offers.notification.OfferRoleTypeResolver;
import app.offers.notification.OfferTypeExecutor;
import app.offers.notification.ProductOfferMessagesBuilder;
import app.productinfo.ProductInfoRepository;
import app.productinfo.display.ProductInfoRennoRio;
import app.schedule.PreorderChecker;
import app.schedule.ScheduleAvailability;
import app.schedule.TimeAndDayResolver;
import app.schedule.TimeFormatter;
import app.tellenia.inject.WeldeTorDiscountToggleRepository;
import app.tellenia.inject.WeldeTorStatusRepository;
import app.util3.ContactInfoConfig;
import app.util3.NetworkStatus;
import app.util3.PostcodeConverter;
import app.valvivan.ActiveValviVanDelegate;
import app.valvivan.ValviVanBasketViewModel;
import app.valvivan.ValviVanBasketViewModel_Factory;
import app.valvivan.ValviVanOrderCompletedViewModel;
import app.valvivan.ValviVanOrderCompletedViewModel_Factory;
import app.valvivan.ui.GroupBasketUiMapper;
import app.valvivan.ui.GroupOrderBasketUiMapper;
import app.valvivan.ui.GroupOrderBasketUiMapper_Factory;
import app.valvivan.ui.GroupOrderErrorMapper_Factory;
import app.valvivan.ui.GroupOrderInviteModelFactory_Factory;
import app.valvivan.ui.GroupOrderJoinUiFactory;
import app.valvivan.ui.GroupOrderJoinUiFactory_Factory;
import app.valvivan.ui.JoinRestaurantUiModelFactory_Factory;
import app.valvivan.ui.ParticipantRoleMapper;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandStringFormatter;
import app.viewmodel.ViewModelFactory;
import app.weblinks.BrowserLauncher;
import app.weblinks.ReportUrlBuilder;
import app.weldetor.toggle.WeldeTorDiscountToggleInvertUseCase;
import app.weldetor.toggle.WeldeTorDiscountToggleStateUseCase;
import applocale.LanguageTagProvider;
import applocale.LanguageTagProvider_Factory;
import auth.AuthStateProvider;
import basket2.BasketErrorMapper_Factory;
import basket2.BasketStateHolder;
import basket2.SensitiveInformationConsentDelegate;
import basketanalytics.BasketAnalyticsLogger;
import basketprogress.BasketProgressViewBinder;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.privomex.tellenia.api.network.TelleNiaService;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.basketapi.network.api.RestaurantInfoService;
import com.renvalio.menu.network.api.MenuSearchService;
import com.renvalio.menu.network.api.MenuService;
import com.renvalio.menu.network.api.OfferNotificationsService;
import com.renvalio.menu.network.api.RecommendationsService;
import com.renvalio.menu.productinfo.network.api.ProductInfoService;
import com.renvalio.menu.productinfo.ui.ProductInfoFragment;
import com.renvalio.menu.productinfo.ui.ProductInfoFragment_MembersInjector;
import com.renvalio.menu.ui.AllCategoriesBottomSheetFragment;
import com.renvalio.menu.ui.AllCategoriesBottomSheetFragment_MembersInjector;
import com.renvalio.menu.ui.BasketComposeFragment;
import com.renvalio.menu.ui.BasketComposeFragment_MembersInjector;
import com.renvalio.menu.ui.BasketSubstitutionsBottomSheetFragment;
import com.renvalio.menu.ui.BasketSubstitutionsBottomSheetFragment_MembersInjector;
import com.renvalio.menu.ui.CrossSellBottomSheetFragment;
import com.renvalio.menu.ui.CrossSellBottomSheetFragment_MembersInjector;
import com.renvalio.menu.ui.DeliveryFeeInfoBottomSheetFragment;
import com.renvalio.menu.ui.DeliveryFeeInfoBottomSheetFragment_MembersInjector;
import com.renvalio.menu.ui.DepositInfoBottomSheetFragment;
import com.renvalio.menu.ui.DepositInfoBottomSheetFragment_MembersInjector;
import com.renvalio.menu.ui.FavouritesFragment;
import com.renvalio.menu.ui.FavouritesFragment_MembersInjector;
import com.renvalio.menu.ui.FeesAndChargesBottomSheetFragment;
import com.renvalio.menu.ui.FeesAndChargesBottomSheetFragment_MembersInjector;
import com.renvalio.menu.ui.ItemSelector;
import com.renvalio.menu.ui.ItemSelector_MembersInjector;
import com.renvalio.menu.ui.MenuActivity;
import com.renvalio.menu.ui.MenuActivity_MembersInjector;
import com.renvalio.menu.ui.MenuAgeVerificationFragment;
import com.renvalio.menu.ui.MenuAgeVerificationFragment_MembersInjector;
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment;
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment_MembersInjector;
import com.renvalio.menu.ui.MenuCategoryFragment;
import com.renvalio.menu.ui.MenuCategoryFragment_MembersInjector;
import com.renvalio.menu.ui.MenuLandingPageFragment;
import com.renvalio.menu.ui.MenuLandingPageFragment_MembersInjector;
import com.renvalio.menu.ui.MenuSearchFragment;
import com.renvalio.menu.ui.MenuSearchFragment_MembersInjector;
import com.renvalio.menu.ui.ServiceFeeInfoBottomSheetFragment;
import com.renvalio.menu.ui.baskenotes.JalvoRaBottomSheetFragment;
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog;
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog_MembersInjector;
import com.renvalio.menu.valvivan.ValviVanCreateGroupViewModel;
import com.renvalio.menu.valvivan.ValviVanCreateGroupViewModel_CreateGroupViewModelAssistedFactory_Impl;
import com.renvalio.menu.valvivan.ValviVanCreateGroupViewModel_Factory;
import com.renvalio.menu.valvivan.ValviVanErrorBottomSheetFragment;
import com.renvalio.menu.valvivan.ValviVanErrorBottomSheetFragment_MembersInjector;
import com.renvalio.menu.valvivan.ValviVanErrorViewModel;
import com.renvalio.menu.valvivan.ValviVanErrorViewModel_Factory;
import com.renvalio.menu.valvivan.ValviVanErrorViewModel_ValviVanErrorViewModelAssistedFactory_Impl;
import com.renvalio.menu.valvivan.ValviVanFragment;
import com.renvalio.menu.valvivan.ValviVanFragment_MembersInjector;
import com.renvalio.menu.valvivan.ValviVanJoinGroupViewModel;
import com.renvalio.menu.valvivan.ValviVanJoinGroupViewModel_AssistedFactory_Impl;
import com.renvalio.menu.valvivan.ValviVanJoinGroupViewModel_Factory;
import config.AppConfiguration;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import app.basket2.DomainDishItem;
import state.AppendableListState;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import feature.weldetor.WeldeTorFeature;
import freeitem.FreeItemDataUpdateDelegate;
import freeitem.FreeItemLogger;
import freeitem.FreeItemPresenter;
import freeitem.OfferTitleResolver;
import freeitem.mapper.DomainItemToFreeItemMapper;
import help.contact.ContactUrlProvider;
import jalvora.JalvoRaUiModelFactory;
import java.util.Map;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import menu.adapter.PharmacyLicenseIcon;
import menu.adapter.PharmacyRegisterLink;
import menu.basket.ServiceTypeResolver;
import menu.dialogs.MenuGridRestaurantsConfig;
import menu.domain.AddToBasketUseCase;
import menu.domain.BasketItemChangedUseCase;
import menu.domain.BasketItemSelectorMapper;
import menu.domain.ClearBasketCacheUseCase;
import menu.domain.ClearBasketCacheUseCase_Factory;
import menu.domain.CreateGroupBasketUseCase;
import menu.domain.CreateGroupBasketUseCase_Factory;
import menu.domain.CrossSellRecommendationsLoader;
import menu.domain.FetchBasketDetailsUseCase;
import menu.domain.FetchBasketDetailsUseCase_Factory;
import menu.domain.FetchOfferNotificationsUseCase;
import menu.domain.FetchParticipantBasketUseCase;
import menu.domain.FetchParticipantBasketUseCase_Factory;
import menu.domain.GetActiveValviVanUseCase;
import menu.domain.GetActiveValviVanUseCase_Factory;
import menu.domain.GetBasketByIdUseCase;
import menu.domain.GetBasketByIdUseCase_Factory;
import menu.domain.GetBasketUseCase;
import menu.domain.GetBasketUseCase_Factory;
import menu.domain.GetCategoryDisplayItemsUseCase;
import menu.domain.GetDishesUseCase;
import menu.domain.GetLatestBasketUseCase;
import menu.domain.GetLatestBasketUseCase_Factory;
import menu.domain.GetMenuManifestUseCase;
import menu.domain.GetMenuOverrideUseCase;
import menu.domain.GetRestaurantInfoUseCase;
import menu.domain.GetRestaurantInfoUseCase_Factory;
import menu.domain.LoadBasketUseCase;
import menu.domain.LoadBasketUseCase_Factory;
import menu.domain.MenuQueryServiceTypeUpdater;
import menu.domain.ParticipantBasketLoader;
import menu.domain.ParticipantBasketLoader_Factory;
import menu.domain.RemoveFromBasketUseCase;
import menu.domain.RestaurantBasketUseCase;
import menu.domain.RestaurantBasketUseCase_Factory;
import menu.domain.ServiceTypeUpdateUseCase;
import menu.domain.ShowDishesUseCase;
import menu.domain.SubstitutionStateMapper_Factory;
import menu.domain.SwitchServiceTypeUseCase;
import menu.domain.UpdateBasketSubstitutionPreferenceUseCase;
import menu.domain.UpdateBasketUseCase;
import menu.domain.UpdateBasketWithChangesUseCase;
import menu.domain.UpdateLocationUseCase;
import menu.format.AbvFormatter;
import menu.format.CaffeineFormatter;
import menu.format.CaloriesAndServingsFormatter;
import menu.format.DepositFormatter;
import menu.format.NetVolumeFormatter;
import menu.format.NetWeightFormatter;
import menu.format.PricePerUnitFormatter;
import menu.format.ProductInfoFormatter;
import menu.offers.PartnerOffersLogger;
import menu.tellenia.WeldeTorStatusUseCase;
import menu.tellenia.WeldeTorSubscriptionCheckUseCase;
import menudelegates.UpdateAllowSetForGridRestaurants;
import menudialogs.MenuDialogFactory;
import menufeatures.MenuSearchFeature;
import menufeaturetoggles.MenuHeaderFeature;
import menuview.MenuFooterRenderer;
import order.types.OrderType;
import pricing.ItemLevelDiscountsFinder;
import pricing.ItemPriceCalculator;
import pricing.PriceProcessor;
import pricing.VariationPriceCalculator;
import pricing.VariationPriceResolver;
import productinfo.ProductInfoServiceProvider_ProvideProductInfoServiceFactory;
import productinfo3.ProductInfoViewModelFactory;
import providers.TelleNiaEventTracker;
import referral.DeepLinkHandler;
import referral.RestaurantReferralStore;
import retrofit2.Retrofit;
import tellenia.network.TelleNiaApiFactory_CreateTelleNiaServiceFactory;
import usecase.GetLatestRecentSearchUseCase;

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
public final class DaggerMenuComponent {
  private DaggerMenuComponent() {
  }

  public static MenuComponent.MenuComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements MenuComponent.MenuComponentBuilder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MenuComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MenuComponentImpl(appComponent, activity);
    }
  }

  private static final class MenuComponentImpl implements MenuComponent {
    private final AppComponent appComponent;

    private final Activity activity;

    private final MenuComponentImpl menuComponentImpl = this;

    Provider<Retrofit> configSourceProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<BasketService> basketServiceProvider;

    Provider<Application> applicationProvider;

    Provider<BasketStateHolder> basketStateHolderProvider;

    Provider<BasketStore> basketStoreProvider;

    Provider<AppendableListState<DomainDishItem>> createStateHolderProvider;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<Kirk> kirkProvider;

    Provider<BasketErrorReporter> basketErrorReporterProvider;

    Provider<NetworkStatus> networkStatusProvider;

    Provider<AddressModule> addressModuleProvider;

    Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    Provider<MenuMultiLanguageFeature> menuMultiLanguageFeatureProvider;

    Provider<MenuBasketSubstitutionFeature> menuBasketSubstitutionFeatureProvider;

    Provider<LanguageSettings> languageSettingsProvider;

    Provider<LanguageTagProvider> languageTagProvider;

    Provider<SensitiveInformationConsentDelegate> sensitiveInformationConsentDelegateProvider;

    Provider<BasketRepository> basketRepositoryProvider;

    Provider<ParticipantBasketLoader> participantBasketLoaderProvider;

    Provider<GetBasketUseCase> getBasketUseCaseProvider;

    Provider<GetLatestBasketUseCase> getLatestBasketUseCaseProvider;

    Provider<FetchBasketDetailsUseCase> fetchBasketDetailsUseCaseProvider;

    Provider<MoneyFormatter> moneyFormatterProvider;

    Provider<LoadBasketUseCase> loadBasketUseCaseProvider;

    Provider<AnalyticsListener> analyticsListenerProvider;

    Provider<TrackerChannel> trackerChannelProvider;

    Provider<PartnerContextMapper> partnerContextMapperProvider;

    Provider<ValviVanEventsTracker> valviVanEventsTrackerProvider;

    Provider<MenuTempOfflineServiceTypeFlag> menuTempOfflineServiceTypeFlagProvider;

    Provider<MenuServiceResolver> menuServiceResolverProvider;

    Provider<MenuContextMapper> menuContextMapperProvider;

    Provider<ValviVanSnowplowEventTrackingFlag> valviVanSnowplowEventTrackingFlagProvider;

    Provider<GroupOrderTracker> groupOrderTrackerProvider;

    Provider<ValviVanBasketViewModel> valviVanBasketViewModelProvider;

    Provider<GroupOrderBasketUiMapper> groupOrderBasketUiMapperProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<RestaurantInfoService> restaurantInfoServiceProvider;

    Provider<CountryCode> countryCodeProvider;

    Provider<CrashLogger> crashLoggerProvider;

    Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider;

    Provider<GetRestaurantInfoUseCase> getRestaurantInfoUseCaseProvider;

    Provider<ClearBasketCacheUseCase> clearBasketCacheUseCaseProvider;

    Provider<RestaurantBasketUseCase> restaurantBasketUseCaseProvider;

    Provider<ValviVanOrderCompletedViewModel> valviVanOrderCompletedViewModelProvider;

    Provider<BasketMenuMatcher> basketMenuMatcherProvider;

    Provider<String> installationIdProvider;

    Provider<CreateGroupBasketUseCase> createGroupBasketUseCaseProvider;

    ValviVanCreateGroupViewModel_Factory valviVanCreateGroupViewModelProvider;

    Provider<ValviVanCreateGroupViewModel.CreateGroupViewModelAssistedFactory> createGroupViewModelAssistedFactoryProvider;

    Provider<GroupOrderJoinUiFactory> groupOrderJoinUiFactoryProvider;

    Provider<GetBasketByIdUseCase> getBasketByIdUseCaseProvider;

    Provider<AuthStateProvider> authStateProvider;

    Provider<MenuValviVanFeature> menuValviVanFeatureProvider;

    Provider<GetActiveValviVanUseCase> getActiveValviVanUseCaseProvider;

    Provider<FetchParticipantBasketUseCase> fetchParticipantBasketUseCaseProvider;

    Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;

    Provider<BasketErrorMapper> basketErrorMapperProvider;

    ValviVanJoinGroupViewModel_Factory valviVanJoinGroupViewModelProvider;

    Provider<ValviVanJoinGroupViewModel.AssistedFactory> assistedFactoryProvider;

    ValviVanErrorViewModel_Factory valviVanErrorViewModelProvider;

    Provider<ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory> valviVanErrorViewModelAssistedFactoryProvider;

    BasketSubstitutionsViewModel_Factory basketSubstitutionsViewModelProvider;

    Provider<BasketSubstitutionsViewModel.BasketSubstitutionsFactory> basketSubstitutionsFactoryProvider;

    MenuComponentImpl(AppComponent appComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      this.activity = activityParam;
      initialize(appComponentParam, activityParam);
      initialize2(appComponentParam, activityParam);
      initialize3(appComponentParam, activityParam);

    }

    GooglePlacesSearchFeature googlePlacesSearchFeature() {
      return new GooglePlacesSearchFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    SearchLocationMapper searchLocationMapper() {
      return new SearchLocationMapper(googlePlacesSearchFeature());
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ValviVanBasketViewModel.class, ((Provider) valviVanBasketViewModelProvider), ValviVanOrderCompletedViewModel.class, ((Provider) valviVanOrderCompletedViewModelProvider));
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    MenuService menuService() {
      return MenuServiceProvider_CreateMenuServiceFactory.createMenuService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    TimeAndDayResolver timeAndDayResolver() {
      return new TimeAndDayResolver(ClockProvider_GetClockFactory.getClock());
    }

    ScheduleAvailability scheduleAvailability() {
      return new ScheduleAvailability(timeAndDayResolver());
    }

    PreorderChecker preorderChecker() {
      return new PreorderChecker(timeAndDayResolver());
    }

    String namedString() {
      return MenuIntentHelper_Companion_GetRestaurantSeoNameFactory.getRestaurantSeoName(activity);
    }

    String namedString2() {
      return MenuIntentHelper_Companion_GetIntentSourceFactory.getIntentSource(activity);
    }

    MenuLogger menuLogger() {
      return new MenuLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()), namedString(), namedString2());
    }

    MenuMapper menuMapper() {
      return new MenuMapper(scheduleAvailability(), preorderChecker(), ClockProvider_GetClockFactory.getClock(), new ServiceTypeMapper(), menuLogger());
    }

    MenuItemMapper menuItemMapper() {
      return new MenuItemMapper(menuLogger(), new CategoryFinder());
    }

    MenuRepository menuRepository() {
      return new MenuRepository(menuService(), menuMapper(), menuItemMapper(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.networkStatus()), menuLogger());
    }

    MenuMultiLanguageFeature menuMultiLanguageFeature() {
      return new MenuMultiLanguageFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    TimerWrapper timerWrapper() {
      return new TimerWrapper(Preconditions.checkNotNullFromComponent(appComponent.timerNotifier()));
    }

    GetMenuManifestUseCase getMenuManifestUseCase() {
      return new GetMenuManifestUseCase(menuRepository(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.languageSettings()), menuMultiLanguageFeature(), timerWrapper());
    }

    BasketService basketService() {
      return MenuServicesModule_BasketServiceFactory.basketService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    BasketStore basketStore() {
      return new BasketStore(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.basketStateHolder()));
    }

    BasketErrorReporter basketErrorReporter() {
      return new BasketErrorReporter(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
    }

    AddressModule addressModule() {
      return new AddressModule(Preconditions.checkNotNullFromComponent(appComponent.networkStatus()));
    }

    MenuBasketSubstitutionFeature menuBasketSubstitutionFeature() {
      return new MenuBasketSubstitutionFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    LanguageTagProvider languageTagProvider() {
      return new LanguageTagProvider(Preconditions.checkNotNullFromComponent(appComponent.languageSettings()));
    }

    BasketRepository basketRepository() {
      return new BasketRepository(basketService(), basketStore(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), ClockProvider_GetClockFactory.getClock(), new basket2.BasketErrorMapper(), basketErrorReporter(), addressModule(), Preconditions.checkNotNullFromComponent(appComponent.basketStateHolder()), menuMultiLanguageFeature(), menuBasketSubstitutionFeature(), languageTagProvider(), new BasketSummaryUpdater(), Preconditions.checkNotNullFromComponent(appComponent.sensitiveInformationConsentDelegate()));
    }

    ProductMapper productMapper() {
      return new ProductMapper(ClockProvider_GetClockFactory.getClock());
    }

    DealMapper dealMapper() {
      return new DealMapper(ClockProvider_GetClockFactory.getClock(), productMapper());
    }

    AddToBasketUseCase addToBasketUseCase() {
      return new AddToBasketUseCase(basketRepository(), productMapper(), dealMapper(), new LatLngMapper(), basketStore(), namedString2());
    }

    BasketProductMapper basketProductMapper() {
      return new BasketProductMapper(ClockProvider_GetClockFactory.getClock());
    }

    BasketDealMapper basketDealMapper() {
      return new BasketDealMapper(ClockProvider_GetClockFactory.getClock(), productMapper());
    }

    UpdateBasketUseCase updateBasketUseCase() {
      return new UpdateBasketUseCase(basketRepository(), basketProductMapper(), basketDealMapper(), basketStore());
    }

    RemoveFromBasketUseCase removeFromBasketUseCase() {
      return new RemoveFromBasketUseCase(basketRepository(), basketStore());
    }

    SwitchServiceTypeUseCase switchServiceTypeUseCase() {
      return new SwitchServiceTypeUseCase(basketRepository(), new LatLngMapper(), basketStore());
    }

    MenuQueryServiceTypeUpdater menuQueryServiceTypeUpdater() {
      return new MenuQueryServiceTypeUpdater(new ServiceTypeMapper());
    }

    RecommendationsService recommendationsService() {
      return RecommendationsServiceProvider_CreateRecommendationsServiceFactory.createRecommendationsService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    TimeFormatter timeFormatter() {
      return new TimeFormatter(timeAndDayResolver());
    }

    AlcoholSelfExclusionFeature alcoholSelfExclusionFeature() {
      return new AlcoholSelfExclusionFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    SelfExclusionChecker selfExclusionChecker() {
      return new SelfExclusionChecker(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), alcoholSelfExclusionFeature());
    }

    NorviRexRule norviRexRule() {
      return new NorviRexRule(selfExclusionChecker());
    }

    NorviRexPolicy norviRexPolicy() {
      return new NorviRexPolicy(selfExclusionChecker(), norviRexRule());
    }

    NorviRexChecker norviRexChecker() {
      return new NorviRexChecker(norviRexPolicy());
    }

    CrossSellMapper crossSellMapper() {
      return new CrossSellMapper(Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), norviRexChecker());
    }

    DomainCrossSellMapper domainCrossSellMapper() {
      return new DomainCrossSellMapper(crossSellMapper(), menuLogger());
    }

    RecommendationsRepository recommendationsRepository() {
      return new RecommendationsRepository(recommendationsService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), timeFormatter(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), domainCrossSellMapper());
    }

    CrossSellRecommendationsLoader crossSellRecommendationsLoader() {
      return new CrossSellRecommendationsLoader(recommendationsRepository(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    MenuShowTotalInBasketCtaToggle menuShowTotalInBasketCtaToggle() {
      return new MenuShowTotalInBasketCtaToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    DisplayBasketTrayMapper displayBasketTrayMapper() {
      return new DisplayBasketTrayMapper(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), new BasketStateMapper(), menuShowTotalInBasketCtaToggle());
    }

    MenuTempOfflineServiceTypeFlag menuTempOfflineServiceTypeFlag() {
      return new MenuTempOfflineServiceTypeFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuServiceResolver menuServiceResolver() {
      return new MenuServiceResolver(new ServiceTypeMapper(), menuTempOfflineServiceTypeFlag());
    }

    MenuItemLevelDiscountFlag menuItemLevelDiscountFlag() {
      return new MenuItemLevelDiscountFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    DiscountCalculator discountCalculator() {
      return new DiscountCalculator(menuItemLevelDiscountFlag());
    }

    UnlimitedFreeDeliveryVoucherFeature unlimitedFreeDeliveryVoucherFeature() {
      return new UnlimitedFreeDeliveryVoucherFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    DisplayBasketMapper displayBasketMapper() {
      return new DisplayBasketMapper(new ServiceTypeMapper(), menuServiceResolver(), new DealOptionMapper(), new ScheduleMapper(), discountCalculator(), unlimitedFreeDeliveryVoucherFeature());
    }

    BasketErrorMapper basketErrorMapper() {
      return new BasketErrorMapper(googlePlacesSearchFeature());
    }

    ReorderFavouriteMapper reorderFavouriteMapper() {
      return new ReorderFavouriteMapper(menuLogger());
    }

    OfferMessageMapper offerMessageMapper() {
      return new OfferMessageMapper(new OfferNotificationMapper(), menuItemLevelDiscountFlag());
    }

    CategoryOfferMapper categoryOfferMapper() {
      return new CategoryOfferMapper(new OfferNotificationMapper(), menuItemLevelDiscountFlag());
    }

    CategoryItemPricing categoryItemPricing() {
      return new CategoryItemPricing(menuItemLevelDiscountFlag(), new GetPriceAfterPercentDiscount(), new GetPriceAfterValueDiscount(), Preconditions.checkNotNullFromComponent(appComponent.timerNotifier()));
    }

    MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle menuRedesignOfItemAndCategoryLevelOfferMessagesToggle(
        ) {
      return new MenuRedesignOfItemAndCategoryLevelOfferMessagesToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuPricesProcessingRedesignToggle menuPricesProcessingRedesignToggle() {
      return new MenuPricesProcessingRedesignToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    GroceryHideOfflineItemsToggle groceryHideOfflineItemsToggle() {
      return new GroceryHideOfflineItemsToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    GroceryOfflineItemsVisibility groceryOfflineItemsVisibility() {
      return new GroceryOfflineItemsVisibility(groceryHideOfflineItemsToggle());
    }

    GroceryMenuRennoRio groceryMenuRennoRio() {
      return new GroceryMenuRennoRio(groceryOfflineItemsVisibility());
    }

    MenuRennoRio menuRennoRio() {
      return new MenuRennoRio(new DealDescriptionFormatter(), offerMessageMapper(), categoryOfferMapper(), categoryItemPricing(), new OfferNotificationFilter(), menuRedesignOfItemAndCategoryLevelOfferMessagesToggle(), menuServiceResolver(), menuPricesProcessingRedesignToggle(), norviRexChecker(), new BasketItemsMapper(), groceryMenuRennoRio());
    }

    MenuDisplayItemsMerger menuDisplayItemsMerger() {
      return new MenuDisplayItemsMerger(menuRennoRio());
    }

    MenuSearchService menuSearchService() {
      return MenuSearchServiceProvider_CreateMenuSearchServiceFactory.createMenuSearchService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    MenuSearchRepository menuSearchRepository() {
      return new MenuSearchRepository(new MenuSearchMapper(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), menuSearchService(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), norviRexPolicy());
    }

    MenuSearchMultilingualToggle menuSearchMultilingualToggle() {
      return new MenuSearchMultilingualToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    SearchItemsMediator namedSearchItemsMediator() {
      return MenuServicesModule_RemoteDisplaySearchItemsMediatorFactory.remoteDisplaySearchItemsMediator(menuRennoRio(), menuSearchRepository(), menuSearchMultilingualToggle());
    }

    SearchItemsMediator namedSearchItemsMediator2() {
      return MenuServicesModule_LocalDisplaySearchItemsMediatorFactory.localDisplaySearchItemsMediator(menuRennoRio());
    }

    MenuRemoteItemSearchToggle menuRemoteItemSearchToggle() {
      return new MenuRemoteItemSearchToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    SearchItemsSelector searchItemsSelector() {
      return new SearchItemsSelector(namedSearchItemsMediator(), namedSearchItemsMediator2(), menuRemoteItemSearchToggle());
    }

    DisplayItemMapper displayItemMapper() {
      return new DisplayItemMapper(new ItemPricer(), menuLogger());
    }

    OfferNotificationsService offerNotificationsService() {
      return OfferNotificationsServiceProvider_CreateOfferNotificationsServiceFactory.createOfferNotificationsService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    OfferNotificationsRepository offerNotificationsRepository() {
      return new OfferNotificationsRepository(offerNotificationsService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), languageTagProvider());
    }

    FetchOfferNotificationsUseCase fetchOfferNotificationsUseCase() {
      return new FetchOfferNotificationsUseCase(offerNotificationsRepository());
    }

    UpdateOfferNotificationsDelegate updateOfferNotificationsDelegate() {
      return new UpdateOfferNotificationsDelegate(fetchOfferNotificationsUseCase(), menuLogger());
    }

    OfferTypeExecutor offerTypeExecutor() {
      return new OfferTypeExecutor(menuItemLevelDiscountFlag());
    }

    CategoryItemOfferMessageFactory categoryItemOfferMessageFactory() {
      return new CategoryItemOfferMessageFactory(offerTypeExecutor());
    }

    ItemSelectorItemOfferMessageFactory itemSelectorItemOfferMessageFactory() {
      return new ItemSelectorItemOfferMessageFactory(new OfferTextResolver(), offerTypeExecutor());
    }

    DisplayItemSelectorFactory displayItemSelectorFactory() {
      return new DisplayItemSelectorFactory(offerTypeExecutor());
    }

    MenuItemOfferMessageMapper menuItemOfferMessageMapper() {
      return new MenuItemOfferMessageMapper(new ListMapUpdater(), categoryItemOfferMessageFactory(), itemSelectorItemOfferMessageFactory(), displayItemSelectorFactory());
    }

    ProductOfferMessagesBuilder productOfferMessagesBuilder() {
      return new ProductOfferMessagesBuilder(menuItemOfferMessageMapper(), new OfferRoleTypeResolver(), new ListMapUpdater());
    }

    CategoryOfferMessageFactory categoryOfferMessageFactory() {
      return new CategoryOfferMessageFactory(offerTypeExecutor());
    }

    CategoryOfferMessageMapper categoryOfferMessageMapper() {
      return new CategoryOfferMessageMapper(new ListMapUpdater(), categoryOfferMessageFactory(), itemSelectorItemOfferMessageFactory());
    }

    CategoryOfferMessagesBuilder categoryOfferMessagesBuilder() {
      return new CategoryOfferMessagesBuilder(categoryOfferMessageMapper(), new OfferRoleTypeResolver(), new ListMapUpdater());
    }

    ItemPriceCalculator itemPriceCalculator() {
      return new ItemPriceCalculator(new DiscountCalculator2(), new DiscountPriceCalculator());
    }

    VariationPriceCalculator variationPriceCalculator() {
      return new VariationPriceCalculator(new DiscountCalculator2(), new DiscountPriceCalculator());
    }

    VariationPriceResolver variationPriceResolver() {
      return new VariationPriceResolver(itemPriceCalculator(), new ItemLevelDiscountsFinder());
    }

    PriceProcessor priceProcessor() {
      return new PriceProcessor(menuItemLevelDiscountFlag(), menuPricesProcessingRedesignToggle(), itemPriceCalculator(), variationPriceCalculator(), variationPriceResolver(), new ListMapUpdater(), new ItemLevelDiscountsFinder(), Preconditions.checkNotNullFromComponent(appComponent.timerNotifier()));
    }

    ItemAndCategoryOfferMapper itemAndCategoryOfferMapper() {
      return new ItemAndCategoryOfferMapper(productOfferMessagesBuilder(), categoryOfferMessagesBuilder(), priceProcessor(), new ListMapUpdater());
    }

    GetItemAndCategoryOfferMessagesDelegate getItemAndCategoryOfferMessagesDelegate() {
      return new GetItemAndCategoryOfferMessagesDelegate(menuRedesignOfItemAndCategoryLevelOfferMessagesToggle(), itemAndCategoryOfferMapper(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.timerNotifier()));
    }

    ServiceFeeMapper serviceFeeMapper() {
      return new ServiceFeeMapper(menuLogger());
    }

    DeliveryInfoMapper deliveryInfoMapper() {
      return new DeliveryInfoMapper(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    DisplayMenuOverrideMapper displayMenuOverrideMapper() {
      return new DisplayMenuOverrideMapper(new TagMapper(), serviceFeeMapper(), menuServiceResolver(), deliveryInfoMapper(), unlimitedFreeDeliveryVoucherFeature());
    }

    BasketMenuMatcher basketMenuMatcher() {
      return new BasketMenuMatcher(basketStore(), new ServiceTypeMapper());
    }

    DisplayMenuMapper displayMenuMapper() {
      return new DisplayMenuMapper(displayMenuOverrideMapper(), new OfferFlagMapper(), categoryOfferMapper(), new ScheduleMapper(), menuRedesignOfItemAndCategoryLevelOfferMessagesToggle(), new DisplayCategoryFilter(), basketMenuMatcher());
    }

    WeldeTorLimit weldeTorLimit() {
      return new WeldeTorLimit(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    WeldeTorStatusMapper weldeTorStatusMapper() {
      return new WeldeTorStatusMapper(ClockProvider_GetClockFactory.getClock(), menuLogger(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), weldeTorLimit());
    }

    DisplayOfferMapper displayOfferMapper() {
      return new DisplayOfferMapper(weldeTorStatusMapper());
    }

    MenuDisplayMediator menuDisplayMediator() {
      return new MenuDisplayMediator(new BasketCategoryTotals(), displayMenuMapper(), displayOfferMapper(), Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), groceryOfflineItemsVisibility());
    }

    DishItemMapper dishItemMapper() {
      return new DishItemMapper(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), norviRexChecker(), new BasketItemsMapper());
    }

    ShowDishesUseCase showDishesUseCase() {
      return new ShowDishesUseCase(createStateHolderProvider.get(), dishItemMapper());
    }

    OfferMessageMapper2 offerMessageMapper2() {
      return new OfferMessageMapper2(categoryOfferMapper(), new OfferTextResolver());
    }

    ContactUrlProvider contactUrlProvider() {
      return new ContactUrlProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    ReportUrlBuilder reportUrlBuilder() {
      return new ReportUrlBuilder(contactUrlProvider(), Preconditions.checkNotNullFromComponent(appComponent.languageSettings()));
    }

    DisplayItemSelectorMapper displayItemSelectorMapper() {
      return new DisplayItemSelectorMapper(menuLogger(), offerMessageMapper(), offerMessageMapper2(), new VariationOfferMessageMapper(), new CategoryFinder(), new OfferNotificationFilter(), categoryItemPricing(), categoryOfferMapper(), menuRedesignOfItemAndCategoryLevelOfferMessagesToggle(), menuPricesProcessingRedesignToggle(), reportUrlBuilder());
    }

    FreeItemSelectorMapper freeItemSelectorMapper() {
      return new FreeItemSelectorMapper(menuLogger(), offerMessageMapper(), offerMessageMapper2(), new VariationOfferMessageMapper(), new CategoryFinder(), new OfferNotificationFilter(), new ComplexFreeItemChecker(), categoryItemPricing(), categoryOfferMapper(), menuRedesignOfItemAndCategoryLevelOfferMessagesToggle(), menuPricesProcessingRedesignToggle(), reportUrlBuilder());
    }

    BasketItemSelectorMapper basketItemSelectorMapper() {
      return new BasketItemSelectorMapper(displayItemSelectorMapper(), freeItemSelectorMapper(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    RestaurantReferralStore restaurantReferralStore() {
      return new RestaurantReferralStore(Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), MenuIntentHelper_Companion_CreateEventHandlerFactory.createEventHandler());
    }

    DeepLinkHandler deepLinkHandler() {
      return new DeepLinkHandler(restaurantReferralStore(), MenuIntentHelper_Companion_CreateEventHandlerFactory.createEventHandler());
    }

    PartnerContextMapper partnerContextMapper() {
      return new PartnerContextMapper(new PartnerContextStatusMapper());
    }

    ComponentContextMapper componentContextMapper() {
      return new ComponentContextMapper(new ComponentTypeMapper());
    }

    DiscoveryComponentContextMapper discoveryComponentContextMapper() {
      return new DiscoveryComponentContextMapper(new ContextDiscoveryMapper());
    }

    MenuBasketWithStepperToggle menuBasketWithStepperToggle() {
      return new MenuBasketWithStepperToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    BasketTrackingMapper basketTrackingMapper() {
      return new BasketTrackingMapper(menuBasketWithStepperToggle());
    }

    MenuRestaurantSnowplowEventTrackingToggle menuRestaurantSnowplowEventTrackingToggle() {
      return new MenuRestaurantSnowplowEventTrackingToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    BasketEventsTracker basketEventsTracker() {
      return new BasketEventsTracker(Preconditions.checkNotNullFromComponent(appComponent.trackerChannel()), partnerContextMapper(), new app.analytics.context.MenuContextMapper(), new ProductContextMapper(), new BasketContextMapper(), componentContextMapper(), new FulfillmentContextMapper(), new ApiContextMapper(), discoveryComponentContextMapper(), basketTrackingMapper(), new ComponentApiResolver(), menuRestaurantSnowplowEventTrackingToggle());
    }

    MenuContextMapper menuContextMapper() {
      return new MenuContextMapper(menuServiceResolver());
    }

    BasketActionHandler basketActionHandler() {
      return new BasketActionHandler(new CheckoutDispatcherDataMapper(), basketEventsTracker(), menuContextMapper(), new BasketAnalyticsMapper(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    RestaurantActionHandler restaurantActionHandler() {
      return new RestaurantActionHandler(Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    FreeItemResolver freeItemResolver() {
      return new FreeItemResolver(menuLogger());
    }

    FreeItemLastBasketIdStore freeItemLastBasketIdStore() {
      return new FreeItemLastBasketIdStore(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    }

    FreeItemLastStateStore freeItemLastStateStore() {
      return new FreeItemLastStateStore(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    }

    FreeItemStateReader freeItemStateReader() {
      return new FreeItemStateReader(freeItemLastBasketIdStore(), freeItemLastStateStore());
    }

    PromotionTracker promotionTracker() {
      return new PromotionTracker(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()), new FreeItemChecker());
    }

    FreeItemLogger freeItemLogger() {
      return new FreeItemLogger(menuLogger());
    }

    FreeItemDataUpdateDelegate freeItemDataUpdateDelegate() {
      return new FreeItemDataUpdateDelegate(new DomainItemToFreeItemMapper(), freeItemResolver(), freeItemStateReader(), promotionTracker(), freeItemLogger(), new OfferTitleResolver());
    }

    MenuDishShowcaseApiToggle menuDishShowcaseApiToggle() {
      return new MenuDishShowcaseApiToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    GetDishesUseCase getDishesUseCase() {
      return new GetDishesUseCase(recommendationsRepository(), showDishesUseCase(), menuDishShowcaseApiToggle());
    }

    String namedString3() {
      return MenuIntentHelper_Companion_GetUtmCampaignFactory.getUtmCampaign(activity);
    }

    OrderType orderType() {
      return MenuIntentHelper.Companion.getServiceType(activity);
    }

    ServiceTypeResolver serviceTypeResolver() {
      return new ServiceTypeResolver(basketStore(), new ServiceTypeHintMapper(), namedString2(), namedString(), orderType());
    }

    GetBasketUseCase getBasketUseCase() {
      return new GetBasketUseCase(basketRepository(), basketStore());
    }

    ViewItemsHandler viewItemsHandler() {
      return new ViewItemsHandler(new ScheduleMapper());
    }

    BasketErrorHandler basketErrorHandler() {
      return new BasketErrorHandler(basketErrorMapper());
    }

    GetLatestRecentSearchUseCase getLatestRecentSearchUseCase() {
      return new GetLatestRecentSearchUseCase(Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
    }

    UpdateLocationUseCase updateLocationUseCase() {
      return new UpdateLocationUseCase(getLatestRecentSearchUseCase(), searchLocationMapper(), menuLogger());
    }

    TelleNiaService telleNiaService() {
      return TelleNiaApiFactory_CreateTelleNiaServiceFactory.createTelleNiaService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    TelleNiaEventTracker telleNiaEventTracker() {
      return new TelleNiaEventTracker(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
    }

    WeldeTorStatusRepository weldeTorStatusRepository() {
      return new WeldeTorStatusRepository(telleNiaService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), languageTagProvider(), telleNiaEventTracker());
    }

    Function1<? super String, Unit> function1OfAndUnit() {
      return MenuServicesModule_WeldeTorLogFactory.weldeTorLog(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    WeldeTorFeature weldeTorFeature() {
      return new WeldeTorFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    WeldeTorSubscriptionCheckUseCase weldeTorSubscriptionCheckUseCase() {
      return new WeldeTorSubscriptionCheckUseCase(weldeTorStatusRepository(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), function1OfAndUnit(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), weldeTorFeature());
    }

    WeldeTorStatusUseCase weldeTorStatusUseCase() {
      return new WeldeTorStatusUseCase(weldeTorStatusRepository(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), weldeTorFeature());
    }

    WeldeTorDiscountToggleFlag weldeTorDiscountToggleFlag() {
      return new WeldeTorDiscountToggleFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    WeldeTorDiscountToggleRepository weldeTorDiscountToggleRepository() {
      return new WeldeTorDiscountToggleRepository(telleNiaService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
    }

    WeldeTorDiscountToggleStateUseCase weldeTorDiscountToggleStateUseCase() {
      return new WeldeTorDiscountToggleStateUseCase(weldeTorDiscountToggleFlag(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), weldeTorDiscountToggleRepository(), Preconditions.checkNotNullFromComponent(appComponent.debugLogger()));
    }

    WeldeTorDiscountToggleInvertUseCase weldeTorDiscountToggleInvertUseCase() {
      return new WeldeTorDiscountToggleInvertUseCase(weldeTorDiscountToggleRepository(), Preconditions.checkNotNullFromComponent(appComponent.debugLogger()));
    }

    GetMenuOverrideUseCase getMenuOverrideUseCase() {
      return new GetMenuOverrideUseCase(menuRepository(), timerWrapper());
    }

    menu.domain.ServiceTypeResolver serviceTypeResolver2() {
      return new menu.domain.ServiceTypeResolver(menuServiceResolver());
    }

    ServiceTypeUpdateUseCase serviceTypeUpdateUseCase() {
      return new ServiceTypeUpdateUseCase(serviceTypeResolver2(), new ServiceTypeMapper());
    }

    DiscoveryComponentTracker discoveryComponentTracker() {
      return new DiscoveryComponentTracker(Preconditions.checkNotNullFromComponent(appComponent.trackerChannel()), discoveryComponentContextMapper(), new ProductContextMapper(), partnerContextMapper(), new app.analytics.context.MenuContextMapper(), new ApiContextMapper(), new ComponentApiResolver(), menuRestaurantSnowplowEventTrackingToggle());
    }

    FavouritesTracker favouritesTracker() {
      return new FavouritesTracker(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()), discoveryComponentTracker());
    }

    MenuDisplayAbvToggle menuDisplayAbvToggle() {
      return new MenuDisplayAbvToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    AbvFormatter abvFormatter() {
      return new AbvFormatter(menuDisplayAbvToggle(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    MenuDisplayNetVolumeFlag menuDisplayNetVolumeFlag() {
      return new MenuDisplayNetVolumeFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    NetVolumeFormatter netVolumeFormatter() {
      return new NetVolumeFormatter(menuDisplayNetVolumeFlag(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    MenuDisplayNetWeightFlag menuDisplayNetWeightFlag() {
      return new MenuDisplayNetWeightFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    NetWeightFormatter netWeightFormatter() {
      return new NetWeightFormatter(menuDisplayNetWeightFlag(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    MenuDisplayPricePerUnitFlag menuDisplayPricePerUnitFlag() {
      return new MenuDisplayPricePerUnitFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    PricePerUnitFormatter pricePerUnitFormatter() {
      return new PricePerUnitFormatter(menuDisplayPricePerUnitFlag(), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    }

    CaloriesAndServingsFormatter caloriesAndServingsFormatter() {
      return new CaloriesAndServingsFormatter(Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    MenuDisplayCaffeineFlag menuDisplayCaffeineFlag() {
      return new MenuDisplayCaffeineFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CaffeineFormatter caffeineFormatter() {
      return new CaffeineFormatter(menuDisplayCaffeineFlag(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    MenuDisplayDepositFlag menuDisplayDepositFlag() {
      return new MenuDisplayDepositFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    DepositFormatter depositFormatter() {
      return new DepositFormatter(menuDisplayDepositFlag(), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    }

    ProductInfoFormatter productInfoFormatter() {
      return new ProductInfoFormatter(abvFormatter(), netVolumeFormatter(), netWeightFormatter(), pricePerUnitFormatter(), caloriesAndServingsFormatter(), caffeineFormatter(), depositFormatter());
    }

    DepositInfoTextConfig depositInfoTextConfig() {
      return new DepositInfoTextConfig(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    MenuShowServiceFeeInfoToggle menuShowServiceFeeInfoToggle() {
      return new MenuShowServiceFeeInfoToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuDsaFeeTransparencyEnabledFlag menuDsaFeeTransparencyEnabledFlag() {
      return new MenuDsaFeeTransparencyEnabledFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuJalvoRaToggle menuJalvoRaToggle() {
      return new MenuJalvoRaToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    GroupBasketUiMapper groupBasketUiMapper() {
      return new GroupBasketUiMapper(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), productInfoFormatter(), new ParticipantRoleMapper(), new SignedAmountFormatter(), depositInfoTextConfig(), menuShowServiceFeeInfoToggle(), menuDsaFeeTransparencyEnabledFlag(), menuJalvoRaToggle());
    }

    FetchParticipantBasketUseCase fetchParticipantBasketUseCase() {
      return new FetchParticipantBasketUseCase(basketRepository());
    }

    BasketItemChangedUseCase basketItemChangedUseCase() {
      return new BasketItemChangedUseCase(displayItemMapper());
    }

    MenuEnableAllowListFlag menuEnableAllowListFlag() {
      return new MenuEnableAllowListFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuEnableGridViewForSelectedRestaurantsFlag menuEnableGridViewForSelectedRestaurantsFlag() {
      return new MenuEnableGridViewForSelectedRestaurantsFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    GridViewVisibilityChecker gridViewVisibilityChecker() {
      return new GridViewVisibilityChecker(menuEnableGridViewForSelectedRestaurantsFlag());
    }

    GridRestaurantAllowance gridRestaurantAllowance() {
      return new GridRestaurantAllowance(menuEnableAllowListFlag(), gridViewVisibilityChecker());
    }

    RestaurantInfoService restaurantInfoService() {
      return MenuServicesModule_RestaurantInfoServiceFactory.restaurantInfoService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
    }

    RestaurantInfoRepository restaurantInfoRepository() {
      return new RestaurantInfoRepository(restaurantInfoService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    MenuValviVanFeature menuValviVanFeature() {
      return new MenuValviVanFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    GetActiveValviVanUseCase getActiveValviVanUseCase() {
      return new GetActiveValviVanUseCase(basketStore(), restaurantInfoRepository(), Preconditions.checkNotNullFromComponent(appComponent.basketStateHolder()), menuValviVanFeature());
    }

    UpdateBasketSubstitutionPreferenceUseCase updateBasketSubstitutionPreferenceUseCase() {
      return new UpdateBasketSubstitutionPreferenceUseCase(basketRepository());
    }

    ValviVanEventsTracker valviVanEventsTracker() {
      return new ValviVanEventsTracker(Preconditions.checkNotNullFromComponent(appComponent.trackerChannel()), partnerContextMapper(), new app.analytics.context.MenuContextMapper(), new BasketContextMapper());
    }

    ValviVanSnowplowEventTrackingFlag valviVanSnowplowEventTrackingFlag() {
      return new ValviVanSnowplowEventTrackingFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    GroupOrderTracker groupOrderTracker() {
      return new GroupOrderTracker(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()), valviVanEventsTracker(), menuContextMapper(), new BasketAnalyticsMapper(), valviVanSnowplowEventTrackingFlag());
    }

    ActiveValviVanDelegate activeValviVanDelegate() {
      return new ActiveValviVanDelegate(basketMenuMatcher(), fetchParticipantBasketUseCase());
    }

    MenuEventTracker menuEventTracker() {
      return new MenuEventTracker(Preconditions.checkNotNullFromComponent(appComponent.trackerChannel()), partnerContextMapper(), new app.analytics.context.MenuContextMapper(), new FulfillmentContextMapper(), new ApiContextMapper(), new ProductCategoryContextMapper(), new ProductContextMapper(), componentContextMapper(), discoveryComponentContextMapper(), new BasketContextMapper(), basketTrackingMapper(), new ComponentApiResolver(), menuRestaurantSnowplowEventTrackingToggle());
    }

    MenuDataMapper menuDataMapper() {
      return new MenuDataMapper(menuContextMapper());
    }

    UpdateBasketWithChangesUseCase updateBasketWithChangesUseCase() {
      return new UpdateBasketWithChangesUseCase(displayItemMapper(), updateBasketUseCase());
    }

    MenuViewModelFactory menuViewModelFactory() {
      return new MenuViewModelFactory(menuRepository(), getMenuManifestUseCase(), addToBasketUseCase(), updateBasketUseCase(), removeFromBasketUseCase(), switchServiceTypeUseCase(), menuQueryServiceTypeUpdater(), crossSellRecommendationsLoader(), displayBasketTrayMapper(), displayBasketMapper(), new MenuSummaryMapper(), basketErrorMapper(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()), reorderFavouriteMapper(), timerWrapper(), Preconditions.checkNotNullFromComponent(appComponent.carouselTracker()), menuDisplayItemsMerger(), searchItemsSelector(), displayItemMapper(), updateOfferNotificationsDelegate(), getItemAndCategoryOfferMessagesDelegate(), menuDisplayMediator(), showDishesUseCase(), basketItemSelectorMapper(), deepLinkHandler(), basketActionHandler(), restaurantActionHandler(), freeItemDataUpdateDelegate(), new FreeItemPresenter(), getDishesUseCase(), ClockProvider_GetClockFactory.getClock(), Preconditions.checkNotNullFromComponent(appComponent.featureConfiguration()), namedString3(), serviceTypeResolver(), getBasketUseCase(), viewItemsHandler(), basketErrorHandler(), updateLocationUseCase(), weldeTorSubscriptionCheckUseCase(), weldeTorStatusUseCase(), weldeTorDiscountToggleStateUseCase(), weldeTorDiscountToggleInvertUseCase(), getMenuOverrideUseCase(), new app.menu.mapping.MenuSummaryMapper(), serviceTypeUpdateUseCase(), new CarouselTracker(), favouritesTracker(), groupBasketUiMapper(), fetchParticipantBasketUseCase(), new GetCategoryDisplayItemsUseCase(), basketItemChangedUseCase(), gridRestaurantAllowance(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), new GridAllowedRestaurantsMapper(), getActiveValviVanUseCase(), Preconditions.checkNotNullFromComponent(appComponent.sensitiveInformationConsentDelegate()), updateBasketSubstitutionPreferenceUseCase(), groupOrderTracker(), discoveryComponentTracker(), menuContextMapper(), activeValviVanDelegate(), new BasketAnalyticsMapper(), menuEventTracker(), menuDataMapper(), basketEventsTracker(), new JalvoRaUiModelFactory(), updateBasketWithChangesUseCase());
    }

    MenuOneAppQuickAddHighlightsToggle menuOneAppQuickAddHighlightsToggle() {
      return new MenuOneAppQuickAddHighlightsToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    DishBinder dishBinder() {
      return new DishBinder(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), productInfoFormatter(), menuOneAppQuickAddHighlightsToggle(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    EnergyUnitsLabels energyUnitsLabels() {
      return new EnergyUnitsLabels(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    MenuHeaderDsaFeeTransparencyEnabledFlag menuHeaderDsaFeeTransparencyEnabledFlag() {
      return new MenuHeaderDsaFeeTransparencyEnabledFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuDisplayAllergenInfoButtonOnItemSelectorToggle menuDisplayAllergenInfoButtonOnItemSelectorToggle(
        ) {
      return new MenuDisplayAllergenInfoButtonOnItemSelectorToggle(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuHeaderPresenter menuHeaderPresenter() {
      return new MenuHeaderPresenter(energyUnitsLabels(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), menuHeaderDsaFeeTransparencyEnabledFlag(), menuDisplayDepositFlag(), menuDisplayAllergenInfoButtonOnItemSelectorToggle());
    }

    MenuRestaurantReviewsLimitFeature menuRestaurantReviewsLimitFeature() {
      return new MenuRestaurantReviewsLimitFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    RatingsDataHeaderBinder ratingsDataHeaderBinder() {
      return new RatingsDataHeaderBinder(Preconditions.checkNotNullFromComponent(appComponent.context()), menuRestaurantReviewsLimitFeature());
    }

    DynamicServiceFeeFlag dynamicServiceFeeFlag() {
      return new DynamicServiceFeeFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuOverrideBinder menuOverrideBinder() {
      return new MenuOverrideBinder(ratingsDataHeaderBinder(), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), dynamicServiceFeeFlag());
    }

    OfferTextFormatter offerTextFormatter() {
      return new OfferTextFormatter(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    }

    PartnerOffersLogger partnerOffersLogger() {
      return new PartnerOffersLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()), namedString());
    }

    OffersPresenter offersPresenter() {
      return new OffersPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), offerTextFormatter(), partnerOffersLogger());
    }

    MenuTelleNiaTracker menuTelleNiaTracker() {
      return MenuServicesModule_MenuTelleNiaTrackerFactory.menuTelleNiaTracker(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
    }

    WeldeTorWidgetPresenter weldeTorWidgetPresenter() {
      return new WeldeTorWidgetPresenter(menuTelleNiaTracker(), new WeldeTorDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    }

    DeliveryInfoPresenter deliveryInfoPresenter() {
      return new DeliveryInfoPresenter(menuHeaderDsaFeeTransparencyEnabledFlag());
    }

    CuisinesPresenter cuisinesPresenter() {
      return new CuisinesPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    ValviVanButtonBinder valviVanButtonBinder() {
      return new ValviVanButtonBinder(menuValviVanFeature());
    }

    LandingPageHeaderImageBinder landingPageHeaderImageBinder() {
      return new LandingPageHeaderImageBinder(Preconditions.checkNotNullFromComponent(appComponent.picasso()), Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    }

    BusyBannerFeature busyBannerFeature() {
      return new BusyBannerFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    MenuFulfillmentToggleClosedStateFlag menuFulfillmentToggleClosedStateFlag() {
      return new MenuFulfillmentToggleClosedStateFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    BusyBannerBinder busyBannerBinder() {
      return new BusyBannerBinder(busyBannerFeature(), menuFulfillmentToggleClosedStateFlag());
    }

    MenuHeaderBinder menuHeaderBinder() {
      return new MenuHeaderBinder(menuHeaderPresenter(), menuOverrideBinder(), ratingsDataHeaderBinder(), offersPresenter(), weldeTorWidgetPresenter(), deliveryInfoPresenter(), cuisinesPresenter(), valviVanButtonBinder(), landingPageHeaderImageBinder(), busyBannerBinder());
    }

    DishShowcaseBinder dishShowcaseBinder() {
      return new DishShowcaseBinder(dishBinder(), Preconditions.checkNotNullFromComponent(appComponent.imageLoader()), Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()), Preconditions.checkNotNullFromComponent(appComponent.carouselTracker()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.iconFactory()), menuOneAppQuickAddHighlightsToggle());
    }

    DiscountPercentFormatter discountPercentFormatter() {
      return new DiscountPercentFormatter(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    }

    CategoryOfferLabelProvider categoryOfferLabelProvider() {
      return new CategoryOfferLabelProvider(discountPercentFormatter(), Preconditions.checkNotNullFromComponent(appComponent.context()), partnerOffersLogger());
    }

    CategoryHeaderPresenter categoryHeaderPresenter() {
      return new CategoryHeaderPresenter(categoryOfferLabelProvider());
    }

    EtasIncMarketplaceFlag etasIncMarketplaceFlag() {
      return new EtasIncMarketplaceFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    ServiceInfoPresenter serviceInfoPresenter() {
      return new ServiceInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), etasIncMarketplaceFlag(), menuFulfillmentToggleClosedStateFlag());
    }

    MenuViewBinder menuViewBinder() {
      return new MenuViewBinder(new NonOverrideDataBinder(), new IntentDataBinder(), new BasketTrayPresenter(), serviceInfoPresenter());
    }

    PriceDiscountDescriber priceDiscountDescriber() {
      return new PriceDiscountDescriber(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    menu.viewholder.OfferTextFormatter offerTextFormatter2() {
      return new menu.viewholder.OfferTextFormatter(Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    CategoryItemOfferLabeler categoryItemOfferLabeler() {
      return new CategoryItemOfferLabeler(offerTextFormatter2(), discountPercentFormatter(), partnerOffersLogger());
    }

    MenuQuickAddFlag menuQuickAddFlag() {
      return new MenuQuickAddFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CategoryItemPresenter categoryItemPresenter() {
      return new CategoryItemPresenter(Preconditions.checkNotNullFromComponent(appComponent.iconFactory()), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.context()), productInfoFormatter(), priceDiscountDescriber(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), categoryItemOfferLabeler(), partnerOffersLogger(), Preconditions.checkNotNullFromComponent(appComponent.imageLoader()), menuQuickAddFlag());
    }

    PostcodeConverter postcodeConverter() {
      return PostcodeRegexProvider_GetPostcodeRegexesFactory.getPostcodeRegexes(Preconditions.checkNotNullFromComponent(appComponent.resources()));
    }

    ColophonMenuFeature colophonMenuFeature() {
      return new ColophonMenuFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CategoryPresenter categoryPresenter() {
      return new CategoryPresenter(categoryOfferLabelProvider(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    BrowserLauncher browserLauncher() {
      return new BrowserLauncher(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    BrandNameResourcePicker brandNameResourcePicker() {
      return new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    BrandStringFormatter brandStringFormatter() {
      return new BrandStringFormatter(Preconditions.checkNotNullFromComponent(appComponent.resources()), brandNameResourcePicker());
    }

    ContactInfoConfig contactInfoConfig() {
      return new ContactInfoConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    AllowListLoader allowListLoader() {
      return new AllowListLoader(new AssetTextReader(), Preconditions.checkNotNullFromComponent(appComponent.timerNotifier()));
    }

    MenuGridRestaurantsConfig menuGridRestaurantsConfig() {
      return new MenuGridRestaurantsConfig(allowListLoader(), menuEnableAllowListFlag(), menuLogger());
    }

    UpdateAllowSetForGridRestaurants updateAllowSetForGridRestaurants() {
      return new UpdateAllowSetForGridRestaurants(activity, menuGridRestaurantsConfig());
    }

    MenuEnablePharmacyCardFlag menuEnablePharmacyCardFlag() {
      return new MenuEnablePharmacyCardFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    PharmacyLicenseIcon pharmacyLicenseIcon() {
      return new PharmacyLicenseIcon(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    PharmacyRegisterLink pharmacyRegisterLink() {
      return new PharmacyRegisterLink(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    GroceryListProductPresenter groceryListProductPresenter() {
      return new GroceryListProductPresenter(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.context()), categoryItemOfferLabeler(), productInfoFormatter(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    GroceryGridProductPresenter groceryGridProductPresenter() {
      return new GroceryGridProductPresenter(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.context()), categoryItemOfferLabeler(), productInfoFormatter(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    FavouritesTotalPresenter favouritesTotalPresenter() {
      return new FavouritesTotalPresenter(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    }

    FavouriteItemBinder favouriteItemBinder() {
      return new FavouriteItemBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), productInfoFormatter());
    }

    ProductInfoService productInfoService() {
      return ProductInfoServiceProvider_ProvideProductInfoServiceFactory.provideProductInfoService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    ProductInfoRepository productInfoRepository() {
      return new ProductInfoRepository(productInfoService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    ProductInfoViewModelFactory productInfoViewModelFactory() {
      return new ProductInfoViewModelFactory(productInfoRepository(), new ProductInfoRennoRio());
    }

    DsaContentReportFeature dsaContentReportFeature() {
      return new DsaContentReportFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuItemSelectorInfoIconFlag menuItemSelectorInfoIconFlag() {
      return new MenuItemSelectorInfoIconFlag(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuItemMoreInfoBinder menuItemMoreInfoBinder() {
      return new MenuItemMoreInfoBinder(Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), menuItemSelectorInfoIconFlag(), menuDisplayAllergenInfoButtonOnItemSelectorToggle());
    }

    ApprovedAgeVerificationMenuFeature approvedAgeVerificationMenuFeature() {
      return new ApprovedAgeVerificationMenuFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    ContentReportBinder contentReportBinder() {
      return new ContentReportBinder(Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), dsaContentReportFeature());
    }

    ItemSelectorBinder2 itemSelectorBinder2() {
      return new ItemSelectorBinder2(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.iconFactory()), productInfoFormatter(), priceDiscountDescriber(), discountPercentFormatter(), menuItemMoreInfoBinder(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), approvedAgeVerificationMenuFeature(), partnerOffersLogger(), contentReportBinder());
    }

    ItemSelectorSummaryBinder itemSelectorSummaryBinder() {
      return new ItemSelectorSummaryBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    CaloriesAndServingsBinder caloriesAndServingsBinder() {
      return new CaloriesAndServingsBinder(productInfoFormatter(), Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    VariationOfferMessageProvider variationOfferMessageProvider() {
      return new VariationOfferMessageProvider(Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    ItemSelectorBinder itemSelectorBinder() {
      return new ItemSelectorBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), caloriesAndServingsBinder(), menuItemMoreInfoBinder(), priceDiscountDescriber(), partnerOffersLogger(), variationOfferMessageProvider(), menuItemSelectorInfoIconFlag(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    MenuItemPresenter menuItemPresenter() {
      return new MenuItemPresenter(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), caloriesAndServingsBinder(), menuItemMoreInfoBinder(), menuItemSelectorInfoIconFlag(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    ModifierMultipleBinder modifierMultipleBinder() {
      return new ModifierMultipleBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), caloriesAndServingsBinder(), Preconditions.checkNotNullFromComponent(appComponent.context()), menuItemMoreInfoBinder(), menuItemSelectorInfoIconFlag(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    ModifierHeaderBinder modifierHeaderBinder() {
      return new ModifierHeaderBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.context()), productInfoFormatter());
    }

    MenuItemBinder menuItemBinder() {
      return new MenuItemBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), caloriesAndServingsBinder(), menuItemMoreInfoBinder(), menuItemSelectorInfoIconFlag(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    MenuItemSelectorBinder menuItemSelectorBinder() {
      return new MenuItemSelectorBinder(Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), caloriesAndServingsBinder(), menuItemMoreInfoBinder(), menuItemSelectorInfoIconFlag(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    ProductInfoBinder productInfoBinder() {
      return new ProductInfoBinder(Preconditions.checkNotNullFromComponent(appComponent.context()), productInfoFormatter(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    }

    ItemSelectorBinder3 itemSelectorBinder3() {
      return new ItemSelectorBinder3(itemSelectorBinder2(), itemSelectorSummaryBinder(), itemSelectorBinder(), menuItemPresenter(), modifierMultipleBinder(), modifierHeaderBinder(), menuItemBinder(), menuItemSelectorBinder(), new MissedItemsReminderBinder(), new TitleSubtitleBinder(), productInfoBinder());
    }

    ServiceFeeTexts serviceFeeTexts() {
      return new ServiceFeeTexts(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
      this.createStateHolderProvider = DoubleCheck.provider(MenuIntentHelper_Companion_CreateStateHolderFactory.create());
      this.configSourceProvider = new ConfigSourceProvider(appComponentParam);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.basketServiceProvider = MenuServicesModule_BasketServiceFactory.create(new RetrofitProvider(appComponentParam), appConfigurationProvider);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.basketStateHolderProvider = new BasketStateHolderProvider(appComponentParam);
      this.basketStoreProvider = BasketStore_Factory.create(applicationProvider, basketStateHolderProvider);
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.kirkProvider = new KirkProvider(appComponentParam);
      this.basketErrorReporterProvider = BasketErrorReporter_Factory.create(kirkProvider);
      this.networkStatusProvider = new NetworkStatusProvider(appComponentParam);
      this.addressModuleProvider = AddressModule_Factory.create(networkStatusProvider);
      this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponentParam);
      this.menuMultiLanguageFeatureProvider = MenuMultiLanguageFeature_Factory.create(featureFlagFactoryProvider);
      this.menuBasketSubstitutionFeatureProvider = MenuBasketSubstitutionFeature_Factory.create(featureFlagFactoryProvider);
      this.languageSettingsProvider = new LanguageSettingsProvider(appComponentParam);
      this.languageTagProvider = LanguageTagProvider_Factory.create(languageSettingsProvider);
      this.sensitiveInformationConsentDelegateProvider = new SensitiveInformationConsentDelegateProvider(appComponentParam);
      this.basketRepositoryProvider = BasketRepository_Factory.create(basketServiceProvider, basketStoreProvider, coroutineContextsProvider, ClockProvider_GetClockFactory.create(), BasketErrorMapper_Factory.create(), basketErrorReporterProvider, addressModuleProvider, basketStateHolderProvider, menuMultiLanguageFeatureProvider, menuBasketSubstitutionFeatureProvider, languageTagProvider, BasketSummaryUpdater_Factory.create(), sensitiveInformationConsentDelegateProvider);
      this.participantBasketLoaderProvider = ParticipantBasketLoader_Factory.create(basketRepositoryProvider);
      this.getBasketUseCaseProvider = GetBasketUseCase_Factory.create(basketRepositoryProvider, basketStoreProvider);
      this.getLatestBasketUseCaseProvider = GetLatestBasketUseCase_Factory.create(basketRepositoryProvider);
      this.fetchBasketDetailsUseCaseProvider = FetchBasketDetailsUseCase_Factory.create(basketRepositoryProvider);
      this.moneyFormatterProvider = new MoneyFormatterProvider(appComponentParam);
      this.loadBasketUseCaseProvider = LoadBasketUseCase_Factory.create(basketRepositoryProvider);
      this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AppComponent appComponentParam, final Activity activityParam) {
      this.trackerChannelProvider = new TrackerChannelProvider(appComponentParam);
      this.partnerContextMapperProvider = PartnerContextMapper_Factory.create(PartnerContextStatusMapper_Factory.create());
      this.valviVanEventsTrackerProvider = ValviVanEventsTracker_Factory.create(trackerChannelProvider, partnerContextMapperProvider, MenuContextMapper_Factory.create(), BasketContextMapper_Factory.create());
      this.menuTempOfflineServiceTypeFlagProvider = MenuTempOfflineServiceTypeFlag_Factory.create(featureFlagFactoryProvider);
      this.menuServiceResolverProvider = MenuServiceResolver_Factory.create(ServiceTypeMapper_Factory.create(), menuTempOfflineServiceTypeFlagProvider);
      this.menuContextMapperProvider = app.menu.analytics.MenuContextMapper_Factory.create(menuServiceResolverProvider);
      this.valviVanSnowplowEventTrackingFlagProvider = ValviVanSnowplowEventTrackingFlag_Factory.create(featureFlagFactoryProvider);
      this.groupOrderTrackerProvider = GroupOrderTracker_Factory.create(analyticsListenerProvider, valviVanEventsTrackerProvider, menuContextMapperProvider, BasketAnalyticsMapper_Factory.create(), valviVanSnowplowEventTrackingFlagProvider);
      this.valviVanBasketViewModelProvider = ValviVanBasketViewModel_Factory.create(participantBasketLoaderProvider, getBasketUseCaseProvider, getLatestBasketUseCaseProvider, fetchBasketDetailsUseCaseProvider, moneyFormatterProvider, loadBasketUseCaseProvider, GroupOrderErrorMapper_Factory.create(), groupOrderTrackerProvider);
      this.groupOrderBasketUiMapperProvider = GroupOrderBasketUiMapper_Factory.create(moneyFormatterProvider);
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      this.restaurantInfoServiceProvider = MenuServicesModule_RestaurantInfoServiceFactory.create(retrofitProvider);
      this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
      this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
      this.restaurantInfoRepositoryProvider = RestaurantInfoRepository_Factory.create(restaurantInfoServiceProvider, coroutineContextsProvider, appConfigurationProvider, countryCodeProvider, crashLoggerProvider);
      this.getRestaurantInfoUseCaseProvider = GetRestaurantInfoUseCase_Factory.create(restaurantInfoRepositoryProvider);
      this.clearBasketCacheUseCaseProvider = ClearBasketCacheUseCase_Factory.create(basketStoreProvider);
      this.restaurantBasketUseCaseProvider = RestaurantBasketUseCase_Factory.create(basketRepositoryProvider);
      this.valviVanOrderCompletedViewModelProvider = ValviVanOrderCompletedViewModel_Factory.create(groupOrderBasketUiMapperProvider, getRestaurantInfoUseCaseProvider, clearBasketCacheUseCaseProvider, restaurantBasketUseCaseProvider);
      this.basketMenuMatcherProvider = BasketMenuMatcher_Factory.create(basketStoreProvider, ServiceTypeMapper_Factory.create());
      this.installationIdProvider = new InstallationIdProvider(appComponentParam);
      this.createGroupBasketUseCaseProvider = CreateGroupBasketUseCase_Factory.create(basketRepositoryProvider, basketStoreProvider, basketMenuMatcherProvider, installationIdProvider);
      this.valviVanCreateGroupViewModelProvider = ValviVanCreateGroupViewModel_Factory.create(GroupOrderInviteModelFactory_Factory.create(), createGroupBasketUseCaseProvider, groupOrderTrackerProvider);
      this.createGroupViewModelAssistedFactoryProvider = ValviVanCreateGroupViewModel_CreateGroupViewModelAssistedFactory_Impl.createFactoryProvider(valviVanCreateGroupViewModelProvider);
      this.groupOrderJoinUiFactoryProvider = GroupOrderJoinUiFactory_Factory.create(JoinRestaurantUiModelFactory_Factory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final AppComponent appComponentParam, final Activity activityParam) {
      this.getBasketByIdUseCaseProvider = GetBasketByIdUseCase_Factory.create(basketRepositoryProvider);
      this.authStateProvider = new AuthStateProviderProvider(appComponentParam);
      this.menuValviVanFeatureProvider = MenuValviVanFeature_Factory.create(featureFlagFactoryProvider);
      this.getActiveValviVanUseCaseProvider = GetActiveValviVanUseCase_Factory.create(basketStoreProvider, restaurantInfoRepositoryProvider, basketStateHolderProvider, menuValviVanFeatureProvider);
      this.fetchParticipantBasketUseCaseProvider = FetchParticipantBasketUseCase_Factory.create(basketRepositoryProvider);
      this.googlePlacesSearchFeatureProvider = GooglePlacesSearchFeature_Factory.create(featureFlagFactoryProvider);
      this.basketErrorMapperProvider = app.menu.display.BasketErrorMapper_Factory.create(googlePlacesSearchFeatureProvider);
      this.valviVanJoinGroupViewModelProvider = ValviVanJoinGroupViewModel_Factory.create(groupOrderJoinUiFactoryProvider, getBasketByIdUseCaseProvider, authStateProvider, GroupOrderErrorMapper_Factory.create(), groupOrderTrackerProvider, getActiveValviVanUseCaseProvider, fetchParticipantBasketUseCaseProvider, basketErrorMapperProvider);
      this.assistedFactoryProvider = ValviVanJoinGroupViewModel_AssistedFactory_Impl.createFactoryProvider(valviVanJoinGroupViewModelProvider);
      this.valviVanErrorViewModelProvider = ValviVanErrorViewModel_Factory.create(GroupOrderErrorMapper_Factory.create());
      this.valviVanErrorViewModelAssistedFactoryProvider = ValviVanErrorViewModel_ValviVanErrorViewModelAssistedFactory_Impl.createFactoryProvider(valviVanErrorViewModelProvider);
      this.basketSubstitutionsViewModelProvider = BasketSubstitutionsViewModel_Factory.create(ItemSubstitutionsUiModelFactory_Factory.create(), SubstitutionStateMapper_Factory.create());
      this.basketSubstitutionsFactoryProvider = BasketSubstitutionsViewModel_BasketSubstitutionsFactory_Impl.createFactoryProvider(basketSubstitutionsViewModelProvider);
    }

    @Override
    public void injectMenuActivity(MenuActivity menuActivity) {
      injectMenuActivity2(menuActivity);
    }

    @Override
    public void injectValviVan(ValviVanFragment valviVanFragment) {
      injectValviVanFragment(valviVanFragment);
    }

    @Override
    public void injectValviVanErrorBottomSheet(
        ValviVanErrorBottomSheetFragment valviVanErrorBottomSheetFragment) {
      injectValviVanErrorBottomSheetFragment(valviVanErrorBottomSheetFragment);
    }

    @Override
    public void injectMenuLandingPage(MenuLandingPageFragment landingPageFragment) {
      injectMenuLandingPageFragment(landingPageFragment);
    }

    @Override
    public void injectMenuCategory(MenuCategoryFragment categoryFragment) {
      injectMenuCategoryFragment(categoryFragment);
    }

    @Override
    public void injectFavourites(FavouritesFragment favouritesFragment) {
      injectFavouritesFragment(favouritesFragment);
    }

    @Override
    public void injectBasket(BasketComposeFragment basketFragment) {
      injectBasketComposeFragment(basketFragment);
    }

    @Override
    public void injectMenuSearch(MenuSearchFragment searchFragment) {
      injectMenuSearchFragment(searchFragment);
    }

    @Override
    public void injectProductInfo(ProductInfoFragment productInfoFragment) {
      injectProductInfoFragment(productInfoFragment);
    }

    @Override
    public void injectItemSelector(ItemSelector itemSelector) {
      injectItemSelector2(itemSelector);
    }

    @Override
    public void injectServiceFeeInfoBottomSheet(
        ServiceFeeInfoBottomSheetFragment serviceFeeInfoBottomSheetFragment) {
      serviceFeeInfoBottomSheetFragment.serviceFeeCountryConfig = serviceFeeTexts();
    }

    @Override
    public void injectFeesAndChargesBottomSheet(
        FeesAndChargesBottomSheetFragment feesAndChargesBottomSheetFragment) {
      injectFeesAndChargesBottomSheetFragment(feesAndChargesBottomSheetFragment);
    }

    @Override
    public void injectDeliveryFeeInfoDialog(DeliveryFeeInfoDialog deliveryFeeInfoDialog) {
      injectDeliveryFeeInfoDialog2(deliveryFeeInfoDialog);
    }

    @Override
    public void injectDeliveryFeeInfoBottomSheet(
        DeliveryFeeInfoBottomSheetFragment deliveryFeeInfoBottomSheetFragment) {
      injectDeliveryFeeInfoBottomSheetFragment(deliveryFeeInfoBottomSheetFragment);
    }

    @Override
    public void injectDepositInfoBottomSheet(
        DepositInfoBottomSheetFragment depositInfoBottomSheetFragment) {
      injectDepositInfoBottomSheetFragment(depositInfoBottomSheetFragment);
    }

    @Override
    public void injectAllCategoriesBottomSheet(
        AllCategoriesBottomSheetFragment allCategoriesBottomSheetFragment) {
      injectAllCategoriesBottomSheetFragment(allCategoriesBottomSheetFragment);
    }

    @Override
    public void injectBasketSubstitutionsBottomSheet(
        BasketSubstitutionsBottomSheetFragment basketSubstitutionsBottomSheetFragment) {
      injectBasketSubstitutionsBottomSheetFragment(basketSubstitutionsBottomSheetFragment);
    }

    @Override
    public void injectCrossSellBottomSheet(
        CrossSellBottomSheetFragment crossSellBottomSheetFragment) {
      injectCrossSellBottomSheetFragment(crossSellBottomSheetFragment);
    }

    @Override
    public void injectJalvoRaBottomSheet(JalvoRaBottomSheetFragment jalvoRaBottomSheetFragment) {
    }

    @Override
    public void injectMenuAgeVerification(MenuAgeVerificationFragment ageVerificationFragment) {
      injectMenuAgeVerificationFragment(ageVerificationFragment);
    }

    @Override
    public void injectMenuAlcoholLicense(MenuAlcoholLicenseFragment alcoholLicenseFragment) {
      injectMenuAlcoholLicenseFragment(alcoholLicenseFragment);
    }

    @CanIgnoreReturnValue
    private MenuActivity injectMenuActivity2(MenuActivity instance) {
      MenuActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      MenuActivity_MembersInjector.injectSearchTypeResolver(instance, searchLocationMapper());
      MenuActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ValviVanFragment injectValviVanFragment(ValviVanFragment instance2) {
      ValviVanFragment_MembersInjector.injectViewModelFactory(instance2, viewModelFactory());
      ValviVanFragment_MembersInjector.injectCreateGroupOrderViewModelFactory(instance2, createGroupViewModelAssistedFactoryProvider.get());
      ValviVanFragment_MembersInjector.injectJoinGroupOrderViewModelFactory(instance2, assistedFactoryProvider.get());
      ValviVanFragment_MembersInjector.injectMenuViewModelFactory(instance2, menuViewModelFactory());
      ValviVanFragment_MembersInjector.injectNavigator(instance2, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      ValviVanFragment_MembersInjector.injectImageProvider(instance2, Preconditions.checkNotNullFromComponent(appComponent.imageUrlProvider()));
      ValviVanFragment_MembersInjector.injectEventLogger(instance2, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      ValviVanFragment_MembersInjector.injectCrashLogger(instance2, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      ValviVanFragment_MembersInjector.injectCountryCode(instance2, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      return instance2;
    }

    @CanIgnoreReturnValue
    private ValviVanErrorBottomSheetFragment injectValviVanErrorBottomSheetFragment(
        ValviVanErrorBottomSheetFragment instance3) {
      ValviVanErrorBottomSheetFragment_MembersInjector.injectMenuViewModelFactory(instance3, menuViewModelFactory());
      ValviVanErrorBottomSheetFragment_MembersInjector.injectValviVanErrorViewModelFactory(instance3, valviVanErrorViewModelAssistedFactoryProvider.get());
      return instance3;
    }

    @CanIgnoreReturnValue
    private MenuLandingPageFragment injectMenuLandingPageFragment(
        MenuLandingPageFragment instance4) {
      MenuLandingPageFragment_MembersInjector.injectEventLogger(instance4, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      MenuLandingPageFragment_MembersInjector.injectEventTracker(instance4, Preconditions.checkNotNullFromComponent(appComponent.carouselTracker()));
      MenuLandingPageFragment_MembersInjector.injectCrashLogger(instance4, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      MenuLandingPageFragment_MembersInjector.injectNavigator(instance4, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      MenuLandingPageFragment_MembersInjector.injectDishItemBinder(instance4, dishBinder());
      MenuLandingPageFragment_MembersInjector.injectHeaderBinder(instance4, menuHeaderBinder());
      MenuLandingPageFragment_MembersInjector.injectMenuHeaderRenderer(instance4, menuHeaderPresenter());
      MenuLandingPageFragment_MembersInjector.injectDishShowcaseBinder(instance4, dishShowcaseBinder());
      MenuLandingPageFragment_MembersInjector.injectLandingPageCategoryBinder(instance4, categoryHeaderPresenter());
      MenuLandingPageFragment_MembersInjector.injectCategoryHorizontalBinder(instance4, new CategoryTabPresenter());
      MenuLandingPageFragment_MembersInjector.injectLandingPageViewBinder(instance4, menuViewBinder());
      MenuLandingPageFragment_MembersInjector.injectMenuFooterRenderer(instance4, new MenuFooterRenderer());
      MenuLandingPageFragment_MembersInjector.injectItemBinder(instance4, categoryItemPresenter());
      MenuLandingPageFragment_MembersInjector.injectPicasso(instance4, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
      MenuLandingPageFragment_MembersInjector.injectImageLoader(instance4, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      MenuLandingPageFragment_MembersInjector.injectMenuViewModelFactory(instance4, menuViewModelFactory());
      MenuLandingPageFragment_MembersInjector.injectMenuDialogFactory(instance4, new MenuDialogFactory());
      MenuLandingPageFragment_MembersInjector.injectMoneyFormatter(instance4, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
      MenuLandingPageFragment_MembersInjector.injectMenuHeaderFeature(instance4, new MenuHeaderFeature());
      MenuLandingPageFragment_MembersInjector.injectAppConfig(instance4, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
      MenuLandingPageFragment_MembersInjector.injectCountryCode(instance4, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      MenuLandingPageFragment_MembersInjector.injectMenuValviVanFeature(instance4, menuValviVanFeature());
      MenuLandingPageFragment_MembersInjector.injectMenuDishShowcaseFeature(instance4, menuDishShowcaseApiToggle());
      MenuLandingPageFragment_MembersInjector.injectMenuLogger(instance4, menuLogger());
      MenuLandingPageFragment_MembersInjector.injectPostcodeConverter(instance4, postcodeConverter());
      MenuLandingPageFragment_MembersInjector.injectResolveCategoryOfferText(instance4, categoryOfferLabelProvider());
      MenuLandingPageFragment_MembersInjector.injectMenuFulfillmentToggleClosedStateFeature(instance4, menuFulfillmentToggleClosedStateFlag());
      MenuLandingPageFragment_MembersInjector.injectColophonFeature(instance4, colophonMenuFeature());
      MenuLandingPageFragment_MembersInjector.injectMenuOneAppQuickAddFeature(instance4, menuQuickAddFlag());
      MenuLandingPageFragment_MembersInjector.injectMenuSearchFeature(instance4, new MenuSearchFeature());
      MenuLandingPageFragment_MembersInjector.injectBrandName(instance4, Preconditions.checkNotNullFromComponent(appComponent.installationId()));
      MenuLandingPageFragment_MembersInjector.injectIconographyFormatFactory(instance4, Preconditions.checkNotNullFromComponent(appComponent.iconFactory()));
      MenuLandingPageFragment_MembersInjector.injectWeldeTorWidgetAnalytics(instance4, menuTelleNiaTracker());
      MenuLandingPageFragment_MembersInjector.injectLandingPageImageCategoryBinder(instance4, categoryPresenter());
      MenuLandingPageFragment_MembersInjector.injectLaunchInDefaultBrowser(instance4, browserLauncher());
      MenuLandingPageFragment_MembersInjector.injectVariantStringPicker(instance4, brandStringFormatter());
      MenuLandingPageFragment_MembersInjector.injectInfoEmailCountryConfig(instance4, contactInfoConfig());
      MenuLandingPageFragment_MembersInjector.injectUpdateAllowSetForGridRestaurants(instance4, updateAllowSetForGridRestaurants());
      MenuLandingPageFragment_MembersInjector.injectMenuEnablePharmacyCardFeature(instance4, menuEnablePharmacyCardFlag());
      MenuLandingPageFragment_MembersInjector.injectPharmacyLicenseIconCountryConfiguration(instance4, pharmacyLicenseIcon());
      MenuLandingPageFragment_MembersInjector.injectPharmacyLicenseUrlCountryConfiguration(instance4, pharmacyRegisterLink());
      MenuLandingPageFragment_MembersInjector.injectSensitiveInformationConsentDialogUiDelegate(instance4, new SensitiveInfoDialogs());
      MenuLandingPageFragment_MembersInjector.injectMenuEventTracker(instance4, menuEventTracker());
      return instance4;
    }

    @CanIgnoreReturnValue
    private MenuCategoryFragment injectMenuCategoryFragment(MenuCategoryFragment instance5) {
      MenuCategoryFragment_MembersInjector.injectCountryCode(instance5, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      MenuCategoryFragment_MembersInjector.injectMenuCalorieIntakeMessageResolver(instance5, energyUnitsLabels());
      MenuCategoryFragment_MembersInjector.injectMenuLogger(instance5, menuLogger());
      MenuCategoryFragment_MembersInjector.injectIconographyFormatFactory(instance5, Preconditions.checkNotNullFromComponent(appComponent.iconFactory()));
      MenuCategoryFragment_MembersInjector.injectResolveCategoryOfferText(instance5, categoryOfferLabelProvider());
      MenuCategoryFragment_MembersInjector.injectMenuOneAppQuickAddFeature(instance5, menuQuickAddFlag());
      MenuCategoryFragment_MembersInjector.injectMenuDisplayAllergensFromItemSelectorFeature(instance5, menuDisplayAllergenInfoButtonOnItemSelectorToggle());
      MenuCategoryFragment_MembersInjector.injectSensitiveInformationConsentDialogUiDelegate(instance5, new SensitiveInfoDialogs());
      MenuCategoryFragment_MembersInjector.injectFeatureFlagManager(instance5, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      MenuCategoryFragment_MembersInjector.injectMenuViewModelFactory(instance5, menuViewModelFactory());
      MenuCategoryFragment_MembersInjector.injectItemBinder(instance5, categoryItemPresenter());
      MenuCategoryFragment_MembersInjector.injectGroceryListProductBinder(instance5, groceryListProductPresenter());
      MenuCategoryFragment_MembersInjector.injectGroceryGridProductBinder(instance5, groceryGridProductPresenter());
      MenuCategoryFragment_MembersInjector.injectDateFormatter(instance5, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
      MenuCategoryFragment_MembersInjector.injectEventLogger(instance5, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      MenuCategoryFragment_MembersInjector.injectCrashLogger(instance5, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      MenuCategoryFragment_MembersInjector.injectNavigator(instance5, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      MenuCategoryFragment_MembersInjector.injectImageLoader(instance5, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      return instance5;
    }

    @CanIgnoreReturnValue
    private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance6) {
      FavouritesFragment_MembersInjector.injectFavouritesItemMapper(instance6, reorderFavouriteMapper());
      FavouritesFragment_MembersInjector.injectMenuViewModelFactory(instance6, menuViewModelFactory());
      FavouritesFragment_MembersInjector.injectButtonBinder(instance6, favouritesTotalPresenter());
      FavouritesFragment_MembersInjector.injectFavouritesTracker(instance6, favouritesTracker());
      FavouritesFragment_MembersInjector.injectFavouritesViewBinder(instance6, favouriteItemBinder());
      return instance6;
    }

    @CanIgnoreReturnValue
    private BasketComposeFragment injectBasketComposeFragment(BasketComposeFragment instance7) {
      BasketComposeFragment_MembersInjector.injectBasketProgressViewBinder(instance7, new BasketProgressViewBinder());
      BasketComposeFragment_MembersInjector.injectEventLogger(instance7, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      BasketComposeFragment_MembersInjector.injectCrashLogger(instance7, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      BasketComposeFragment_MembersInjector.injectEventTracker(instance7, Preconditions.checkNotNullFromComponent(appComponent.carouselTracker()));
      BasketComposeFragment_MembersInjector.injectAppConfigProvider(instance7, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      BasketComposeFragment_MembersInjector.injectNavigator(instance7, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      BasketComposeFragment_MembersInjector.injectMenuLogger(instance7, menuLogger());
      BasketComposeFragment_MembersInjector.injectBasketAnalyticsLogger(instance7, new BasketAnalyticsLogger());
      BasketComposeFragment_MembersInjector.injectBasketEventsTracker(instance7, basketEventsTracker());
      BasketComposeFragment_MembersInjector.injectImageProvider(instance7, Preconditions.checkNotNullFromComponent(appComponent.imageUrlProvider()));
      BasketComposeFragment_MembersInjector.injectMenuViewModelFactory(instance7, menuViewModelFactory());
      BasketComposeFragment_MembersInjector.injectMenuDsaFeeTransparencyFeature(instance7, menuDsaFeeTransparencyEnabledFlag());
      return instance7;
    }

    @CanIgnoreReturnValue
    private MenuSearchFragment injectMenuSearchFragment(MenuSearchFragment instance8) {
      MenuSearchFragment_MembersInjector.injectDeliveryTimeFormatter(instance8, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      MenuSearchFragment_MembersInjector.injectNavigator(instance8, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      MenuSearchFragment_MembersInjector.injectMenuViewModelFactory(instance8, menuViewModelFactory());
      MenuSearchFragment_MembersInjector.injectDialogHost(instance8, Preconditions.checkNotNullFromComponent(appComponent.emptyHolder()));
      MenuSearchFragment_MembersInjector.injectIconographyFormatFactory(instance8, Preconditions.checkNotNullFromComponent(appComponent.iconFactory()));
      MenuSearchFragment_MembersInjector.injectItemBinder(instance8, categoryItemPresenter());
      MenuSearchFragment_MembersInjector.injectGroceryListProductBinder(instance8, groceryListProductPresenter());
      MenuSearchFragment_MembersInjector.injectGroceryGridProductBinder(instance8, groceryGridProductPresenter());
      MenuSearchFragment_MembersInjector.injectDispatcher(instance8, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
      MenuSearchFragment_MembersInjector.injectEventLogger(instance8, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      MenuSearchFragment_MembersInjector.injectMenuLogger(instance8, menuLogger());
      MenuSearchFragment_MembersInjector.injectCrashLogger(instance8, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      MenuSearchFragment_MembersInjector.injectImageLoader(instance8, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      MenuSearchFragment_MembersInjector.injectBasketFeature(instance8, menuRemoteItemSearchToggle());
      MenuSearchFragment_MembersInjector.injectMenuOneAppQuickAddFeature(instance8, menuQuickAddFlag());
      MenuSearchFragment_MembersInjector.injectSensitiveInformationConsentDialogUiDelegate(instance8, new SensitiveInfoDialogs());
      return instance8;
    }

    @CanIgnoreReturnValue
    private ProductInfoFragment injectProductInfoFragment(ProductInfoFragment instance9) {
      ProductInfoFragment_MembersInjector.injectViewModelFactory(instance9, productInfoViewModelFactory());
      ProductInfoFragment_MembersInjector.injectNavigator(instance9, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      ProductInfoFragment_MembersInjector.injectMenuDsaContentReportFeature(instance9, dsaContentReportFeature());
      ProductInfoFragment_MembersInjector.injectLaunchInDefaultBrowser(instance9, browserLauncher());
      return instance9;
    }

    @CanIgnoreReturnValue
    private ItemSelector injectItemSelector2(ItemSelector instance10) {
      ItemSelector_MembersInjector.injectMenuViewModelFactory(instance10, menuViewModelFactory());
      ItemSelector_MembersInjector.injectMoneyFormatter(instance10, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
      ItemSelector_MembersInjector.injectItemSelectorBinder(instance10, itemSelectorBinder3());
      ItemSelector_MembersInjector.injectImageLoader(instance10, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      ItemSelector_MembersInjector.injectIconFactory(instance10, Preconditions.checkNotNullFromComponent(appComponent.iconFactory()));
      ItemSelector_MembersInjector.injectBrowserLauncher(instance10, browserLauncher());
      return instance10;
    }

    @CanIgnoreReturnValue
    private FeesAndChargesBottomSheetFragment injectFeesAndChargesBottomSheetFragment(
        FeesAndChargesBottomSheetFragment instance11) {
      FeesAndChargesBottomSheetFragment_MembersInjector.injectMoneyFormatter(instance11, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
      FeesAndChargesBottomSheetFragment_MembersInjector.injectMenuDisplayDepositFeature(instance11, menuDisplayDepositFlag());
      FeesAndChargesBottomSheetFragment_MembersInjector.injectFeatureFlagManager(instance11, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      FeesAndChargesBottomSheetFragment_MembersInjector.injectServiceFeeCountryConfig(instance11, serviceFeeTexts());
      return instance11;
    }

    @CanIgnoreReturnValue
    private DeliveryFeeInfoDialog injectDeliveryFeeInfoDialog2(DeliveryFeeInfoDialog instance12) {
      DeliveryFeeInfoDialog_MembersInjector.injectMoneyFormatter(instance12, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
      return instance12;
    }

    @CanIgnoreReturnValue
    private DeliveryFeeInfoBottomSheetFragment injectDeliveryFeeInfoBottomSheetFragment(
        DeliveryFeeInfoBottomSheetFragment instance13) {
      DeliveryFeeInfoBottomSheetFragment_MembersInjector.injectMoneyFormatter(instance13, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
      DeliveryFeeInfoBottomSheetFragment_MembersInjector.injectMenuDisplayDepositFeature(instance13, menuDisplayDepositFlag());
      DeliveryFeeInfoBottomSheetFragment_MembersInjector.injectFeatureFlagManager(instance13, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      return instance13;
    }

    @CanIgnoreReturnValue
    private DepositInfoBottomSheetFragment injectDepositInfoBottomSheetFragment(
        DepositInfoBottomSheetFragment instance14) {
      DepositInfoBottomSheetFragment_MembersInjector.injectDepositInfoTextConfig(instance14, depositInfoTextConfig());
      return instance14;
    }

    @CanIgnoreReturnValue
    private AllCategoriesBottomSheetFragment injectAllCategoriesBottomSheetFragment(
        AllCategoriesBottomSheetFragment instance15) {
      AllCategoriesBottomSheetFragment_MembersInjector.injectMenuViewModelFactory(instance15, menuViewModelFactory());
      return instance15;
    }

    @CanIgnoreReturnValue
    private BasketSubstitutionsBottomSheetFragment injectBasketSubstitutionsBottomSheetFragment(
        BasketSubstitutionsBottomSheetFragment instance16) {
      BasketSubstitutionsBottomSheetFragment_MembersInjector.injectViewModelFactory(instance16, basketSubstitutionsFactoryProvider.get());
      BasketSubstitutionsBottomSheetFragment_MembersInjector.injectMenuViewModelFactory(instance16, menuViewModelFactory());
      return instance16;
    }

    @CanIgnoreReturnValue
    private CrossSellBottomSheetFragment injectCrossSellBottomSheetFragment(
        CrossSellBottomSheetFragment instance17) {
      CrossSellBottomSheetFragment_MembersInjector.injectImageProvider(instance17, Preconditions.checkNotNullFromComponent(appComponent.imageUrlProvider()));
      CrossSellBottomSheetFragment_MembersInjector.injectMenuViewModelFactory(instance17, menuViewModelFactory());
      return instance17;
    }

    @CanIgnoreReturnValue
    private MenuAgeVerificationFragment injectMenuAgeVerificationFragment(
        MenuAgeVerificationFragment instance18) {
      MenuAgeVerificationFragment_MembersInjector.injectMenuViewModelFactory(instance18, menuViewModelFactory());
      MenuAgeVerificationFragment_MembersInjector.injectEventLogger(instance18, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      return instance18;
    }

    @CanIgnoreReturnValue
    private MenuAlcoholLicenseFragment injectMenuAlcoholLicenseFragment(
        MenuAlcoholLicenseFragment instance19) {
      MenuAlcoholLicenseFragment_MembersInjector.injectEventLogger(instance19, Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
      MenuAlcoholLicenseFragment_MembersInjector.injectCrashLogger(instance19, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      return instance19;
    }

    private static final class ConfigSourceProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      ConfigSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.configSource());
      }
    }

    private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class BasketStateHolderProvider implements Provider<BasketStateHolder> {
      private final AppComponent appComponent;

      BasketStateHolderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BasketStateHolder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.basketStateHolder());
      }
    }

    private static final class CoroutineContextsProvider implements Provider<CoroutineContexts> {
      private final AppComponent appComponent;

      CoroutineContextsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineContexts get() {
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
      }
    }

    private static final class KirkProvider implements Provider<Kirk> {
      private final AppComponent appComponent;

      KirkProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Kirk get() {
        return Preconditions.checkNotNullFromComponent(appComponent.kirk());
      }
    }

    private static final class NetworkStatusProvider implements Provider<NetworkStatus> {
      private final AppComponent appComponent;

      NetworkStatusProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NetworkStatus get() {
        return Preconditions.checkNotNullFromComponent(appComponent.networkStatus());
      }
    }

    private static final class FeatureFlagFactoryProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
      private final AppComponent appComponent;

      FeatureFlagFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureToggle.FeatureFlagFactory get() {
        return Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory());
      }
    }

    private static final class LanguageSettingsProvider implements Provider<LanguageSettings> {
      private final AppComponent appComponent;

      LanguageSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LanguageSettings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.languageSettings());
      }
    }

    private static final class SensitiveInformationConsentDelegateProvider implements Provider<SensitiveInformationConsentDelegate> {
      private final AppComponent appComponent;

      SensitiveInformationConsentDelegateProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SensitiveInformationConsentDelegate get() {
        return Preconditions.checkNotNullFromComponent(appComponent.sensitiveInformationConsentDelegate());
      }
    }

    private static final class MoneyFormatterProvider implements Provider<MoneyFormatter> {
      private final AppComponent appComponent;

      MoneyFormatterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MoneyFormatter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter());
      }
    }

    private static final class AnalyticsListenerProvider implements Provider<AnalyticsListener> {
      private final AppComponent appComponent;

      AnalyticsListenerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
      }
    }

    private static final class TrackerChannelProvider implements Provider<TrackerChannel> {
      private final AppComponent appComponent;

      TrackerChannelProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TrackerChannel get() {
        return Preconditions.checkNotNullFromComponent(appComponent.trackerChannel());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      RetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
      }
    }

    private static final class CountryCodeProvider implements Provider<CountryCode> {
      private final AppComponent appComponent;

      CountryCodeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    private static final class CrashLoggerProvider implements Provider<CrashLogger> {
      private final AppComponent appComponent;

      CrashLoggerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CrashLogger get() {
        return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
      }
    }

    private static final class InstallationIdProvider implements Provider<String> {
      private final AppComponent appComponent;

      InstallationIdProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(appComponent.installationId());
      }
    }

    private static final class AuthStateProviderProvider implements Provider<AuthStateProvider> {
      private final AppComponent appComponent;

      AuthStateProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthStateProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
      }
    }
  }
}
