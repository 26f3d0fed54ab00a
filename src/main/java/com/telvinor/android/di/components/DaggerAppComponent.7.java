package com.telvinor.android.di.components;

import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance;
import com.telvinor.android.core.basket.GetBasketDetails;
import com.telvinor.android.core.cart.GetOrderSubtotal;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.country.GetSortedCountries;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal;
import com.telvinor.android.core.payment.GetCashPaymentOptions;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.promotions.usecase.GetPromotions;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.core.tipping.usecase.GetCurrency;
import com.telvinor.android.core.tipping.usecase.GetTipAmount;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.experiments.usecase.GetWeldeTorFeature;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.ClearOrderDetails;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetAllowance;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetCurrentOrder;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetPaymentMethod;
import com.telvinor.android.usecase.GetPaymentMethods;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.GetUserInfo;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one javax.inject.Provider per dependency, so each object
 * graph node is reached through a Provider rather than held as an instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the order-flow dependencies as Provider fields. Calling get() on a field produces the
   * object when it is needed, not when the component is built, so a dependency with a costly
   * constructor costs nothing until something asks for it. Whether repeated get() calls return one
   * shared instance or a fresh one depends on how each Provider was made, not on the field type.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * Fields prefixed "bind" are typed by interface, while fields such as
     * deliveryNoteRepositoryImplProvider are typed by the implementation. Code that needs
     * DeliveryNoteRepository should go through the interface-typed Provider, so the implementation
     * can change without touching callers.
     */
    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    /**
     * Two Providers share the raw type ValueDataSource and differ only in the type argument:
     * String here and Long for the order-flow timeout. Because of erasure, the two cannot be told
     * apart at runtime, so each must be read through its own field.
     */
    private Provider<ValueDataSource<String>> bindFirebaseTokenDatasourceProvider;

    private Provider<FirebaseTokenRepository> bindFirebaseTokenRepositoryProvider;

    private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;

    private Provider<GoogleAutocompleteRepository> bindGoogleAutocompleteRepositoryProvider;

    private Provider<GoogleDetailsRepository> bindGoogleDetailsRepositoryProvider;

    private Provider<ImpressumRepository> bindImpressumRepositoryProvider;

    /**
     * Written fully qualified rather than imported, so the LegalUrlsRepository type is unambiguous
     * in this file. Keep the full name if another LegalUrlsRepository type is imported.
     */
    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

    /**
     * Pairs with bindOrderFlowTimeoutRepositoryProvider below. This is the Long-valued source,
     * distinct from the String-valued Firebase token source even though both are ValueDataSource.
     */
    private Provider<ValueDataSource<Long>> bindOrderFlowTimeoutDataSourceProvider;

    private Provider<OrderFlowTimeoutRepository> bindOrderFlowTimeoutRepositoryProvider;

    private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;

    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    private Provider<PlaceOrderRepository> bindPlaceOrderRepositoryProvider;

    private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    /**
     * Keyed by both the request type GetRecurringPaymentParameters and the response type
     * RecurringPaymentData. A WsRequestDataSource with other type arguments is a different
     * dependency and cannot be substituted here.
     */
    private Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> bindRecurringPaymentRemoteDataSourceProvider;

    private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;

    private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;

    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;

    /**
     * Typed as ValueMemoryDataSource<String>, the in-memory form, rather than the general
     * ValueDataSource. Code that relies on memory-only behaviour must take it from this field.
     */
    private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>> bindSavedRecurringPaymentMethodMemoryDataSourceProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;

    private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;

    private Provider<VoucherRepository> bindVoucherRepositoryProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<CashCompositionRepositoryImpl> cashCompositionRepositoryImplProvider;

    /**
     * ViewModel Providers such as this one, checkoutOverviewViewModelProvider and
     * deliveryAddressViewModelProvider sit in the same component as the use cases they depend on.
     * This lets each get() assemble the ViewModel from Providers in this class.
     */
    private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;

    private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

    private Provider<ClearCurrentOrder> clearCurrentOrderProvider;

    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

    private Provider<ClearOrderDetails> clearOrderDetailsProvider;

    private Provider<ClearReorderData> clearReorderDataProvider;

    private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

    private Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<DeepLinkRepository> deepLinkRepositoryProvider;

    private Provider<DeleteAllMessages> deleteAllMessagesProvider;

    private Provider<DeleteMessage> deleteMessageProvider;

    private Provider<DeleteRecurringPaymentRemoteDataSource> deleteRecurringPaymentRemoteDataSourceProvider;

    private Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;

    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;

    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

    private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

    /**
     * Implementation-typed counterpart of bindDeliveryNoteRepositoryProvider. The same pairing
     * appears for DineInOrderRepository, FirebaseTokenRepository, GeocodeRepository,
     * GoogleAutocompleteRepository and GoogleDetailsRepository, each with a bind field and an Impl
     * field.
     */
    private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

    private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;

    private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;

    /**
     * Implementation counterpart of bindPromotionsRepositoryProvider. That field is typed
     * DismissedPromotionsRepository despite its shorter name.
     */
    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<DomainConstants> domainConstantsProvider;

    private Provider<ETARangeEnabled> eTARangeEnabledProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

    private Provider<FirebaseTokenRepositoryImpl> firebaseTokenRepositoryImplProvider;

    private Provider<GeocodeRepositoryImpl> geocodeRepositoryImplProvider;

    private Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

    private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

    private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

    private Provider<GetAllowance> getAllowanceProvider;

    private Provider<GetAllowanceReference> getAllowanceReferenceProvider;

    private Provider<GetAvailableTimesForOrder> getAvailableTimesForOrderProvider;

    private Provider<GetBasketDetails> getBasketDetailsProvider;

    private Provider<GetBasket> getBasketProvider;

    private Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider;

    private Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;

    private Provider<GetCurrency> getCurrencyProvider;

    private Provider<GetCurrentOrder> getCurrentOrderProvider;

    private Provider<GetDeliveryAddress> getDeliveryAddressProvider;

    private Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

    private Provider<GetDeliveryNote> getDeliveryNoteProvider;

    private Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

    private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;

    private Provider<GetHygieneRating> getHygieneRatingProvider;

    private Provider<GetImpressum> getImpressumProvider;

    private Provider<GetInboxMessages> getInboxMessagesProvider;

    private Provider<GetLegalInfo> getLegalInfoProvider;

    private Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

    private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<GetMenuRules> getMenuRulesProvider;

    private Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

    private Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

    private Provider<GetOrderDetails> getOrderDetailsProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<GetOrderSubtotal> getOrderSubtotalProvider;

    private Provider<GetOrderTotal> getOrderTotalProvider;

    private Provider<GetPaymentComposition> getPaymentCompositionProvider;

    private Provider<GetPaymentMethod> getPaymentMethodProvider;

    private Provider<GetPaymentMethods> getPaymentMethodsProvider;

    private Provider<GetPersonalDetails> getPersonalDetailsProvider;

    private Provider<GetPromotions> getPromotionsProvider;

    private Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

    private Provider<GetReorderData> getReorderDataProvider;

    private Provider<GetRestaurantList> getRestaurantListProvider;

    private Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

    private Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

    private Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider;

    private Provider<GetSelectedAllowance> getSelectedAllowanceProvider;

    private Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider;

    private Provider<GetSelectedLocation> getSelectedLocationProvider;

    private Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

    private Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

    private Provider<GetServerTime> getServerTimeProvider;

    private Provider<GetSortedCountries> getSortedCountriesProvider;

    private Provider<GetWeldeTorFeature> getWeldeTorFeatureProvider;

    private Provider<GetTipAmount> getTipAmountProvider;

    private Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

    private Provider<GetTippingOrderTotal> getTippingOrderTotalProvider;

    private Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

    private Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

    private Provider<GetTippingPercentages> getTippingPercentagesProvider;

    private Provider<GetTokenLegacy> getTokenLegacyProvider;

    private Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

    private Provider<GetUserAddresses> getUserAddressesProvider;

    private Provider<GetUserInfo> getUserInfoProvider;

    private Provider<GetVoucher> getVoucherProvider;

    private Provider<GoogleAutocompleteRepositoryImpl> googleAutocompleteRepositoryImplProvider;

    private Provider<GoogleDetailsRepositoryImpl> googleDetailsRepositoryImplProvider;
  }
}
