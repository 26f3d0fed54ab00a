/*
 * Builds MenuViewModel for dependency injection from twenty-seven providers. get() resolves
 * twenty-four of them as constructor arguments through newInstance(). It then sets the analytics
 * title, screen-name and tracking managers on the finished instance through
 * BaseViewModel_MembersInjector, the same three steps MapViewModel_Factory uses. create() builds
 * the factory from the same providers. Adding, removing or reordering a MenuViewModel dependency
 * means changing the fields, the constructor, create(), get() and newInstance() together, keeping
 * one order.
 */
package com.telvinor.android.menu;

import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.payment.ValidateCashComposition;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.SetBasket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Fields from here through dispatchersProvider feed the MenuViewModel constructor in this order.
   * The last three, starting with analyticsTitleManagerProvider, are used only after construction
   * to fill BaseViewModel members.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetImpressum> getImpressumProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetMenuRules> getMenuRulesProvider;

  /**
   * The restaurant repository is passed alongside the GetMenuAndRestaurant use case, so the view
   * model receives both the use case and the repository.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<SetBasket> setBasketProvider;

  /**
   * The open-state, order-total and minimum-order-value checks each have their own provider, so
   * each reaches the view model as a separate object.
   */
  private final Provider<IsRestaurantOpen> isRestaurantOpenProvider;

  private final Provider<GetOrderTotal> getOrderTotalProvider;

  private final Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

  private final Provider<AddProductToBasket> addProductToBasketProvider;

  private final Provider<ValidateCashComposition> validateCashCompositionProvider;

  /**
   * Both the product age restriction check and the age-verification switch are supplied, together
   * with the consent mapper further down.
   */
  private final Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

  private final Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  /**
   * The four mapper providers from here to analyticsListScrollDepthMapperProvider are also
   * constructor arguments, so the view model gets its mapping helpers at construction time rather
   * than through later injection.
   */
  private final Provider<ImpressumUiMapper> impressumUiMapperProvider;

  private final Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider;

  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  /**
   * The dispatcher provider is the last constructor argument. Anything after it is a BaseViewModel
   * member, not a constructor argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The analytics title, screen-name and tracking managers reach the view model only through the
   * member-injection steps in get(), never through newInstance().
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores references to the twenty-seven providers. None is asked for a value here, so
   * creating the factory does not build the menu's dependencies.
   */
  public MenuViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetBasket> setBasketProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<AddProductToBasket> addProductToBasketProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getImpressumProvider = getImpressumProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getMenuRulesProvider = getMenuRulesProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getBasketProvider = getBasketProvider;
    this.setBasketProvider = setBasketProvider;
    this.isRestaurantOpenProvider = isRestaurantOpenProvider;
    this.getOrderTotalProvider = getOrderTotalProvider;
    this.isMinimumOrderValueReachedProvider = isMinimumOrderValueReachedProvider;
    this.addProductToBasketProvider = addProductToBasketProvider;
    this.validateCashCompositionProvider = validateCashCompositionProvider;
    this.isProductAgeRestrictedProvider = isProductAgeRestrictedProvider;
    this.isAgeVerificationEnabledProvider = isAgeVerificationEnabledProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.impressumUiMapperProvider = impressumUiMapperProvider;
    this.consentRequiredUiMapperProvider = consentRequiredUiMapperProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.analyticsListScrollDepthMapperProvider = analyticsListScrollDepthMapperProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public MenuViewModel get() {
    // All twenty-four constructor arguments are resolved, left to right in Java argument order,
    // before the view model exists. Any side effects of creating these dependencies happen in that
    // order, and a failure in one provider stops the rest and leaves no instance.
    MenuViewModel instance = newInstance(configRepositoryProvider.get(), getImpressumProvider.get(), getMenuAndRestaurantProvider.get(), getMenuRulesProvider.get(), restaurantRepositoryProvider.get(), getServerTimeProvider.get(), getOrderFlowProvider.get(), getOrderModeProvider.get(), getBasketProvider.get(), setBasketProvider.get(), isRestaurantOpenProvider.get(), getOrderTotalProvider.get(), isMinimumOrderValueReachedProvider.get(), addProductToBasketProvider.get(), validateCashCompositionProvider.get(), isProductAgeRestrictedProvider.get(), isAgeVerificationEnabledProvider.get(), getRestaurantPaymentMethodsProvider.get(), impressumUiMapperProvider.get(), consentRequiredUiMapperProvider.get(), analyticsDeliveryTypeMapperProvider.get(), analyticsListScrollDepthMapperProvider.get(), featureFlagClientProvider.get(), dispatchersProvider.get());
    // These member-injection steps run only after the constructor returns, so MenuViewModel's
    // constructor and initializer code cannot rely on the three managers yet.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The returned instance has had both its constructor arguments and its three BaseViewModel
    // members set, which newInstance() alone does not do.
    return instance;
  }

  /**
   * Takes the same twenty-seven providers, in the same order as the constructor, and returns a new
   * factory.
   */
  public static MenuViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetBasket> setBasketProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<AddProductToBasket> addProductToBasketProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new MenuViewModel_Factory(configRepositoryProvider, getImpressumProvider, getMenuAndRestaurantProvider, getMenuRulesProvider, restaurantRepositoryProvider, getServerTimeProvider, getOrderFlowProvider, getOrderModeProvider, getBasketProvider, setBasketProvider, isRestaurantOpenProvider, getOrderTotalProvider, isMinimumOrderValueReachedProvider, addProductToBasketProvider, validateCashCompositionProvider, isProductAgeRestrictedProvider, isAgeVerificationEnabledProvider, getRestaurantPaymentMethodsProvider, impressumUiMapperProvider, consentRequiredUiMapperProvider, analyticsDeliveryTypeMapperProvider, analyticsListScrollDepthMapperProvider, featureFlagClientProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds a MenuViewModel from ready values with no member injection. A caller using it directly
   * gets an instance whose analytics title, screen-name and tracking members are not yet set. It
   * must apply the three BaseViewModel_MembersInjector steps itself, as get() does.
   */
  public static MenuViewModel newInstance(ConfigRepository configRepository,
      GetImpressum getImpressum, GetMenuAndRestaurant getMenuAndRestaurant,
      GetMenuRules getMenuRules, RestaurantRepository restaurantRepository,
      GetServerTime getServerTime, GetOrderFlow getOrderFlow, GetOrderMode getOrderMode,
      GetBasket getBasket, SetBasket setBasket, IsRestaurantOpen isRestaurantOpen,
      GetOrderTotal getOrderTotal, IsMinimumOrderValueReached isMinimumOrderValueReached,
      AddProductToBasket addProductToBasket, ValidateCashComposition validateCashComposition,
      IsProductAgeRestricted isProductAgeRestricted, IsAgeVerificationEnabled isAgeVerificationEnabled,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods, ImpressumUiMapper impressumUiMapper,
      ConsentRequiredUiMapper consentRequiredUiMapper,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      AnalyticsListScrollDepthMapper analyticsListScrollDepthMapper,
      FeatureFlagClient featureFlagClient, CoroutineContextProvider dispatchers) {
    // The argument order here must match MenuViewModel's constructor. Two parameters of the same
    // type would compile even if swapped, but every parameter here has a distinct type, so a
    // mismatch shows up as a compile error.
    return new MenuViewModel(configRepository, getImpressum, getMenuAndRestaurant, getMenuRules, restaurantRepository, getServerTime, getOrderFlow, getOrderMode, getBasket, setBasket, isRestaurantOpen, getOrderTotal, isMinimumOrderValueReached, addProductToBasket, validateCashComposition, isProductAgeRestricted, isAgeVerificationEnabled, getRestaurantPaymentMethods, impressumUiMapper, consentRequiredUiMapper, analyticsDeliveryTypeMapper, analyticsListScrollDepthMapper, featureFlagClient, dispatchers);
  }
}
