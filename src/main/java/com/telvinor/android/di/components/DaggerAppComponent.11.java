package com.telvinor.android.di.components;
import com.telvinor.android.activity.basket.BasketUiMapper_Factory;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.basket.BasketViewModel_Factory;
import com.telvinor.android.activity.content.inbox.InboxHelper_Factory;
import com.telvinor.android.activity.content.inbox.presenter.InboxViewModel_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage_Factory;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead_Factory;
import com.telvinor.android.activity.content.menu.search.MenucardSearchViewModel_Factory;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper_Factory;
import com.telvinor.android.analytics.AnalyticsTrackingCoordinatesMapper_Factory;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper_Factory;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderDetailsUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper_Factory;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference_Factory;
import com.telvinor.android.core.basket.GetBasketDetails_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription_Factory;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage_Factory;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder_Factory;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket_Factory;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime_Factory;
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout_Factory;
import com.telvinor.android.core.country.GetSortedCountries_Factory;
import com.telvinor.android.core.country.SetCountry_Factory;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.createaccount.CreateAccountViewModel_Factory;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.favorite.FavoriteViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel_Factory;
import com.telvinor.android.core.payment.GetPaymentComposition_Factory;
import com.telvinor.android.core.payment.mappers.PaymentMapper_Factory;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder_Factory;
import com.telvinor.android.core.sidebar.SidebarViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel_Factory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor_Factory;
import com.telvinor.android.domain.experiments.usecase.GetWeldeTorFeature_Factory;
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest_Factory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensMapper_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl_Factory;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository_Factory;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository_Factory;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository_Factory;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.firebasetoken.datasource.FirebaseTokenValueDataSource_Factory;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl_Factory;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper_Factory;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.datasource.DeleteRecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.datasource.SavedRecurringPaymentMemoryDataSource_Factory;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper_Factory;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper_Factory;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.ClearNewsletterOptInCache_Factory;
import com.telvinor.android.usecase.GetAdditivesAllergens_Factory;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus_Factory;
import com.telvinor.android.usecase.GetUserAddresses_Factory;
import com.telvinor.android.usecase.GetUserInfo_Factory;
import com.telvinor.android.usecase.IsLoggedIn_Factory;
import com.telvinor.android.usecase.RegisterUser_Factory;
import com.telvinor.android.usecase.ResendVerificationEmail_Factory;
import com.telvinor.android.usecase.SetOrderMode_Factory;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod_Factory;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * The raw casts below adapt an implementation provider to its interface type, so the unchecked and
 * raw-type warnings they raise are suppressed for the whole class instead of at each assignment.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
    // Subcomponents reach the shared app-wide providers through this field rather than through an
    // outer-instance reference, so nested classes can stay static and still see the same graph.
    private final DaggerAppComponent appComponent = this;

    // Holds the order-flow providers. Each field is assigned once during initialization and then
    // only read. Providers that come from the app level are taken from appComponent, so they are
    // shared with every other subcomponent rather than rebuilt here.
    private static final class OrderFlowComponentImpl implements OrderFlowComponent {
        private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;
        private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;
        private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;
        private Provider<AddressSearchViewModel> addressSearchViewModelProvider;
        private Provider<BasketViewModel> basketViewModelProvider;
        private Provider<AdditivesAllergensRepository> bindAdditivesAllergensRepositoryProvider;
        private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;
        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;
        private Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> bindDeleteRecurringPaymentRemoteDataSourceProvider;
        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;
        private Provider<DineInDataSource> bindDineInDataSourceProvider;
        private Provider<DineInOrderRepository> bindDineInRepositoryProvider;
        private Provider<FeatureManager> bindFeatureManagerProvider;
        private Provider<ValueDataSource<String>> bindFirebaseTokenDatasourceProvider;
        private Provider<FirebaseTokenRepository> bindFirebaseTokenRepositoryProvider;
        private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;
        private Provider<GoogleAutocompleteRepository> bindGoogleAutocompleteRepositoryProvider;
        private Provider<GoogleDetailsRepository> bindGoogleDetailsRepositoryProvider;
        private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;
        private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;
        private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;
        private Provider<MenuRepository> bindMenuRepositoryProvider;
        private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;
        private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;
        private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;
        private Provider<PlaceOrderRepository> bindPlaceOrderRepositoryProvider;
        private Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> bindRecurringPaymentRemoteDataSourceProvider;
        private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;
        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;
        private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;
        private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<String>> bindSavedRecurringPaymentMethodMemoryDataSourceProvider;
        private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;
        private Provider<VoucherRepository> bindVoucherRepositoryProvider;
        private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;
        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
        private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;
        private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;
        private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;
        private Provider<CreateAccountViewModel> createAccountViewModelProvider;
        private Provider<DeepLinkRepository> deepLinkRepositoryProvider;
        private Provider<DeleteAllMessages> deleteAllMessagesProvider;
        private Provider<DeleteMessage> deleteMessageProvider;
        private Provider<DeleteRecurringPaymentRemoteDataSource> deleteRecurringPaymentRemoteDataSourceProvider;
        private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;
        private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
        private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
        private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;
        private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;
        private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;
        private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;
        private Provider<FavoriteViewModel> favoriteViewModelProvider;
        private Provider<FirebaseTokenRepositoryImpl> firebaseTokenRepositoryImplProvider;

        // Wires the checkout, account, sidebar, address search and inbox providers of the order flow graph.
        private void initialize2(final AppTestingModule appTestingModule) {
            // Order matters throughout this method. Each create call receives the current value of
            // a provider field, not the field itself. If a field is still null when it is passed,
            // the factory keeps that null, and the failure only shows up later when an instance is
            // requested. additivesAllergensDataSourceProvider must therefore be assigned before
            // this line runs.
            this.additivesAllergensRepositoryImplProvider = ((Provider) AdditivesAllergensRepositoryImpl_Factory.create(additivesAllergensDataSourceProvider, appComponent.providesCacheDatabaseProvider, AdditivesAllergensMapper_Factory.create()));
            // SingleCheck caches the first instance it produces and returns it on every later
            // get(). Every consumer of bindAdditivesAllergensRepositoryProvider in this component
            // therefore shares one repository, while the unwrapped Impl provider above would build
            // a new one on each call. The raw cast lets the Impl provider stand in for the
            // interface type.
            this.bindAdditivesAllergensRepositoryProvider = SingleCheck.provider((Provider) additivesAllergensRepositoryImplProvider);
            this.getAdditivesAllergensProvider = GetAdditivesAllergens_Factory.create(bindAdditivesAllergensRepositoryProvider);
            // View-model providers are not wrapped in SingleCheck, so each get() builds a fresh
            // view model. Only the repositories and use cases they receive, where those are
            // cached, are shared.
            this.additivesAllergensViewModelProvider = AdditivesAllergensViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getAdditivesAllergensProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.isFuzzyWuzzySearchEnabledProvider = IsFuzzyWuzzySearchEnabled_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.takeawayConfigurationProvider, bindFeatureManagerProvider);
            this.menucardSearchViewModelProvider = MenucardSearchViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, isFuzzyWuzzySearchEnabledProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.getAvailableTimesForOrderProvider = GetAvailableTimesForOrder_Factory.create(appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider);
            // The order-time repository is cached so that the getter and setter below, and
            // PlaceOrder further down, all work on one instance. Without the cache, a time set by
            // SetSelectedOrderTime would go to an instance that GetSelectedOrderTime never reads.
            this.checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(appComponent.checkoutOrderTimeLocalDataSourceProvider));
            this.getUnavailableProductsForBasketProvider = GetUnavailableProductsForBasket_Factory.create(appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindBasketRepositoryProvider, checkoutOrderTimeRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider);
            // Both the get and set use cases are cached and are built on the same cached
            // repository. Their order after line 247 is required, since both capture
            // checkoutOrderTimeRepositoryProvider at the moment they are created.
            this.getSelectedOrderTimeProvider = SingleCheck.provider(GetSelectedOrderTime_Factory.create(checkoutOrderTimeRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider));
            this.setSelectedOrderTimeProvider = SingleCheck.provider(SetSelectedOrderTime_Factory.create(checkoutOrderTimeRepositoryProvider));
            this.isValidFullNameProvider = IsValidFullName_Factory.create(appComponent.personalDetailsRepositoryProvider, FullNameValidator_Factory.create());
            this.isValidEmailAddressProvider = IsValidEmailAddress_Factory.create(appComponent.personalDetailsRepositoryProvider, EmailAddressValidator_Factory.create());
            this.isValidPhoneNumberProvider = IsValidPhoneNumber_Factory.create(appComponent.personalDetailsRepositoryProvider, PhoneNumberValidator_Factory.create());
            // Neither the data source nor the repository built on it is cached here, so each
            // request builds a new DeliveryAddressRepository over the same application-database
            // provider. Any shared state has to live in that database, not in the repository
            // object.
            this.deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(appComponent.providesApplicationDatabaseProvider);
            this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider);
            this.isValidStreetNameAndHouseNumberProvider = IsValidStreetNameAndHouseNumber_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, StreetAndHouseNumberValidator_Factory.create());
            this.isValidPostcodeProvider = IsValidPostcode_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, PostcodeValidator_Factory.create());
            this.isValidCityProvider = IsValidCity_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, CityValidator_Factory.create());
            // The argument list must match the factory's parameter order exactly. Several
            // arguments share supertypes or are raw casts, so a swap may still compile but wire
            // the wrong dependency.
            this.isValidPaymentMethodProvider = IsValidPaymentMethod_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, PaymentMapper_Factory.create(), VoucherMapper_Factory.create());
            this.savePersonalDetailsProvider = SavePersonalDetails_Factory.create(appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create());
            this.checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(appComponent.provideCheckoutFormModeMemoryDataSourceProvider);
            // provideAddressFormatterProvider is read here, so it must already be set before this
            // method runs. The same field is also passed to UserAddressUiMapper and
            // AddressSearchViewModel further down.
            this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
            this.saveDeliveryAddressProvider = SaveDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, checkoutFormModeRepositoryProvider, appComponent.countryRepositoryImplProvider, PostcodeValidator_Factory.create(), deliveryAddressMapperProvider);
            this.getCheckoutFormDescriptionProvider = GetCheckoutFormDescription_Factory.create(appComponent.countryRepositoryImplProvider, deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressMapperProvider, appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(), appComponent.orderModeAndOrderFlowRepositoryImplProvider);
            this.updateSelectedLocationOnCheckoutProvider = UpdateSelectedLocationOnCheckout_Factory.create(appComponent.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, appComponent.countryRepositoryImplProvider);
            // SetOrderMode is cached so that the checkout and basket view models below receive the
            // same use-case instance.
            this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(appComponent.orderModeAndOrderFlowRepositoryImplProvider));
            // The validators are built from fresh stateless validator factories rather than the
            // IsValid* use cases above. The same rules are therefore reached by two separate
            // paths.
            this.deliveryAddressValidatorProvider = DeliveryAddressValidator_Factory.create(StreetAndHouseNumberValidator_Factory.create(), PostcodeValidator_Factory.create(), CityValidator_Factory.create());
            this.personalDetailsValidatorProvider = PersonalDetailsValidator_Factory.create(FullNameValidator_Factory.create(), EmailAddressValidator_Factory.create(), PhoneNumberValidator_Factory.create());
            // prefillAddressRepositoryProvider, provideOrderHistoryRepositoryProvider,
            // provideGooglePlacesDataSourceProvider and the other fields read here without being
            // assigned in this method must already be set before initialize2 is called. Otherwise
            // the factories capture null.
            this.prefillCheckoutPageProvider = PrefillCheckoutPage_Factory.create(deliveryAddressRepositoryProvider, appComponent.personalDetailsRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider, appComponent.bindUserInfoRepositoryProvider, appComponent.bindUserRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressMapperProvider, PersonalDetailsMapper_Factory.create(), deliveryAddressValidatorProvider, personalDetailsValidatorProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindTakeawayPayAllowanceRepositoryProvider, bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider);
            this.getPaymentCompositionProvider = GetPaymentComposition_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindRestaurantRepositoryProvider, bindPaymentRepositoryProvider, appComponent.bindBasketRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, bindVoucherRepositoryProvider, bindCashCompositionRepositoryProvider, VoucherMapper_Factory.create(), PaymentMapper_Factory.create());
            this.getAllowanceReferenceProvider = GetAllowanceReference_Factory.create(bindTakeawayPayAllowanceRepositoryProvider);
            this.recurringPaymentRemoteDataSourceProvider = RecurringPaymentRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
            // The remote data source is exposed only through its WsRequestDataSource interface,
            // and that interface provider is cached. All recurring-payment calls in this component
            // therefore go through one instance.
            this.bindRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider((Provider) recurringPaymentRemoteDataSourceProvider);
            this.deleteRecurringPaymentRemoteDataSourceProvider = DeleteRecurringPaymentRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
            this.bindDeleteRecurringPaymentRemoteDataSourceProvider = SingleCheck.provider((Provider) deleteRecurringPaymentRemoteDataSourceProvider);
            // The memory data source for the saved recurring method is cached. Because of this, a
            // value stored in it survives as long as this component does, instead of being lost
            // with each new repository.
            this.bindSavedRecurringPaymentMethodMemoryDataSourceProvider = SingleCheck.provider((Provider) SavedRecurringPaymentMemoryDataSource_Factory.create());
            // RecurringPaymentMemoryDataSource_Factory is passed uncached. Only the saved-method
            // memory source above is shared between repository instances. The repository is then
            // cached on the next line, so in practice one instance of each is held.
            this.recurringPaymentRepositoryImplProvider = RecurringPaymentRepositoryImpl_Factory.create(bindRecurringPaymentRemoteDataSourceProvider, bindDeleteRecurringPaymentRemoteDataSourceProvider, bindSavedRecurringPaymentMethodMemoryDataSourceProvider, RecurringPaymentMemoryDataSource_Factory.create());
            this.bindRecurringPaymentRepositoryProvider = SingleCheck.provider((Provider) recurringPaymentRepositoryImplProvider);
            this.getRecurringPaymentsStatusProvider = GetRecurringPaymentsStatus_Factory.create(bindRecurringPaymentRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.bindUserRepositoryProvider, appComponent.bindClientIdsRepositoryProvider);
            this.placeOrderRemoteDataSourceProvider = PlaceOrderRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
            this.placeOrderRepositoryImplProvider = PlaceOrderRepositoryImpl_Factory.create(placeOrderRemoteDataSourceProvider, PlaceOrderParameterMapper_Factory.create(), OrderMapper_Factory.create(), OrderPlacementErrorMapper_Factory.create());
            // PlaceOrder, created below, must see this cached provider. If this line were moved
            // after line 299, PlaceOrder would capture a null repository provider.
            this.bindPlaceOrderRepositoryProvider = SingleCheck.provider((Provider) placeOrderRepositoryImplProvider);
            this.dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(appComponent.providesDineInOrderDaoProvider);
            this.bindDineInDataSourceProvider = SingleCheck.provider((Provider) dineInLocalDataSourceProvider);
            this.dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider, DineInOrderMapper_Factory.create());
            this.bindDineInRepositoryProvider = SingleCheck.provider((Provider) dineInOrderRepositoryImplProvider);
            // The note's local data source is cached and backed by the application database.
            // DeliveryNoteMemoryDataSource on the next line is created uncached, so the note kept
            // in memory is only shared because the repository built from both is itself cached at
            // line 289.
            this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(appComponent.providesApplicationDatabaseProvider));
            this.deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), provideDeliveryNoteLocalDataSourceProvider);
            this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider((Provider) deliveryNoteRepositoryImplProvider);
            this.newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
            this.newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider, appComponent.newsletterSubscriptionLocalDataSourceProvider);
            this.bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) newsletterSubscriptionRepositoryImplProvider);
            this.newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponent.newsletterOptInLocalDataSourceProvider);
            // Geocode, autocomplete and details repositories all share
            // provideGooglePlacesDataSourceProvider. That field must be assigned before this
            // method runs.
            this.geocodeRepositoryImplProvider = GeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
            this.bindGeocodeRepositoryProvider = SingleCheck.provider((Provider) geocodeRepositoryImplProvider);
            // The token value source is cached, so every FirebaseTokenRepository instance built
            // from it reads and writes the same stored value.
            this.bindFirebaseTokenDatasourceProvider = SingleCheck.provider((Provider) FirebaseTokenValueDataSource_Factory.create());
            this.firebaseTokenRepositoryImplProvider = FirebaseTokenRepositoryImpl_Factory.create(bindFirebaseTokenDatasourceProvider);
            this.bindFirebaseTokenRepositoryProvider = SingleCheck.provider((Provider) firebaseTokenRepositoryImplProvider);
            // This is the widest consumer in the method. Every provider it lists that is assigned
            // in this method, from the order-time repository through
            // bindFirebaseTokenRepositoryProvider, must be set above this line. The call must
            // therefore stay after all of them.
            this.placeOrderProvider = PlaceOrder_Factory.create(bindPlaceOrderRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindRestaurantRepositoryProvider, bindMenuRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, appComponent.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider, appComponent.personalDetailsRepositoryProvider, deliveryAddressRepositoryProvider, prefillAddressRepositoryProvider, checkoutOrderTimeRepositoryProvider, bindCashCompositionRepositoryProvider, bindDeliveryNoteRepositoryProvider, bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider, appComponent.bindBasketRepositoryProvider, bindGeocodeRepositoryProvider, appComponent.countryRepositoryImplProvider, appComponent.languageRepositoryImplProvider, appComponent.bindClientIdsRepositoryProvider, bindVoucherRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, bindPaymentRepositoryProvider, bindRecurringPaymentRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindFirebaseTokenRepositoryProvider, bindMenuRulesRepositoryProvider, provideOrderHistoryRepositoryProvider, bindCurrentOrdersRepositoryProvider, personalDetailsValidatorProvider, deliveryAddressValidatorProvider, PersonalDetailsMapper_Factory.create(), deliveryAddressMapperProvider, NewsletterSubscriptionMapper_Factory.create(), VoucherMapper_Factory.create(), PaymentMapper_Factory.create(), AnalyticsTrackingCoordinatesMapper_Factory.create(), AnalyticsEmptyCoordinatesMethodMapper_Factory.create(), provideGoogleAPIKeyFallbackProvider, bindFeatureManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.takeawayConfigurationProvider);
            this.clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider);
            // The checkout view model is created after placeOrderProvider and
            // clearNewsletterOptInCacheProvider, because it captures both. Moving it earlier would
            // hand it null providers.
            this.checkoutOverviewViewModelProvider = CheckoutOverviewViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, bindMenuRepositoryProvider, bindRestaurantRepositoryProvider, getServerTimeProvider, getAvailableTimesForOrderProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider, isRestaurantOpenProvider, isValidFullNameProvider, isValidEmailAddressProvider, isValidPhoneNumberProvider, isValidStreetNameAndHouseNumberProvider, isValidPostcodeProvider, isValidCityProvider, isValidPaymentMethodProvider, savePersonalDetailsProvider, saveDeliveryAddressProvider, getCheckoutFormDescriptionProvider, updateSelectedLocationOnCheckoutProvider, appComponent.getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider, prefillCheckoutPageProvider, getBasketProvider, isMinimumOrderValueReachedProvider, getOrderTotalProvider, getPaymentCompositionProvider, getAllowanceReferenceProvider, getRecurringPaymentsStatusProvider, placeOrderProvider, clearNewsletterOptInCacheProvider, OrderPlacementErrorUiMapper_Factory.create(), OrderDetailsUiMapper_Factory.create(), ValidationErrorUiMapper_Factory.create(), OrderTimeUiMapper_Factory.create(), CheckoutFormUiMapper_Factory.create(), PaymentStatusUiMapper_Factory.create(), AnalyticsDeliveryTypeMapper_Factory.create(), AnalyticsFormErrorTypeMapper_Factory.create(), AnalyticsCheckoutCardErrorMessageMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTakeawayPayReferenceNumberMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponent.requestHelperProvider);
            this.loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider);
            this.bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) loyaltyPointsRepositoryImplProvider);
            this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider, appComponent.bindUserRepositoryProvider);
            this.setCountryProvider = SetCountry_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider);
            this.getUserInfoProvider = GetUserInfo_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider);
            // The app-level Impl provider is wrapped in a new SingleCheck local to this component.
            // The cached legal-URL repository is therefore one instance per order-flow component,
            // not necessarily the same one held at app level.
            this.bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) appComponent.legalUrlsRepositoryImplProvider);
            this.getLegalInfoProvider = GetLegalInfo_Factory.create(appComponent.bindConfigRepositoryProvider, bindLegalUrlsRepositoryProvider);
            this.getSortedCountriesProvider = GetSortedCountries_Factory.create(appComponent.bindConfigRepositoryProvider);
            this.getWeldeTorFeatureProvider = GetWeldeTorFeature_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindFeatureToggleManagerProvider);
            this.commonAnalyticsInteractorProvider = CommonAnalyticsInteractor_Factory.create(appComponent.bindCommonAnalyticsRepositoryProvider);
            // loadPaymentMethodsProvider and provideFeatureFlagClientProvider are not assigned in
            // this method and must be set before initialize2 runs.
            this.sidebarViewModelProvider = SidebarViewModel_Factory.create(appComponent.provideCoroutineContextProvider, appComponent.bindConfigRepositoryProvider, getLoyaltyPointsInfoProvider, appComponent.bindUserRepositoryProvider, setCountryProvider, loadPaymentMethodsProvider, getUserInfoProvider, getLegalInfoProvider, getSortedCountriesProvider, getWeldeTorFeatureProvider, provideFeatureFlagClientProvider, commonAnalyticsInteractorProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.googleAutocompleteRepositoryImplProvider = GoogleAutocompleteRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
            this.bindGoogleAutocompleteRepositoryProvider = SingleCheck.provider((Provider) googleAutocompleteRepositoryImplProvider);
            this.deepLinkRepositoryProvider = DeepLinkRepository_Factory.create(appComponent.deepLinkDataSourceProvider);
            this.googleDetailsRepositoryImplProvider = GoogleDetailsRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider);
            this.bindGoogleDetailsRepositoryProvider = SingleCheck.provider((Provider) googleDetailsRepositoryImplProvider);
            this.getUserAddressesProvider = GetUserAddresses_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider);
            this.savedOnTopABTestProvider = SavedOnTopABTest_Factory.create(appComponent.remoteExperimentManagerProvider);
            // This call needs setCountryProvider (line 306), getUserAddressesProvider and
            // savedOnTopABTestProvider, so it has to come after them.
            // bindLocationHistoryRepositoryProvider and bindReverseGeocodeRepositoryProvider must
            // be set before this method runs.
            this.addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, bindLocationHistoryRepositoryProvider, bindGoogleAutocompleteRepositoryProvider, deepLinkRepositoryProvider, bindGoogleDetailsRepositoryProvider, bindGeocodeRepositoryProvider, getUserAddressesProvider, appComponent.userLocationProvider, bindReverseGeocodeRepositoryProvider, appComponent.bindUserRepositoryProvider, prefillAddressRepositoryProvider, appComponent.countryRepositoryImplProvider, setCountryProvider, provideGoogleAPIKeyFallbackProvider, provideAddressFormatterProvider, savedOnTopABTestProvider, appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider, appComponent.bindClientIdsRepositoryProvider);
            this.getBasketDetailsProvider = GetBasketDetails_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.languageRepositoryImplProvider, appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, PaymentMapper_Factory.create(), VoucherMapper_Factory.create());
            // The basket view model reuses getUnavailableProductsForBasketProvider and
            // setOrderModeProvider from the checkout wiring above. It therefore has to stay below
            // their assignments.
            this.basketViewModelProvider = BasketViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, getMenuAndRestaurantProvider, getOrderFlowProvider, appComponent.getOrderModeProvider, setOrderModeProvider, getSelectedLocationProvider, getBasketProvider, setBasketProvider, getBasketDetailsProvider, getDeliveryDetailsProvider, getOrderTotalProvider, isMinimumOrderValueReachedProvider, validateCashCompositionProvider, getUnavailableProductsForBasketProvider, getMenuRulesProvider, isProductAgeRestrictedProvider, AnalyticsDeliveryTypeMapper_Factory.create(), BasketUiMapper_Factory.create(), appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.setNewsletterSubscriptionProvider = SetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider, appComponent.bindUserRepositoryProvider, appComponent.bindConfigRepositoryProvider, NewsletterSubscriptionMapper_Factory.create());
            this.registerUserProvider = RegisterUser_Factory.create(appComponent.userRegistrationRepositoryImplProvider, appComponent.bindConfigRepositoryProvider, UserRegistrationMapper_Factory.create());
            this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.resendVerificationEmailProvider = ResendVerificationEmail_Factory.create(appComponent.resendVerificationEmailRepositoryImplProvider, appComponent.bindConfigRepositoryProvider, ResendVerificationEmailMapper_Factory.create());
            this.verifyAccountViewModelProvider = VerifyAccountViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, resendVerificationEmailProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, appComponent.favoriteRepositoryImplProvider, appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // All inbox use cases are built over provideOrderHistoryRepositoryProvider, the same
            // provider PlaceOrder receives. Whether they share one repository instance depends on
            // how that provider caches.
            this.getInboxMessagesProvider = GetInboxMessages_Factory.create(provideOrderHistoryRepositoryProvider);
            this.markMessageReadProvider = MarkMessageRead_Factory.create(provideOrderHistoryRepositoryProvider);
            this.deleteMessageProvider = DeleteMessage_Factory.create(provideOrderHistoryRepositoryProvider);
            this.deleteAllMessagesProvider = DeleteAllMessages_Factory.create(provideOrderHistoryRepositoryProvider);
            this.markAllMessagesReadProvider = MarkAllMessagesRead_Factory.create(provideOrderHistoryRepositoryProvider);
            this.inboxViewModelProvider = InboxViewModel_Factory.create(appComponent.bindConfigRepositoryProvider, appComponent.provideCoroutineContextProvider, getInboxMessagesProvider, markMessageReadProvider, deleteMessageProvider, deleteAllMessagesProvider, markAllMessagesReadProvider, InboxHelper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider, appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            this.getDeliveryAddressProvider = GetDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider, appComponent.bindSelectedLocationRepositoryProvider, appComponent.countryRepositoryImplProvider, deliveryAddressMapperProvider);
            this.isLoggedInProvider = IsLoggedIn_Factory.create(appComponent.bindUserRepositoryProvider);
            this.userAddressUiMapperProvider = UserAddressUiMapper_Factory.create(provideAddressFormatterProvider);
            // This must follow line 289, so that it receives the cached delivery-note repository
            // that PlaceOrder also uses.
            this.getDeliveryNoteProvider = GetDeliveryNote_Factory.create(appComponent.countryRepositoryImplProvider, appComponent.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
        }
    }
}
