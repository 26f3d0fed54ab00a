package com.telvinor.android.di.components;

import com.telvinor.android.activity.content.AnalyticsReferralConverter_Factory;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper_Factory;
import com.telvinor.android.activity.sidebar.login.LoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel_Factory;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel_Factory;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.common.tools.AccessibilityUtils_Factory;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateSocialUser_Factory;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.authentication.AuthenticateUser_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.legal.LegalViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel_Factory;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel_Factory;
import com.telvinor.android.core.promotions.usecase.GetPromotions_Factory;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.data.assistant.mapper.AssistantContactActionsDataMapper_Factory;
import com.telvinor.android.data.assistant.mapper.AssistantContactReasonsDataMapper;
import com.telvinor.android.data.assistant.mapper.AssistantContactReasonsDataMapper_Factory;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper_Factory;
import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl;
import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl_Factory;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper_Factory;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl_Factory;
import com.telvinor.android.data.promotions.mapper.DismissedPromotionDataMapper_Factory;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl_Factory;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion;
import com.telvinor.android.domain.promotions.usecase.GetHasDismissedPromotion_Factory;
import com.telvinor.android.domain.promotions.usecase.SetHasDismissedPromotion_Factory;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession_Factory;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession_Factory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl_Factory;
import com.telvinor.android.map.MapViewModel_Factory;
import com.telvinor.android.mapper.DineInDetailsMapper_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.ordernumber.OrderNumberViewModel_Factory;
import com.telvinor.android.promotions.PromotionsViewModel_Factory;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.promotions.mapper.CampaignUiMapper_Factory;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl_Factory;
import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource_Factory;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource_Factory;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper_Factory;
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
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper_Factory;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl_Factory;
import com.telvinor.android.repositories.order.model.OrderDataMapper_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.service.transforms.BigDecimalTransform_Factory;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.ClearNewsletterOptInCache_Factory;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetFeatureUrls_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetSupportType_Factory;
import com.telvinor.android.usecase.Logout_Factory;
import com.telvinor.android.usecase.SetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.SetOrderMode_Factory;
import com.telvinor.android.util.SystemClock_Factory;
import com.telvinor.support.ContactSupportViewModel;
import com.telvinor.support.ContactSupportViewModel_Factory;
import com.telvinor.support.mapper.CustomerSupportUiMapper_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Root component holding the application-wide providers. Nested feature components read those
 * providers through a reference to this instance rather than creating their own.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Self-reference under a fixed name, so provider wiring can write appComponent.someProvider
     * uniformly. It always points at this instance.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Feature-scoped component. Each field is a Provider, not an instance. Objects come into being
     * only when get() is called on a provider, after initialize() has filled every field this
     * feature needs.
     */
    private static final class FeatureComponentImpl implements FeatureComponent {
        /**
         * Fields whose type is an implementation class (for example AllowanceRepositoryImpl) hold
         * the raw factory. The matching bind* field holds the same factory wrapped for its
         * interface type. Both must point at one chain, or the two would build separate objects.
         */
        private Provider<AccessibilityUtils> accessibilityUtilsProvider;
        private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;
        private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;
        private Provider<AssistantContactReasonsDataMapper> assistantContactReasonsDataMapperProvider;
        private Provider<AssistantDataMapper> assistantDataMapperProvider;
        private Provider<AssistantRepositoryImpl> assistantRepositoryImplProvider;
        private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;
        private Provider<AuthenticateUser> authenticateUserProvider;
        /**
         * A bind* field is the interface-typed entry point other providers should depend on.
         * Wiring a consumer to the raw *Impl provider instead would skip the SingleCheck cache and
         * give it a fresh, unshared instance.
         */
        private Provider<AssistantRepository> bindAssistantRepositoryProvider;
        private Provider<ChatSessionRepository> bindChatSessionRepositoryProvider;
        private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;
        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;
        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;
        private Provider<DineInDataSource> bindDineInDataSourceProvider;
        private Provider<DineInOrderRepository> bindDineInRepositoryProvider;
        private Provider<FeatureManager> bindFeatureManagerProvider;
        private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;
        private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;
        private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;
        private Provider<MenuRepository> bindMenuRepositoryProvider;
        private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;
        private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;
        private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;
        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;
        private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;
        private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;
        private Provider<CampaignUiMapper> campaignUiMapperProvider;
        private Provider<ChatSessionRepositoryImpl> chatSessionRepositoryImplProvider;
        private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;
        private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;
        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
        private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;
        private Provider<ConnectSocialAccountViewModel> connectSocialAccountViewModelProvider;
        private Provider<ContactSupportViewModel> contactSupportViewModelProvider;
        private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;
        private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;
        private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;
        private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
        private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
        private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;
        private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;
        private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;
        private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;
        private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;
        private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;
        private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;
        private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;
        private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;
        private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;
        private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;
        private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;
        private Provider<GetFeatureUrls> getFeatureUrlsProvider;
        private Provider<GetHasDismissedPromotion> getHasDismissedPromotionProvider;
        private Provider<GetLastChatSession> getLastChatSessionProvider;
        private Provider<GetLegalInfo> getLegalInfoProvider;

        // Wires the feature-scoped providers; order matters because later providers depend on earlier ones.
        private void initialize() {
            // Inner assignments store each intermediate provider in its own field as a side
            // effect, innermost first. The orders DAO feeds OrdersLocalDataSourceImpl, which feeds
            // CurrentOrdersRepositoryImpl. Both the data source and the repository are wrapped in
            // SingleCheck. Every consumer of bindCurrentOrdersRepositoryProvider therefore shares
            // one repository, which shares one data source. Removing either wrapper makes each
            // get() build a new object with its own state.
            bindCurrentOrdersRepositoryProvider = SingleCheck.provider(currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider(ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create(appComponent.provideOrderDataDaoProvider,
                    OrderDataMapper_Factory.create()))));
            // The legal-URLs binding wraps a provider owned by the root component. The instance is
            // cached per feature component, so two feature components could each hold their own.
            bindLegalUrlsRepositoryProvider = SingleCheck.provider(appComponent.legalUrlsRepositoryImplProvider);
            // bindLegalUrlsRepositoryProvider must already be assigned on the previous line.
            // Passing the field before assignment would hand null to the factory, and the failure
            // would only show when a GetLegalInfo is requested.
            getLegalInfoProvider = GetLegalInfo_Factory.create(appComponent.bindConfigRepositoryProvider,
                    bindLegalUrlsRepositoryProvider);
            legalViewModelProvider = LegalViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    getLegalInfoProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // newsletterSubscriptionRemoteDataSourceProvider is assigned here as a side effect and
            // read again by the personal-information view model below. Moving that view model
            // above this line would pass null. The remote source itself is not cached, so each
            // repository or view model built from it gets a new remote source.
            bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider(newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponent.requestHelperProvider),
                    appComponent.newsletterSubscriptionLocalDataSourceProvider));
            // The provider is kept as its concrete factory type because
            // ClearNewsletterOptInCache_Factory receives it directly. The same object is stored in
            // newsletterOptInRepositoryProvider for the opt-in use case further down. It has no
            // SingleCheck, so every get() yields a new NewsletterOptInRepository over the shared
            // local data source.
            NewsletterOptInRepository_Factory newsletterOptInRepositoryFactory = (NewsletterOptInRepository_Factory) (newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponent.newsletterOptInLocalDataSourceProvider));
            clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
                    newsletterOptInRepositoryFactory);
            // Receives the unwrapped remote data source rather than the cached subscription
            // repository. Its reads bypass whatever the repository holds in memory.
            personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.bindClientIdsRepositoryProvider, appComponent.bindUserRepositoryProvider,
                    newsletterSubscriptionRemoteDataSourceProvider, clearNewsletterOptInCacheProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            orderNumberViewModelProvider = OrderNumberViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            mapViewModelProvider = MapViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // Neither the local data source nor the repository is cached. AuthenticateUser,
            // AuthenticateSocialUser and Logout each get their own DeliveryAddressRepository
            // instance. Any state they need to share must live below, in the database provider.
            deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(appComponent.providesApplicationDatabaseProvider));
            // The address formatter is cached per feature component. The mapper wrapping it is
            // not, so every mapper instance uses the same formatter.
            deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(appComponent.addressFormattingModule)));
            // Uncached repository over a memory data source supplied by the root component. Shared
            // form-mode state therefore lives in that data source, not in this repository.
            checkoutFormModeRepositoryProvider = CheckoutFormModeRepository_Factory.create(appComponent.provideCheckoutFormModeMemoryDataSourceProvider);
            // Argument order must match AuthenticateUser's constructor exactly. Several parameters
            // share repository-like types, so a swapped pair may still compile against the factory
            // signature.
            authenticateUserProvider = AuthenticateUser_Factory.create(appComponent.authenticationRepositoryImplProvider,
                    appComponent.bindClientIdsRepositoryProvider, appComponent.countryRepositoryImplProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.bindUserInfoRepositoryProvider,
                    deliveryAddressRepositoryProvider, deliveryAddressMapperProvider,
                    checkoutFormModeRepositoryProvider, appComponent.personalDetailsRepositoryProvider,
                    UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create());
            // SystemClock_Factory.create() supplies a fresh clock factory. The view model reads
            // time through it rather than statically, which is what makes time replaceable.
            loginVerificationViewModelProvider = LoginVerificationViewModel_Factory.create(SystemClock_Factory.create(),
                    authenticateUserProvider, appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            loginViewModelProvider = LoginViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, authenticateUserProvider,
                    AnalyticsLoginTypeMapper_Factory.create(), AnalyticsReferralConverter_Factory.create(),
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // Set and get of dine-in details are each cached, so CheckoutDineInViewModel and any
            // later consumer receive the same use-case objects. Both go through the same
            // root-level dine-in details repository, so a value set through one is visible through
            // the other.
            setDineInOrderDetailsProvider = SingleCheck.provider(SetDineInOrderDetails_Factory.create(appComponent.dineInOrderDetailsRepositoryImplProvider,
                    DineInDetailsMapper_Factory.create()));
            // Built with its own DineInDetailsMapper factory. The mapper itself is stateless per
            // call here, so sharing it with the setter is not required.
            getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create(appComponent.dineInOrderDetailsRepositoryImplProvider,
                    DineInDetailsMapper_Factory.create()));
            // Order flow and order mode use cases both read one root-level repository. Setting the
            // mode and then reading the flow observes that change.
            getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(appComponent.orderModeAndOrderFlowRepositoryImplProvider));
            setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(appComponent.orderModeAndOrderFlowRepositoryImplProvider));
            // getOrderModeProvider comes from the root component while setOrderModeProvider is
            // feature-local. Both resolve to the same underlying repository.
            checkoutDineInViewModelProvider = CheckoutDineInViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, setDineInOrderDetailsProvider,
                    getDineInOrderDetailsProvider, getOrderFlowProvider, appComponent.getOrderModeProvider,
                    AnalyticsDeliveryTypeMapper_Factory.create(), setOrderModeProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // Same dependencies as AuthenticateUser but in a different parameter order. Copying
            // the argument list from line 250 would misplace the two mapper factories.
            authenticateSocialUserProvider = AuthenticateSocialUser_Factory.create(appComponent.authenticationRepositoryImplProvider,
                    appComponent.bindClientIdsRepositoryProvider, appComponent.countryRepositoryImplProvider,
                    appComponent.bindUserRepositoryProvider, UserLoginMapper_Factory.create(),
                    UserAddressMapper_Factory.create(), appComponent.bindUserInfoRepositoryProvider,
                    deliveryAddressRepositoryProvider, deliveryAddressMapperProvider,
                    checkoutFormModeRepositoryProvider, appComponent.personalDetailsRepositoryProvider);
            // Dine-in data source and repository are both cached, so Logout clears the same
            // repository instance other feature code wrote to.
            bindDineInRepositoryProvider = SingleCheck.provider(dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider = SingleCheck.provider(dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(appComponent.providesDineInOrderDaoProvider)),
                    DineInOrderMapper_Factory.create()));
            // The order-history binding is backed by InboxRepositoryImpl. Inbox data source and
            // repository are each cached once per feature component.
            provideOrderHistoryRepositoryProvider = SingleCheck.provider(inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider = SingleCheck.provider(takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create(appComponent.applicationProvider)),
                    appComponent.provideLeanplumHelperProvider));
            // Delivery notes have a persistent store from the application database and a memory
            // store. The memory store is created fresh with each repository, but the repository
            // itself is cached. The memory copy therefore lives as long as this feature component.
            provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(appComponent.providesApplicationDatabaseProvider));
            bindDeliveryNoteRepositoryProvider = SingleCheck.provider(deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(),
                    provideDeliveryNoteLocalDataSourceProvider));
            // The order-time repository is cached, so the checkout screen and Logout act on one
            // instance.
            checkoutOrderTimeRepositoryProvider = SingleCheck.provider(CheckoutOrderTimeRepository_Factory.create(appComponent.checkoutOrderTimeLocalDataSourceProvider));
            // Allowance state is held only in two memory data sources created with the repository.
            // The repository is cached, so that state lasts for this feature component and is
            // shared by everyone using the binding.
            bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider(allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create(SelectedAllowanceMemoryDataSource_Factory.create(),
                    AllowanceReferenceMemoryDataSource_Factory.create()));
            // Dismissed promotions combine a root-owned key-value memory source with a root-owned
            // persistent source. Both survive this feature component; only the repository wrapper
            // is per feature.
            bindPromotionsRepositoryProvider = SingleCheck.provider(dismissedPromotionsRepositoryImplProvider = DismissedPromotionsRepositoryImpl_Factory.create(appComponent.dismissedPromotionsKeyValueMemoryDataSourceProvider,
                    appComponent.dismissedPromotionsLocalDataSourceProvider,
                    DismissedPromotionDataMapper_Factory.create()));
            // Recent searches are cached per feature component. Logout receives the same instance
            // the search screens use.
            bindRecentSearchRepositoryProvider = SingleCheck.provider(recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(appComponent.recentSearchLocalDataSourceProvider,
                    RecentSearchDataMapper_Factory.create()));
            // Logout depends on every repository holding user-specific state and clears them
            // together. A new per-user repository not added here keeps its data after logout. All
            // inputs above must be assigned before this line.
            logoutProvider = Logout_Factory.create(appComponent.bindUserRepositoryProvider,
                    appComponent.authenticationRepositoryImplProvider, bindDineInRepositoryProvider,
                    provideOrderHistoryRepositoryProvider, appComponent.personalDetailsRepositoryProvider,
                    bindDeliveryNoteRepositoryProvider, checkoutFormModeRepositoryProvider,
                    checkoutOrderTimeRepositoryProvider, deliveryAddressRepositoryProvider,
                    bindTakeawayPayAllowanceRepositoryProvider, bindPromotionsRepositoryProvider,
                    appComponent.bindUserFlagRepositoryProvider, bindRecentSearchRepositoryProvider);
            // Social login depends on Logout. This line must come after logoutProvider is
            // assigned.
            socialLoginViewModelProvider = SocialLoginViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, authenticateSocialUserProvider, logoutProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // The concrete AccessibilityUtils factory is kept because the next factory receives it
            // directly. It is uncached, so each view model gets a new instance.
            AccessibilityUtils_Factory accessibilityUtilsFactory = (AccessibilityUtils_Factory) (accessibilityUtilsProvider = AccessibilityUtils_Factory.create(appComponent.applicationProvider));
            // Reuses the email-based AuthenticateUser, not the social one. Connecting an account
            // signs in with credentials before linking.
            connectSocialAccountViewModelProvider = ConnectSocialAccountViewModel_Factory.create(authenticateUserProvider,
                    logoutProvider, accessibilityUtilsFactory, appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // Mapper chain from innermost: contact actions, then contact reasons, then the
            // assistant mapper. None is cached. The reasons mapper field is assigned as a side
            // effect for use elsewhere.
            assistantDataMapperProvider = AssistantDataMapper_Factory.create(assistantContactReasonsDataMapperProvider = AssistantContactReasonsDataMapper_Factory.create(AssistantContactActionsDataMapper_Factory.create()));
            // The assistant repository is cached and fed by a root-owned remote source.
            bindAssistantRepositoryProvider = SingleCheck.provider(assistantRepositoryImplProvider = AssistantRepositoryImpl_Factory.create(appComponent.assistantRemoteDataSourceProvider,
                    assistantDataMapperProvider));
            // Restaurant and menu remote sources both use fastlyRequestHelperProvider, the same
            // request helper instance.
            provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponent.fastlyRequestHelperProvider));
            provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
            // The delivery-area service is cached. The remote data source around it is not, so
            // each restaurant repository build gets a new remote wrapper over the one service.
            deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create(provideDeliveryAreaServiceProvider = SingleCheck.provider(DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create(appComponent.applicationProvider,
                    appComponent.takeawayConfigurationProvider)));
            // Mapper chain from innermost: BigDecimalTransform, then cost ranges, then delivery
            // areas, then area info. The intermediate fields are assigned for reuse, but nothing
            // here caches them.
            deliveryAreaInfoMapperProvider = DeliveryAreaInfoMapper_Factory.create(deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create(deliveryCostRangeMapperProvider = DeliveryCostRangeMapper_Factory.create(BigDecimalTransform_Factory.create())));
            // The restaurant repository is cached. It must be assigned before GetSupportType and
            // GetMenuAndRestaurant below, which both take this field.
            bindRestaurantRepositoryProvider = SingleCheck.provider(restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider,
                    appComponent.providesApplicationDatabaseProvider, provideMenuHeaderUrlLocalDataSourceProvider,
                    appComponent.restaurantLocalDataSourceProvider, appComponent.bindFeatureToggleManagerProvider,
                    deliveryAreaRemoteDataSourceProvider, appComponent.deliveryAreaMemoryDataSourceProvider,
                    deliveryAreaInfoMapperProvider));
            // Feature-level cache over the root's remote feature manager. GetSupportType and
            // GetPromotions share whatever this wrapper first obtains.
            bindFeatureManagerProvider = SingleCheck.provider(appComponent.remoteFeatureManagerProvider);
            // Reads bindAssistantRepositoryProvider, bindRestaurantRepositoryProvider and
            // bindFeatureManagerProvider. All three must be assigned above this line.
            getSupportTypeProvider = GetSupportType_Factory.create(bindAssistantRepositoryProvider,
                    appComponent.personalDetailsRepositoryProvider, PersonalDetailsMapper_Factory.create(),
                    appComponent.bindUserRepositoryProvider, appComponent.bindConfigRepositoryProvider,
                    bindRestaurantRepositoryProvider, bindFeatureManagerProvider,
                    appComponent.takeawayConfigurationProvider);
            // bindChatSessionRepositoryProvider is assigned inside this call and read again by
            // UpdateLastChatSession. Reading and updating the last session therefore act on one
            // cached repository.
            getLastChatSessionProvider = GetLastChatSession_Factory.create(bindChatSessionRepositoryProvider = SingleCheck.provider(chatSessionRepositoryImplProvider = ChatSessionRepositoryImpl_Factory.create(appComponent.chatSessionLocalDataSourceProvider,
                    ChatSessionDataMapper_Factory.create())));
            // The menu repository is cached and shares the restaurant repository from line 322
            // with GetSupportType. The menu remote data source is not cached on its own.
            getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(bindMenuRepositoryProvider = SingleCheck.provider(menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponent.fastlyRequestHelperProvider,
                    RestaurantDataCheckoutLegacyConverter_Factory.create(), MenuLegacyConverter_Factory.create()),
                    appComponent.providesApplicationDatabaseProvider)), bindRestaurantRepositoryProvider,
                    appComponent.bindServerTimeRepositoryProvider, appComponent.bindConfigRepositoryProvider);
            // Must follow the previous assignment of bindChatSessionRepositoryProvider; before it,
            // the field is null.
            updateLastChatSessionProvider = UpdateLastChatSession_Factory.create(bindChatSessionRepositoryProvider);
            contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, getSupportTypeProvider, getLastChatSessionProvider,
                    getMenuAndRestaurantProvider, updateLastChatSessionProvider,
                    CustomerSupportUiMapper_Factory.create(), appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            getPromotionsProvider = GetPromotions_Factory.create(appComponent.countryRepositoryImplProvider,
                    bindFeatureManagerProvider, appComponent.takeawayConfigurationProvider);
            // Uses the cached subscription repository. This differs from the personal-information
            // screen, which talks to the remote source directly.
            getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
                    appComponent.bindUserRepositoryProvider, appComponent.bindConfigRepositoryProvider,
                    NewsletterSubscriptionMapper_Factory.create());
            // Uses the uncached opt-in repository factory from line 233. Each use case instance
            // gets its own repository.
            getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
            // Get and set of dismissed promotions share the cached repository. A dismissal made
            // through the setter is visible to the getter.
            getHasDismissedPromotionProvider = GetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
            setHasDismissedPromotionProvider = SetHasDismissedPromotion_Factory.create(bindPromotionsRepositoryProvider);
            campaignUiMapperProvider = CampaignUiMapper_Factory.create(appComponent.applicationProvider,
                    appComponent.languageRepositoryImplProvider);
            promotionsViewModelProvider = PromotionsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, getPromotionsProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider,
                    getHasDismissedPromotionProvider, setHasDismissedPromotionProvider, campaignUiMapperProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // Feature URLs chain: request helper, then data source, then repository (cached), then
            // use case. Only the repository is shared across calls.
            getFeatureUrlsProvider = GetFeatureUrls_Factory.create(bindFeatureUrlsRepositoryProvider = SingleCheck.provider(featureUrlsRepositoryImplProvider = FeatureUrlsRepositoryImpl_Factory.create(featureUrlsDataSourceProvider = FeatureUrlsDataSource_Factory.create(appComponent.requestHelperProvider))));
            debugSettingsViewModelProvider = DebugSettingsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    getFeatureUrlsProvider, appComponent.provideCoroutineContextProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // The loyalty-points repository is cached. The remote data source built with it is
            // created once through that cached repository.
            bindLoyaltyPointsRepositoryProvider = SingleCheck.provider(loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponent.requestHelperProvider)));
            getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider,
                    appComponent.bindUserRepositoryProvider);
            loyaltyPointsViewModelProvider = LoyaltyPointsViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, getLoyaltyPointsInfoProvider,
                    appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponent.bindConfigRepositoryProvider,
                    appComponent.provideCoroutineContextProvider, appComponent.provideAnalyticsTitleManagerProvider,
                    appComponent.bindAnalyticsScreenNameManagerProvider, appComponent.bindTrackingManagerProvider);
            // The disk source is not cached, but it is consumed only through the cached
            // feature-flag client below. In practice one disk source exists per feature component.
            featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create(appComponent.applicationProvider);
            // The feature-flag client is cached and pairs a root-owned memory source with the
            // feature-local disk source. The memory source therefore outlives this component,
            // while disk access is rebuilt with each new feature component.
            provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponent.featureFlagMemorySourceProvider,
                    featureFlagDiskSourceImplProvider));
        }
    }
}
