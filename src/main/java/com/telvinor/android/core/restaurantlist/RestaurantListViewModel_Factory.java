/*
 * Builds RestaurantListViewModel instances for Dagger by holding one javax.inject.Provider per
 * dependency and resolving them only when an instance is requested. Twenty-eight providers feed
 * the view model's constructor through newInstance, in one fixed positional order shared by the
 * constructor, create and get. The other three providers, for the analytics title manager, screen
 * name manager and tracking manager, are not constructor arguments. get sets those three on the
 * finished object through BaseViewModel_MembersInjector after construction. The only state kept
 * between calls is the stored providers, so each get call resolves every provider again and
 * constructs a new view model.
 */
package com.telvinor.android.core.restaurantlist;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.util.AccessibilityUtils;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.domain.restaurantlist.usecase.IsGroceriesBannerEnabled;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsCyleRexEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.optimizely.usecase.IsPromotionBannerOnBottomABTest;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetDineInBadgeClicked;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.android.usecase.ShouldShowDineInBadge;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so that get can be asked for a RestaurantListViewModel at any time;
 * the class keeps only final provider references and does no other bookkeeping.
 */
public final class RestaurantListViewModel_Factory implements Factory<RestaurantListViewModel> {
  /**
   * The providers from here through isPromotionBannerOnBottomABTestProvider are the twenty-eight
   * constructor dependencies. They are declared in the same order as the arguments newInstance
   * passes to the view model constructor.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LocationHistoryRepository> historyRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<GetRestaurantList> getRestaurantListProvider;

  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private final Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider;

  private final Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider;

  private final Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider;

  private final Provider<IsCyleRexEnabled> isCyleRexEnabledProvider;

  private final Provider<IsBackPressEnabled> isBackPressEnabledProvider;

  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

  /**
   * Supplies the ETARangeEnabled use case, which ends up as the isEtaRangeEnabled argument, the
   * twenty-fifth in the newInstance call.
   */
  private final Provider<ETARangeEnabled> isEtaRangeEnabledProvider;

  private final Provider<IsGroceriesBannerEnabled> groceriesBannerEnabledProvider;

  private final Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

  /**
   * This is the last constructor dependency; the three providers after it are used only for member
   * injection in get.
   */
  private final Provider<IsPromotionBannerOnBottomABTest> isPromotionBannerOnBottomABTestProvider;

