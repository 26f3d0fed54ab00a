package com.telvinor.android.core.placeorder.usecase;

import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.AnalyticsTrackingCoordinatesMapper;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.core.payment.mappers.PaymentMapper;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class PlaceOrder_Factory implements Factory<PlaceOrder> {
  private final Provider<PlaceOrderRepository> placeOrderRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryProvider;

  private final Provider<DineInOrderRepository> dineInOrderRepositoryProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;

  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<CountryRepositoryImpl> countryRepositoryProvider;

  private final Provider<LanguageRepositoryImpl> languageRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

  private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider;

  private final Provider<VoucherMapper> voucherMapperProvider;

  private final Provider<PaymentMapper> paymentMapperProvider;

  private final Provider<AnalyticsTrackingCoordinatesMapper> analyticsTrackingCoordinatesMapperProvider;

  private final Provider<AnalyticsEmptyCoordinatesMethodMapper> analyticsEmptyCoordinatesMethodMapperProvider;

  private final Provider<String> googleApiKeyProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public PlaceOrder_Factory(Provider<PlaceOrderRepository> placeOrderRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<CountryRepositoryImpl> countryRepositoryProvider,
      Provider<LanguageRepositoryImpl> languageRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider,
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider,
      Provider<VoucherMapper> voucherMapperProvider, Provider<PaymentMapper> paymentMapperProvider,
      Provider<AnalyticsTrackingCoordinatesMapper> analyticsTrackingCoordinatesMapperProvider,
      Provider<AnalyticsEmptyCoordinatesMethodMapper> analyticsEmptyCoordinatesMethodMapperProvider,
      Provider<String> googleApiKeyProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.placeOrderRepositoryProvider = placeOrderRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.dineInOrderRepositoryProvider = dineInOrderRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
    this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.newsletterSubscriptionMapperProvider = newsletterSubscriptionMapperProvider;
    this.voucherMapperProvider = voucherMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.analyticsTrackingCoordinatesMapperProvider = analyticsTrackingCoordinatesMapperProvider;
    this.analyticsEmptyCoordinatesMethodMapperProvider = analyticsEmptyCoordinatesMethodMapperProvider;
    this.googleApiKeyProvider = googleApiKeyProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public PlaceOrder get() {
    return newInstance(placeOrderRepositoryProvider.get(), serverTimeRepositoryProvider.get(), restaurantRepositoryProvider.get(), menuRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), dineInOrderDetailsRepositoryProvider.get(), dineInOrderRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), checkoutOrderTimeRepositoryProvider.get(), cashCompositionRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), newsletterSubscriptionRepositoryProvider.get(), newsletterOptInRepositoryProvider.get(), basketRepositoryProvider.get(), geocodeRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), clientIdsRepositoryProvider.get(), voucherRepositoryProvider.get(), allowanceRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), recurringPaymentRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), firebaseTokenRepositoryProvider.get(), menuRulesRepositoryProvider.get(), inboxRepositoryProvider.get(), currentOrdersRepositoryProvider.get(), personalDetailsValidatorProvider.get(), deliveryAddressValidatorProvider.get(), personalDetailsMapperProvider.get(), deliveryAddressMapperProvider.get(), newsletterSubscriptionMapperProvider.get(), voucherMapperProvider.get(), paymentMapperProvider.get(), analyticsTrackingCoordinatesMapperProvider.get(), analyticsEmptyCoordinatesMethodMapperProvider.get(), googleApiKeyProvider.get(), featureManagerProvider.get(), trackingManagerProvider.get(), analyticsTitleManagerProvider.get(), takeawayConfigurationProvider.get());
  }

  public static PlaceOrder_Factory create(
      Provider<PlaceOrderRepository> placeOrderRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<CountryRepositoryImpl> countryRepositoryProvider,
      Provider<LanguageRepositoryImpl> languageRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider,
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<PersonalDetailsMapper> personalDetailsMapperProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider,
      Provider<VoucherMapper> voucherMapperProvider, Provider<PaymentMapper> paymentMapperProvider,
      Provider<AnalyticsTrackingCoordinatesMapper> analyticsTrackingCoordinatesMapperProvider,
      Provider<AnalyticsEmptyCoordinatesMethodMapper> analyticsEmptyCoordinatesMethodMapperProvider,
      Provider<String> googleApiKeyProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new PlaceOrder_Factory(placeOrderRepositoryProvider, serverTimeRepositoryProvider, restaurantRepositoryProvider, menuRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, dineInOrderDetailsRepositoryProvider, dineInOrderRepositoryProvider, personalDetailsRepositoryProvider, deliveryAddressRepositoryProvider, prefillAddressRepositoryProvider, checkoutOrderTimeRepositoryProvider, cashCompositionRepositoryProvider, deliveryNoteRepositoryProvider, newsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider, basketRepositoryProvider, geocodeRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, clientIdsRepositoryProvider, voucherRepositoryProvider, allowanceRepositoryProvider, paymentMethodRepositoryProvider, recurringPaymentRepositoryProvider, selectedLocationRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, firebaseTokenRepositoryProvider, menuRulesRepositoryProvider, inboxRepositoryProvider, currentOrdersRepositoryProvider, personalDetailsValidatorProvider, deliveryAddressValidatorProvider, personalDetailsMapperProvider, deliveryAddressMapperProvider, newsletterSubscriptionMapperProvider, voucherMapperProvider, paymentMapperProvider, analyticsTrackingCoordinatesMapperProvider, analyticsEmptyCoordinatesMethodMapperProvider, googleApiKeyProvider, featureManagerProvider, trackingManagerProvider, analyticsTitleManagerProvider, takeawayConfigurationProvider);
  }

  public static PlaceOrder newInstance(PlaceOrderRepository placeOrderRepository,
      ServerTimeRepository serverTimeRepository, RestaurantRepository restaurantRepository,
      MenuRepository menuRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository,
      DineInOrderDetailsRepositoryImpl dineInOrderDetailsRepository,
      DineInOrderRepository dineInOrderRepository,
      PersonalDetailsRepository personalDetailsRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      PrefillAddressRepository prefillAddressRepository,
      CheckoutOrderTimeRepository checkoutOrderTimeRepository,
      CashCompositionRepository cashCompositionRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      NewsletterSubscriptionRepository newsletterSubscriptionRepository,
      NewsletterOptInRepository newsletterOptInRepository, BasketRepository basketRepository,
      GeocodeRepository geocodeRepository, CountryRepositoryImpl countryRepository,
      LanguageRepositoryImpl languageRepository, ClientIdsRepository clientIdsRepository,
      VoucherRepository voucherRepository, AllowanceRepository allowanceRepository,
      PaymentMethodRepository paymentMethodRepository,
      RecurringPaymentRepository recurringPaymentRepository,
      SelectedLocationRepository selectedLocationRepository, UserRepository userRepository,
      UserInfoRepository userInfoRepository, FirebaseTokenRepository firebaseTokenRepository,
      MenuRulesRepository menuRulesRepository, InboxRepository inboxRepository,
      CurrentOrdersRepository currentOrdersRepository,
      PersonalDetailsValidator personalDetailsValidator,
      DeliveryAddressValidator deliveryAddressValidator,
      PersonalDetailsMapper personalDetailsMapper, DeliveryAddressMapper deliveryAddressMapper,
      NewsletterSubscriptionMapper newsletterSubscriptionMapper, VoucherMapper voucherMapper,
      PaymentMapper paymentMapper,
      AnalyticsTrackingCoordinatesMapper analyticsTrackingCoordinatesMapper,
      AnalyticsEmptyCoordinatesMethodMapper analyticsEmptyCoordinatesMethodMapper,
      String googleApiKey, FeatureManager featureManager, TrackingManager trackingManager,
      AnalyticsTitleManager analyticsTitleManager, TakeawayConfiguration takeawayConfiguration) {
    return new PlaceOrder(placeOrderRepository, serverTimeRepository, restaurantRepository, menuRepository, orderModeAndOrderFlowRepository, dineInOrderDetailsRepository, dineInOrderRepository, personalDetailsRepository, deliveryAddressRepository, prefillAddressRepository, checkoutOrderTimeRepository, cashCompositionRepository, deliveryNoteRepository, newsletterSubscriptionRepository, newsletterOptInRepository, basketRepository, geocodeRepository, countryRepository, languageRepository, clientIdsRepository, voucherRepository, allowanceRepository, paymentMethodRepository, recurringPaymentRepository, selectedLocationRepository, userRepository, userInfoRepository, firebaseTokenRepository, menuRulesRepository, inboxRepository, currentOrdersRepository, personalDetailsValidator, deliveryAddressValidator, personalDetailsMapper, deliveryAddressMapper, newsletterSubscriptionMapper, voucherMapper, paymentMapper, analyticsTrackingCoordinatesMapper, analyticsEmptyCoordinatesMethodMapper, googleApiKey, featureManager, trackingManager, analyticsTitleManager, takeawayConfiguration);
  }
}
