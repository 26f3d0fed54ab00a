package com.telvinor.android.di.components;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.TakeawayApplication_MembersInjector;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource;
import com.telvinor.android.data.assistant.mapper.AssistantContactReasonsDataMapper;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper;
import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource_Factory;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource;
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideGoogleSignInClientFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.promotions.mapper.CampaignUiMapper;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl_Factory;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.reorder.datasource.ReorderDataMemoryDataSource_Factory;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl_Factory;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource_Factory;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl_Factory;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource_Factory;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.citymeal.di.CityMealComponent;
import com.telvinor.support.ContactSupportViewModel;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root Dagger component for the application; each binding is held as a javax.inject Provider, so a
 * dependency is built when get() is first called rather than when the component is constructed.
 */
public final class DaggerAppComponent implements AppComponent {
  private final TakeawayConfiguration takeawayConfiguration;

  /**
   * Self-reference handed to child component builders so they resolve parent bindings through this
   * instance; it is final and set to this, so every child shares the same root graph and the same
   * scoped objects.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<UserRegistrationDataSource> userRegistrationDataSourceProvider;

  private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

  private Provider<ResendVerificationEmailDataSource> resendVerificationEmailDataSourceProvider;

  private Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryImplProvider;

  private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  private Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider;

  private Provider<ChatSessionLocalDataSource> chatSessionLocalDataSourceProvider;

  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  private Provider<TakeawayApplication> applicationProvider;

  private Provider<AssistantAnalyticsRepository> bindAssistantAnalyticsRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<CommonAnalyticsRepository> bindCommonAnalyticsRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<LegalUrlsRepository> bindDomainLegalUrlsRepositoryProvider;

  private Provider<FeatureToggleManager> bindFeatureToggleManagerProvider;

  private Provider<PersonalDetailsRepository> bindPersonalDetailsDomainRepositoryProvider;

  private Provider<SearchAnalyticsRepository> bindSearchAnalyticsRepositoryProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<TokenRepository> bindTokenRepositoryProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<UserRepository> bindUserDomainRepositoryProvider;

  private Provider<com.telvinor.android.repositories.user.UserRepository> bindUserRepositoryProvider;

  private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

  private Provider<DismissedPromotionsKeyValueMemoryDataSource> dismissedPromotionsKeyValueMemoryDataSourceProvider;

  private Provider<DismissedPromotionsLocalDataSource> dismissedPromotionsLocalDataSourceProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<OptimizelySource> optimizelySourceProvider;

  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

  private Provider<RequestHelper> requestHelperProvider;

  /**
   * Second stage of provider setup, one part of a longer initialisation split across methods.
   * Order matters: a provider may only be wired from fields that are already assigned, because the
   * factories capture the Provider reference itself, not a value. If requestHelperProvider or
   * applicationProvider were still null here, the data sources built from them would hold null and
   * fail on first get().
   */
  private void initialize2(final AddressFormattingModule addressFormattingModule,
      final BffComponent bffComponent, final LocalComponent localComponent,
      final CityMealComponent cityMealComponent, final TakeawayApplication application,
      final TakeawayConfiguration takeawayConfiguration, final Dataset dataset) {
    // DoubleCheck.provider turns the factory into a lazily created, thread-safe single instance
    // for this component, so every consumer sees the same in-memory opt-in state rather than a
    // fresh copy.
    this.newsletterOptInLocalDataSourceProvider = DoubleCheck.provider(NewsletterOptInLocalDataSource_Factory.create());
    this.deepLinkDataSourceProvider = DoubleCheck.provider(DeepLinkDataSource_Factory.create());
    // No DoubleCheck wrapper here, so each get() builds a new data source; only the shared
    // requestHelperProvider behind it is common.
    this.userRegistrationDataSourceProvider = UserRegistrationDataSource_Factory.create(requestHelperProvider);
    // Unscoped like its data source: every request for the registration repository builds a new
    // repository around a new data source.
    this.userRegistrationRepositoryImplProvider = UserRegistrationRepositoryImpl_Factory.create(userRegistrationDataSourceProvider);
    this.resendVerificationEmailDataSourceProvider = ResendVerificationEmailDataSource_Factory.create(requestHelperProvider);
    this.resendVerificationEmailRepositoryImplProvider = ResendVerificationEmailRepositoryImpl_Factory.create(resendVerificationEmailDataSourceProvider);
    // Scoped so dismissed promotions kept in memory survive across screens for the life of this
    // component; an unscoped provider would give each consumer an empty map.
    this.dismissedPromotionsKeyValueMemoryDataSourceProvider = DoubleCheck.provider(DismissedPromotionsKeyValueMemoryDataSource_Factory.create());
    // Delegates to the separate LocalComponent, so the lifetime and scoping of this data source
    // are decided there, not here.
    this.dismissedPromotionsLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_dismissedPromotionsLocalDataSource(localComponent);
    // Reorder data is held in one shared in-memory value holder; scoping is what lets one screen
    // store the data and another read it back.
    this.bindReorderDataMemoryDataSourceProvider = DoubleCheck.provider(ReorderDataMemoryDataSource_Factory.create());
    // The raw Provider cast widens Provider<TakeawayApplication> to whatever the module factory
    // expects. The Google sign-in client is scoped, so all authentication paths reuse one client
    // built from the application context.
    this.provideGoogleSignInClientProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideGoogleSignInClientFactory.create((Provider) applicationProvider));
    this.recentSearchLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_recentSearchLocalDataSource(localComponent);
    this.authenticationDataSourceProvider = AuthenticationDataSource_Factory.create(requestHelperProvider);
    // Depends on the scoped Google client and the scoped-or-not Facebook login manager as the
    // module defines them; the repository itself is unscoped and rebuilt per request, but the
    // sign-in client inside it is shared.
    this.authenticationRepositoryImplProvider = AuthenticationRepositoryImpl_Factory.create(authenticationDataSourceProvider, provideGoogleSignInClientProvider, AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.create());
    // Sourced from the BffComponent, so this component does not control how the remote assistant
    // data source is constructed.
    this.assistantRemoteDataSourceProvider = new com_telvinor_android_bff_di_BffComponent_assistantRemoteDataSource(bffComponent);
    this.chatSessionLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_chatSessionLocalDataSource(localComponent);
    // Scoped because the callback manager must be the same object that registered the login
    // callback and the one that receives the activity result; two instances would drop the result.
    this.provideFacebookCallbackManagerProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory.create());
  }

  @Override
  public CountryRepository provideCountryRepository() {
    // Returns the implementation type behind the CountryRepository interface; callers only see the
    // interface.
    return countryRepositoryImplProvider.get();
  }

  @Override
  public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
    return bindCommonAnalyticsRepositoryProvider.get();
  }

  @Override
  public SearchAnalyticsRepository provideSearchAnalyticsRepository() {
    return bindSearchAnalyticsRepositoryProvider.get();
  }

  @Override
  public AssistantAnalyticsRepository provideAssistantAnalyticsRepository(
  ) {
    return bindAssistantAnalyticsRepositoryProvider.get();
  }

  @Override
  public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository(
  ) {
    return orderModeAndOrderFlowRepositoryImplProvider.get();
  }

  @Override
  public LanguageRepository provideLanguageRepository() {
    return languageRepositoryImplProvider.get();
  }

  @Override
  public SelectedLocationRepository provideSelectedLocationRepository() {
    return bindSelectedLocationRepositoryProvider.get();
  }

  @Override
  public UserRepository provideUserRepository() {
    return bindUserDomainRepositoryProvider.get();
  }

  @Override
  public LegalUrlsRepository provideLegalUrlsRepository() {
    return bindDomainLegalUrlsRepositoryProvider.get();
  }

  @Override
  public FeatureToggleManager provideFeatureToggleManager() {
    return bindFeatureToggleManagerProvider.get();
  }

  @Override
  public PersonalDetailsRepository providePersonalDetailsRepository() {
    return bindPersonalDetailsDomainRepositoryProvider.get();
  }

  @Override
  public FavoriteRepository provideFavoriteRepository() {
    // Unlike the neighbouring accessors this goes through a method rather than a provider field,
    // so whether it is shared or rebuilt on each call depends on that method.
    return favoriteRepositoryImpl();
  }

  @Override
  public TakeawayConfiguration provideTakeawayConfiguration() {
    // Returned directly from the field captured at construction, without a provider, so every
    // caller gets the same configuration object.
    return takeawayConfiguration;
  }

  @Override
  public TokenRepository provideTokenRepository() {
    return bindTokenRepositoryProvider.get();
  }

  @Override
  public OrderFlowComponent.Builder orderFlowComponentBuilder() {
    // Each call returns a new builder; the child component it builds reads shared bindings through
    // appComponent.
    return new OrderFlowComponentBuilder(appComponent);
  }

  @Override
  public FeatureComponent.Builder featureComponentBuilder() {
    // A new builder per call, as for the order-flow builder; feature-scoped objects live in the
    // child component, not here.
    return new FeatureComponentBuilder(appComponent);
  }

  @Override
  public void inject(TakeawayApplication application) {
    injectTakeawayApplication(application);
  }

  /**
   * Member injection runs in this order, and every value is fetched with get() at this moment, so
   * every provider used here must be initialised before inject is called. The order-mode values
   * are injected before the tracking manager; an application method that uses them at startup must
   * run only after this returns.
   */
  private TakeawayApplication injectTakeawayApplication(TakeawayApplication instance) {
    TakeawayApplication_MembersInjector.injectConfigRepository(instance, bindConfigRepositoryProvider.get());
    TakeawayApplication_MembersInjector.injectSelectedLocationRepository(instance, bindSelectedLocationRepositoryProvider.get());
    TakeawayApplication_MembersInjector.injectUserRepository(instance, bindUserRepositoryProvider.get());
    TakeawayApplication_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
    // The field is named for a feature source initializer but receives the OptimizelySource
    // binding.
    TakeawayApplication_MembersInjector.injectFeatureSourceInitializer(instance, optimizelySourceProvider.get());
    TakeawayApplication_MembersInjector.injectGetOrderMode(instance, getOrderModeProvider.get());
    // Built through a method rather than a stored provider.
    TakeawayApplication_MembersInjector.injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlow());
    TakeawayApplication_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
    return instance;
  }

  /**
   * Child component for feature screens. Its providers are fields rather than constructor locals,
   * so bindings wired later can refer to ones wired earlier, the same ordering rule as in the root
   * component.
   */
  private static final class FeatureComponentImpl implements FeatureComponent {
    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

    private Provider<ConnectSocialAccountViewModel> connectSocialAccountViewModelProvider;

    private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

    private Provider<AuthenticateUser> authenticateUserProvider;

    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

    private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;

    private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

    private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

    private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

    private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

    private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

    private Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

    /**
     * An interface-typed provider alongside the implementation-typed one above; binding through
     * the interface lets consumers depend only on DeliveryNoteRepository while the implementation
     * provider is the single place it is constructed.
     */
    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<AssistantContactReasonsDataMapper> assistantContactReasonsDataMapperProvider;

    private Provider<AssistantDataMapper> assistantDataMapperProvider;

    private Provider<AssistantRepositoryImpl> assistantRepositoryImplProvider;

    /**
     * Interface binding for the assistant repository, backed by the implementation provider above.
     */
    private Provider<AssistantRepository> bindAssistantRepositoryProvider;

    private Provider<ChatSessionRepositoryImpl> chatSessionRepositoryImplProvider;

    /**
     * Interface binding for the chat session repository, backed by the implementation provider
     * above.
     */
    private Provider<ChatSessionRepository> bindChatSessionRepositoryProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<DineInDataSource> bindDineInDataSourceProvider;

    private Provider<DineInOrderRepository> bindDineInRepositoryProvider;

    private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

    /**
     * Fully qualified because a different LegalUrlsRepository type from the domain package is also
     * imported in this file; the two are distinct bindings.
     */
    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<DismissedPromotionsRepository> bindPromotionsRepositoryProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    /**
     * Separate interface binding for the allowance implementation held in
     * allowanceRepositoryImplProvider.
     */
    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<CampaignUiMapper> campaignUiMapperProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;

    private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;

    private Provider<DismissedPromotionsRepositoryImpl> dismissedPromotionsRepositoryImplProvider;

    private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

    private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

    private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;
  }
}
