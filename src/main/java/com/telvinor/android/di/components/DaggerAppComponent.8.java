package com.telvinor.android.di.components;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference;
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance;
import com.telvinor.android.core.allowance.usecase.SelectAllowance;
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion;
import com.telvinor.android.domain.restaurantlist.usecase.IsGroceriesBannerEnabled;
import com.telvinor.android.loyalty.LoyaltyViewModel;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper;
import com.telvinor.android.menu.GroceryItemDetailsViewModel;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsCyleRexEnabled;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.optimizely.usecase.IsPromotionBannerOnBottomABTest;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsViewModel;
import com.telvinor.android.promotions.PromotionsViewModel;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel;
import com.telvinor.android.tipping.revamp.RevampedTipDriverViewModel;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.PlaceTipPayment;
import com.telvinor.android.usecase.RegisterUser;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.ResendVerificationEmail;
import com.telvinor.android.usecase.SetBasket;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetDineInBadgeClicked;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.usecase.SetReorderData;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.ShouldShowDineInBadge;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher;
import com.telvinor.orderhistory.OrderHistoryViewModel;

import javax.inject.Provider;

/**
 * Implements AppComponent, so every binding the app asks that interface for has to be reachable
 * from here. Each dependency is held as a javax.inject.Provider instead of an instance. Resolution
 * is then deferred until get() is called, and whether get() returns a fresh or a shared object is
 * up to the provider behind the field.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The order-flow subgraph keeps its own provider fields. They are not final and have no
   * initializer, so each one stays null until it is assigned. A get() on a field that was never
   * assigned fails with a NullPointerException at first use, not when the component is built.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * PlaceOrder is the only use-case field declared ahead of the repository and data-source
     * fields. Declaration order has no effect at runtime, but assignment order does: a provider
     * that captures another provider field must be assigned after that field, or it captures null.
     */
    private Provider<PlaceOrder> placeOrderProvider;

    /**
     * Despite its name, this field is typed Provider<InboxRepository>, not an order-history type.
     * Consumers look a dependency up by its declared type, so this field serves InboxRepository
     * requests. It is separate from orderHistoryRepositoryImplProvider below.
     */
    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

    private Provider<RestaurantListItemLegacyConverter> restaurantListItemLegacyConverterProvider;

    private Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

    private Provider<SetCountry> setCountryProvider;

    /**
     * Both the InboxRepository interface and its implementation type have their own provider
     * fields. A request for the interface and a request for InboxRepositoryImpl can therefore
     * resolve through different providers. Do not assume they hand out the same object unless both
     * are wired to one shared provider.
     */
    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<IsLoggedIn> isLoggedInProvider;

    private Provider<IsRestaurantOpen> isRestaurantOpenProvider;

    private Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<GooglePlacesDataSource> provideGooglePlacesDataSourceProvider;

    private Provider<IsBackPressEnabled> isBackPressEnabledProvider;

    private Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

    private Provider<RestaurantListRemoteDataSource>
        provideRestaurantListRemoteDataSourceProvider;

    private Provider<ReverseGeocodeRepositoryImpl> reverseGeocodeRepositoryImplProvider;

    private Provider<MarkAllMessagesRead> markAllMessagesReadProvider;

    private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

    private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

    private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

    private Provider<IsPromotionBannerOnBottomABTest>
        isPromotionBannerOnBottomABTestProvider;

    private Provider<ReverseGeocodeDataSource> provideReverseGeocodeDatasourceProvider;

    private Provider<RegisterUser> registerUserProvider;

    private Provider<PlaceTippingPaymentRepositoryImpl>
        placeTippingPaymentRepositoryImplProvider;

    private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

    private Provider<RestaurantInfoViewModel> restaurantInfoViewModelProvider;

    private Provider<SetDeliveryNote> setDeliveryNoteProvider;

    private Provider<PaymentMethodRepositoryImpl> paymentMethodRepositoryImplProvider;

    private Provider<RestaurantListViewModel> restaurantListViewModelProvider;

    private Provider<SetCurrentOrder> setCurrentOrderProvider;

    private Provider<ReloadInbox> reloadInboxProvider;

    private Provider<TakeawayPayOverviewViewModel> takeawayPayOverviewViewModelProvider;

    private Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider;

    private Provider<ReorderDataRepositoryImpl> reorderDataRepositoryImplProvider;

    private Provider<RemoteTippingPaymentDataSource> remoteTippingPaymentDataSourceProvider;

    private Provider<SavedOnTopABTest> savedOnTopABTestProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

    private Provider<SetAllowanceReference> setAllowanceReferenceProvider;

    private Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

    private Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

    private Provider<RestaurantsSearchViewModel> restaurantsSearchViewModelProvider;

    private Provider<SubPaymentDataMapper> subPaymentDataMapperProvider;

    private Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

    private Provider<SetBasket> setBasketProvider;

    private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

    private Provider<OrderFlowTimeoutRepositoryImpl> orderFlowTimeoutRepositoryImplProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<IsCyleRexEnabled> isCyleRexEnabledProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<GoogleRequestHelper> googleRequestHelperProvider;

    private Provider<SidebarViewModel> sidebarViewModelProvider;

    private Provider<PrefillCheckoutPage> prefillCheckoutPageProvider;

    private Provider<MenuRulesService> provideMenuRulesServiceProvider;

    private Provider<RevampedTipDriverInfoViewModel> revampedTipDriverInfoViewModelProvider;

    private Provider<MenuRulesRemoteDataSource> menuRulesRemoteDataSourceProvider;

    /**
     * Typed by the library class LockableIdlingResource, not by a domain type. Any other
     * LockableIdlingResource binding added to this component would have to be kept apart from this
     * one by name alone.
     */
    private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

    private Provider<AddressFormatter> provideAddressFormatterProvider;

    private Provider<PlaceOrderRepositoryImpl> placeOrderRepositoryImplProvider;

    private Provider<HygieneRatingRemoteDataSource> hygieneRatingRemoteDataSourceProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<IsValidPostcode> isValidPostcodeProvider;

    private Provider<IsValidFullName> isValidFullNameProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<RestaurantListRepositoryImpl> restaurantListRepositoryImplProvider;

    private Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

    private Provider<PlaceOrderRemoteDataSource> placeOrderRemoteDataSourceProvider;

    private Provider<GroceryItemDetailsViewModel> groceryItemDetailsViewModelProvider;

    private Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider;

    private Provider<IsValidPaymentMethod> isValidPaymentMethodProvider;

    private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

    private Provider<HygieneRatingService> provideHygieneRatingServiceProvider;

    private Provider<MenuRulesRepositoryImpl> menuRulesRepositoryImplProvider;

    private Provider<RecurringPaymentRemoteDataSource>
        recurringPaymentRemoteDataSourceProvider;

    /**
     * Feature-flag lookups for the use cases declared here, such as isCyleRexEnabledProvider
     * and isBackPressEnabledProvider, depend on this client. It has to be assigned before any
     * provider that captures it is assigned.
     */
    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    /**
     * Declared as a bare Provider<String>. The compiler cannot tell it apart from any other String
     * provider, so swapping it with another String field would still type-check. Keep the field
     * name and the assignment matched by hand.
     */
    private Provider<String> provideGoogleAPIKeyFallbackProvider;

    private Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

    private Provider<LocationHistoryRepositoryImpl> locationHistoryRepositoryImplProvider;

    private Provider<IsGroceriesBannerEnabled> isGroceriesBannerEnabledProvider;

    private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

    private Provider<IsValidStreetNameAndHouseNumber>
        isValidStreetNameAndHouseNumberProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<LoyaltyModalUiMapper> loyaltyModalUiMapperProvider;

    private Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider;

    private Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

    private Provider<PaymentMethodSelectionViewModel> paymentMethodSelectionViewModelProvider;

    private Provider<SetDineInBadgeClicked> setDineInBadgeClickedProvider;

    private Provider<SelectAllowance> selectAllowanceProvider;

    private Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider;

    private Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider;

    private Provider<PlaceTipPayment> placeTipPaymentProvider;

    private Provider<IsValidEmailAddress> isValidEmailAddressProvider;

    private Provider<ShouldShowDineInBadge> shouldShowDineInBadgeProvider;

    private Provider<IsValidCity> isValidCityProvider;

    private Provider<ImpressumDataSource> impressumDataSourceProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<ImpressumRepositoryImpl> impressumRepositoryImplProvider;

    private Provider<RecurringPaymentRepositoryImpl> recurringPaymentRepositoryImplProvider;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    private Provider<RecurringPaymentAuthenticationViewModel>
        recurringPaymentAuthenticationViewModelProvider;

    private Provider<RecurringPaymentInformationViewModel>
        recurringPaymentInformationViewModelProvider;

    private Provider<MarkMessageRead> markMessageReadProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Typed by the NewsletterOptInRepository type, while
     * newsletterSubscriptionRepositoryImplProvider below is typed by an implementation class.
     * These are two separate bindings in this component, even though both concern the newsletter.
     */
    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

    private Provider<MenuHeaderUrlLocalDataSource>
        provideMenuHeaderUrlLocalDataSourceProvider;

    private Provider<RevampedOrderDetailsViewModel> revampedOrderDetailsViewModelProvider;

    /**
     * Order details come from both a local and a remote source, declared as separate fields below:
     * provideOrderDetailLocalDataSourceProvider and providesOrderDetailsRemoteDataSourceProvider.
     * Both must be assigned before this repository's provider is assigned, if it captures them.
     */
    private Provider<OrderDetailsRepositoryImpl> orderDetailsRepositoryImplProvider;

    private Provider<OrderDetailsLocalDataSource> provideOrderDetailLocalDataSourceProvider;

    private Provider<RevampedTipDriverViewModel> revampedTipDriverViewModelProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl>
        newsletterSubscriptionRepositoryImplProvider;

    private Provider<OrderDetailsRemoteDataSource> providesOrderDetailsRemoteDataSourceProvider;

    private Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

    private Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider;

    private Provider<MenucardSearchViewModel> menucardSearchViewModelProvider;

    private Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

    /**
     * Declared type is RestaurantListLocalDataSource, although the field name says "Memory".
     * Requests are matched by the declared type, so this field answers local restaurant-list data
     * source lookups.
     */
    private Provider<RestaurantListLocalDataSource>
        provideRestaurantListMemoryDataSourceProvider;

    private Provider<SetHasDismissedPromotion> setHasDismissedPromotionProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<SavePersonalDetails> savePersonalDetailsProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

    private Provider<RemoveVoucher> removeVoucherProvider;

    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

    private Provider<IsValidPhoneNumber> isValidPhoneNumberProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource>
        newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<ResendVerificationEmail> resendVerificationEmailProvider;

    /**
     * The single-restaurant repository is kept apart from restaurantListRepositoryImplProvider.
     * Each is backed by its own remote data source field:
     * provideRestaurantRemoteDataSourceProvider and provideRestaurantListRemoteDataSourceProvider.
     */
    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<SaveDeliveryAddress> saveDeliveryAddressProvider;

    private Provider<SetReorderData> setReorderDataProvider;

    private Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider;

    private Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;
  }
}