  /**
   * This provider is used for member injection rather than construction: get hands its value to
   * BaseViewModel_MembersInjector once the view model exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * This is the last member-injection provider; its value is applied third, after the title
   * manager and screen name manager.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory constructs no
   * dependencies and all that work waits for get. The thirty-one parameters must stay in the same
   * order as those of create, because create forwards its arguments positionally.
   */
  public RestaurantListViewModel_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GetRestaurantList> getRestaurantListProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider,
      Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider,
      Provider<IsCyleRexEnabled> isCyleRexEnabledProvider,
      Provider<IsBackPressEnabled> isBackPressEnabledProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider,
      Provider<ETARangeEnabled> isEtaRangeEnabledProvider,
      Provider<IsGroceriesBannerEnabled> groceriesBannerEnabledProvider,
      Provider<ActivateAToAExperiment> activateAToAExperimentProvider,
      Provider<IsPromotionBannerOnBottomABTest> isPromotionBannerOnBottomABTestProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Each assignment only copies a reference. A null provider is stored as is and surfaces as a
    // NullPointerException at the first get call that dereferences it.
    this.dispatchersProvider = dispatchersProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.getRestaurantListProvider = getRestaurantListProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.setOrderModeAndOrderFlowProvider = setOrderModeAndOrderFlowProvider;
    this.loadPaymentMethodsProvider = loadPaymentMethodsProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getReverseGeocodeResultProvider = getReverseGeocodeResultProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.reloadInboxProvider = reloadInboxProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsListScrollDepthMapperProvider = analyticsListScrollDepthMapperProvider;
    this.setDineInBadgeClickedProvider = setDineInBadgeClickedProvider;
    this.shouldShowDineInBadgeProvider = shouldShowDineInBadgeProvider;
    this.isCyleRexEnabledProvider = isCyleRexEnabledProvider;
    this.isBackPressEnabledProvider = isBackPressEnabledProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.isMinimumDeliveryCostFromEnabledProvider = isMinimumDeliveryCostFromEnabledProvider;
    this.isEtaRangeEnabledProvider = isEtaRangeEnabledProvider;
    this.groceriesBannerEnabledProvider = groceriesBannerEnabledProvider;
    this.activateAToAExperimentProvider = activateAToAExperimentProvider;
    this.isPromotionBannerOnBottomABTestProvider = isPromotionBannerOnBottomABTestProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Resolves every dependency and returns a newly constructed, fully injected view model. For
   * example, two consecutive calls query each of the thirty-one providers twice and return two
   * distinct RestaurantListViewModel objects. Their dependencies are the same objects only where a
   * provider hands back the same instance.
   */
  @Override
  public RestaurantListViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, starting with dispatchersProvider. If one of them throws, the later providers are
    // never called and no view model is created.
    RestaurantListViewModel instance = newInstance(dispatchersProvider.get(), configRepositoryProvider.get(), historyRepositoryProvider.get(), favoriteRepositoryProvider.get(), getRestaurantListProvider.get(), formatAddressProvider.get(), getSelectedLocationProvider.get(), featureManagerProvider.get(), setOrderModeAndOrderFlowProvider.get(), loadPaymentMethodsProvider.get(), getOrderFlowProvider.get(), getReverseGeocodeResultProvider.get(), inboxRepositoryProvider.get(), reloadInboxProvider.get(), analyticsDeliveryTypeMapperProvider.get(), basketRepositoryProvider.get(), analyticsListScrollDepthMapperProvider.get(), setDineInBadgeClickedProvider.get(), shouldShowDineInBadgeProvider.get(), isCyleRexEnabledProvider.get(), isBackPressEnabledProvider.get(), featureFlagClientProvider.get(), accessibilityUtilsProvider.get(), isMinimumDeliveryCostFromEnabledProvider.get(), isEtaRangeEnabledProvider.get(), groceriesBannerEnabledProvider.get(), activateAToAExperimentProvider.get(), isPromotionBannerOnBottomABTestProvider.get());
    // Member injection runs only after the constructor has returned, so the view model's
    // constructor cannot rely on the title manager, screen name manager or tracking manager set
    // here. These three calls must therefore stay after newInstance.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The instance is returned only after all three members have been set, so a caller of get
    // receives an object that is both constructed and member-injected.
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same thirty-one providers in the same order. It
   * does no caching, so each call yields a separate factory.
   */
  public static RestaurantListViewModel_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GetRestaurantList> getRestaurantListProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider,
      Provider<InboxRepository> inboxRepositoryProvider, Provider<ReloadInbox> reloadInboxProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider,
      Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider,
      Provider<IsCyleRexEnabled> isCyleRexEnabledProvider,
      Provider<IsBackPressEnabled> isBackPressEnabledProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider,
      Provider<ETARangeEnabled> isEtaRangeEnabledProvider,
      Provider<IsGroceriesBannerEnabled> groceriesBannerEnabledProvider,
      Provider<ActivateAToAExperiment> activateAToAExperimentProvider,
      Provider<IsPromotionBannerOnBottomABTest> isPromotionBannerOnBottomABTestProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Forwards every argument positionally, so adding or reordering a dependency requires matching
    // edits here, in the constructor, in get and in newInstance.
    return new RestaurantListViewModel_Factory(dispatchersProvider, configRepositoryProvider, historyRepositoryProvider, favoriteRepositoryProvider, getRestaurantListProvider, formatAddressProvider, getSelectedLocationProvider, featureManagerProvider, setOrderModeAndOrderFlowProvider, loadPaymentMethodsProvider, getOrderFlowProvider, getReverseGeocodeResultProvider, inboxRepositoryProvider, reloadInboxProvider, analyticsDeliveryTypeMapperProvider, basketRepositoryProvider, analyticsListScrollDepthMapperProvider, setDineInBadgeClickedProvider, shouldShowDineInBadgeProvider, isCyleRexEnabledProvider, isBackPressEnabledProvider, featureFlagClientProvider, accessibilityUtilsProvider, isMinimumDeliveryCostFromEnabledProvider, isEtaRangeEnabledProvider, groceriesBannerEnabledProvider, activateAToAExperimentProvider, isPromotionBannerOnBottomABTestProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing all
   * providers. It covers only the twenty-eight constructor arguments, so an object made here has
   * none of the three analytics members set. A caller that uses it outside get must apply them
   * itself, for example through RestaurantListViewModel_MembersInjector.
   */
  public static RestaurantListViewModel newInstance(CoroutineContextProvider dispatchers,
      ConfigRepository configRepository, LocationHistoryRepository historyRepository,
      FavoriteRepository favoriteRepository, GetRestaurantList getRestaurantList,
      AddressFormatter formatAddress, GetSelectedLocation getSelectedLocation,
      FeatureManager featureManager, SetOrderModeAndOrderFlow setOrderModeAndOrderFlow,
      LoadPaymentMethods loadPaymentMethods, GetOrderFlow getOrderFlow,
      GetReverseGeocodeResult getReverseGeocodeResult, InboxRepository inboxRepository,
      ReloadInbox reloadInbox, AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      BasketRepository basketRepository,
      AnalyticsListScrollDepthMapper analyticsListScrollDepthMapper,
      SetDineInBadgeClicked setDineInBadgeClicked, ShouldShowDineInBadge shouldShowDineInBadge,
      IsCyleRexEnabled isCyleRexEnabled, IsBackPressEnabled isBackPressEnabled,
      FeatureFlagClient featureFlagClient, AccessibilityUtils accessibilityUtils,
      IsMinimumDeliveryCostFromEnabled isMinimumDeliveryCostFromEnabled,
      ETARangeEnabled isEtaRangeEnabled, IsGroceriesBannerEnabled groceriesBannerEnabled,
      ActivateAToAExperiment activateAToAExperiment,
      IsPromotionBannerOnBottomABTest isPromotionBannerOnBottomABTest) {
    // Arguments are passed in the same order as the parameters above, which is the order the view
    // model constructor is called with.
    return new RestaurantListViewModel(dispatchers, configRepository, historyRepository, favoriteRepository, getRestaurantList, formatAddress, getSelectedLocation, featureManager, setOrderModeAndOrderFlow, loadPaymentMethods, getOrderFlow, getReverseGeocodeResult, inboxRepository, reloadInbox, analyticsDeliveryTypeMapper, basketRepository, analyticsListScrollDepthMapper, setDineInBadgeClicked, shouldShowDineInBadge, isCyleRexEnabled, isBackPressEnabled, featureFlagClient, accessibilityUtils, isMinimumDeliveryCostFromEnabled, isEtaRangeEnabled, groceriesBannerEnabled, activateAToAExperiment, isPromotionBannerOnBottomABTest);
  }
}
