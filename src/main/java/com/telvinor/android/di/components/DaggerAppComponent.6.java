package com.telvinor.android.di.components;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.DeepLinkHandlerActivity;
import com.telvinor.android.activity.DeepLinkHandlerActivity_MembersInjector;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.LegalInfoActivity_MembersInjector;
import com.telvinor.android.activity.LoyaltyPointsActivity;
import com.telvinor.android.activity.LoyaltyPointsActivity_MembersInjector;
import com.telvinor.android.activity.base.TakeawayActivity_MembersInjector;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl_MembersInjector;
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl_MembersInjector;
import com.telvinor.android.activity.map.MapActivityImpl;
import com.telvinor.android.activity.map.MapActivityImpl_MembersInjector;
import com.telvinor.android.activity.map.MapFragmentImpl;
import com.telvinor.android.activity.map.MapFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl;
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl;
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl_MembersInjector;
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl;
import com.telvinor.android.activity.orderdetails.TipDriverInfoFragmentImpl_MembersInjector;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity;
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity;
import com.telvinor.android.activity.sidebar.DebugSettingsActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity;
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity;
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginActivity;
import com.telvinor.android.activity.sidebar.LoginActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity;
import com.telvinor.android.activity.sidebar.LoginVerificationActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment;
import com.telvinor.android.activity.sidebar.LoginVerificationFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment;
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment_MembersInjector;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment_MembersInjector;
import com.telvinor.android.additivesallergens.AdditivesAllergensViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment;
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment_MembersInjector;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.notification.FirebaseCloudMessagingService;
import com.telvinor.android.notification.FirebaseCloudMessagingService_MembersInjector;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;
import com.telvinor.support.ContactSupportFragment;
import com.telvinor.support.ContactSupportFragment_MembersInjector;

import javax.inject.Provider;

/*
 * The component's feature and order-flow inner classes inject dependencies into
 * activities, fragments and services.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self-reference so that the static nested components can reach this component's providers
   * through one explicit field, because they have no implicit outer instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Static nested class, so every access to application-wide providers goes through the
   * appComponent field. Only the feature-flag client provider is held here rather than on the
   * outer component.
   */
  private static final class FeatureComponentImpl implements FeatureComponent {
    /**
     * Component-local provider. Of the injections shown, only LocalFeatureToggleActivity uses it.
     */
    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    /**
     * Parent component. Every shared singleton-style dependency below is read from its providers,
     * so this field must be set before any inject method runs.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Each public inject overload delegates to a private method that returns the same instance.
     * The return value is discarded here, and the overload chosen depends on the argument's static
     * type.
     */
    @Override
    public void inject(LegalInfoActivity legalInfoActivity) {
      injectLegalInfoActivity(legalInfoActivity);
    }

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity(personalInformationActivity);
    }

    @Override
    public void inject(MapActivityImpl activity) {
      injectMapActivityImpl(activity);
    }

    @Override
    public void inject(MapFragmentImpl fragment) {
      injectMapFragmentImpl(fragment);
    }

    @Override
    public void inject(FirebaseCloudMessagingService service) {
      injectFirebaseCloudMessagingService(service);
    }

    @Override
    public void inject(LoginVerificationFragment loginVerificationFragment) {
      injectLoginVerificationFragment(loginVerificationFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(CheckoutDineInFragment checkoutDineInFragment) {
      injectCheckoutDineInFragment(checkoutDineInFragment);
    }

    @Override
    public void inject(SocialLoginFragment socialLoginFragment) {
      injectSocialLoginFragment(socialLoginFragment);
    }

    @Override
    public void inject(ConnectSocialAccountFragment connectSocialAccountFragment) {
      injectConnectSocialAccountFragment(connectSocialAccountFragment);
    }

    @Override
    public void inject(TipDriverInfoFragmentImpl tipDriverInfoFragment) {
      injectTipDriverInfoFragmentImpl(tipDriverInfoFragment);
    }

    @Override
    public void inject(PromotionBannerFragmentImpl promotionBannerFragment) {
      injectPromotionBannerFragmentImpl(promotionBannerFragment);
    }

    @Override
    public void inject(PromotionModalDialogFragmentImpl promotionModalDialogFragmentImpl) {
      injectPromotionModalDialogFragmentImpl(promotionModalDialogFragmentImpl);
    }

    /**
     * A bottom-sheet promotion fragment has its own overload. It is wired the same way as the
     * dialog and banner variants, with only the view-model factory.
     */
    @Override
    public void inject(
        PromotionModalBottomSheetFragmentImpl promotionModalBottomSheetFragmentImpl) {
      injectPromotionModalBottomSheetFragmentImpl(promotionModalBottomSheetFragmentImpl);
    }

    @Override
    public void inject(LocalFeatureToggleActivity activity) {
      injectLocalFeatureToggleActivity(activity);
    }

    @Override
    public void inject(ContactSupportFragment supportFragment) {
      injectContactSupportFragment(supportFragment);
    }

    @Override
    public void inject(OrderNumberActivityImpl orderNumberActivityImpl) {
      injectOrderNumberActivityImpl(orderNumberActivityImpl);
    }

    @Override
    public void inject(DebugSettingsActivity activity) {
      injectDebugSettingsActivity(activity);
    }

    @Override
    public void inject(LoyaltyPointsActivity loyaltyPointsActivity) {
      injectLoyaltyPointsActivity(loyaltyPointsActivity);
    }

    @Override
    public void inject(LoginVerificationActivity loginVerificationActivity) {
      injectLoginVerificationActivity(loginVerificationActivity);
    }

    @Override
    public void inject(DeeplinkTestActivity activity) {
      injectDeeplinkTestActivity(activity);
    }

    @Override
    public void inject(DeepLinkHandlerActivity activity) {
      injectDeepLinkHandlerActivity(activity);
    }

    @Override
    public void inject(AgeVerificationFragmentImpl ageVerificationFragmentImpl) {
      injectAgeVerificationFragmentImpl(ageVerificationFragmentImpl);
    }

    /**
     * Sets the TakeawayActivity base member before the LegalInfoActivity members, matching the
     * class hierarchy. The subclass members can then rely on the base member already being
     * present.
     */
    private LegalInfoActivity injectLegalInfoActivity(LegalInfoActivity instance) {
      // setCurrentOrder() is called once per injection, so each activity receives whatever that
      // method yields at injection time.
      TakeawayActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      // Each get() result is cast to the type the member injector expects before it is handed
      // over.
      LegalInfoActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LegalInfoActivity_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      LegalInfoActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Fills the BaseActivity members first, then the PersonalInformationActivity members. Keep
     * that order when adding members so subclass state is never set ahead of base state.
     */
    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      PersonalInformationActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      PersonalInformationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    /**
     * View-model-only screens receive just viewModelInjectionFactory(), obtained anew at each
     * injection call.
     */
    private MapActivityImpl injectMapActivityImpl(MapActivityImpl instance) {
      MapActivityImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private MapFragmentImpl injectMapFragmentImpl(MapFragmentImpl instance) {
      MapFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Injects a service, not a UI component. It gets only the notification helper and the
     * current-order setter, with no view-model factory.
     */
    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(
        FirebaseCloudMessagingService instance) {
      FirebaseCloudMessagingService_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      FirebaseCloudMessagingService_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      return instance;
    }

    private LoginVerificationFragment injectLoginVerificationFragment(
        LoginVerificationFragment instance) {
      LoginVerificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Same BaseActivity prefix as PersonalInformationActivity, followed by the login-specific
     * members.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) appComponent.bindConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(instance, (com.telvinor.android.repositories.user.UserRepository) appComponent.bindUserRepositoryProvider.get());
      BaseActivity_MembersInjector.injectClientIdsRepository(instance, (ClientIdsRepository) appComponent.bindClientIdsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNotificationHelper(instance, (NotificationHelper) appComponent.provideNotificationHelperProvider.get());
      BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrder());
      LoginActivity_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponent.provideLeanplumHelperProvider.get());
      LoginActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // A new mapper is created on every injection, so LoginActivity and SocialLoginFragment never
      // share a mapper instance.
      LoginActivity_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      return instance;
    }

    private CheckoutDineInFragment injectCheckoutDineInFragment(CheckoutDineInFragment instance) {
      CheckoutDineInFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * Wires both social sign-in clients (Google and Facebook) plus analytics, and the view-model
     * factory last. SocialLoginFragment needs no BaseActivity members because it is a fragment.
     */
    private SocialLoginFragment injectSocialLoginFragment(SocialLoginFragment instance) {
      SocialLoginFragment_MembersInjector.injectGoogleSignInClient(instance, (GoogleSignInClient) appComponent.provideGoogleSignInClientProvider.get());
      SocialLoginFragment_MembersInjector.injectFacebookCallbackManager(instance, (CallbackManager) appComponent.provideFacebookCallbackManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectAnalyticsTitleManager(instance, (AnalyticsTitleManager) appComponent.provideAnalyticsTitleManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      SocialLoginFragment_MembersInjector.injectLeanplumHelper(instance, (LeanplumHelper) appComponent.provideLeanplumHelperProvider.get());
      SocialLoginFragment_MembersInjector.injectLoginTypeMapper(instance, new AnalyticsLoginTypeMapper());
      // A fresh referral converter is built for each injected fragment instance.
      SocialLoginFragment_MembersInjector.injectAnalyticsReferralConverter(instance, new AnalyticsReferralConverter());
      SocialLoginFragment_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private ConnectSocialAccountFragment injectConnectSocialAccountFragment(
        ConnectSocialAccountFragment instance) {
      ConnectSocialAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private TipDriverInfoFragmentImpl injectTipDriverInfoFragmentImpl(
        TipDriverInfoFragmentImpl instance) {
      TipDriverInfoFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionBannerFragmentImpl injectPromotionBannerFragmentImpl(
        PromotionBannerFragmentImpl instance) {
      PromotionBannerFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionModalDialogFragmentImpl injectPromotionModalDialogFragmentImpl(
        PromotionModalDialogFragmentImpl instance) {
      PromotionModalDialogFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private PromotionModalBottomSheetFragmentImpl injectPromotionModalBottomSheetFragmentImpl(
        PromotionModalBottomSheetFragmentImpl instance) {
      PromotionModalBottomSheetFragmentImpl_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private LocalFeatureToggleActivity injectLocalFeatureToggleActivity(
        LocalFeatureToggleActivity instance) {
      // Reads the feature-flag client from this component's own provider rather than the parent's.
      // The field must be assigned before this activity is injected, since a null provider makes
      // the get call throw.
      LocalFeatureToggleActivity_MembersInjector.injectFeatureFlagClient(instance, provideFeatureFlagClientProvider.get());
      return instance;
    }

    private ContactSupportFragment injectContactSupportFragment(
        ContactSupportFragment instance) {
      ContactSupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private OrderNumberActivityImpl injectOrderNumberActivityImpl(
        OrderNumberActivityImpl instance) {
      OrderNumberActivityImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity instance) {
      DebugSettingsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      // Passes the parent's configuration field itself, not a provider. Every
      // DebugSettingsActivity injection therefore receives the same object the parent holds at
      // that moment.
      DebugSettingsActivity_MembersInjector.injectTakeawayConfiguration(instance, appComponent.takeawayConfiguration);
      return instance;
    }

    private LoyaltyPointsActivity injectLoyaltyPointsActivity(LoyaltyPointsActivity instance) {
      LoyaltyPointsActivity_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }

    /**
     * LoginVerificationActivity receives only analytics members and no view-model factory, unlike
     * LoginVerificationFragment, which receives only the factory.
     */
    private LoginVerificationActivity injectLoginVerificationActivity(
        LoginVerificationActivity instance) {
      LoginVerificationActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      LoginVerificationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, (AnalyticsScreenNameManager) appComponent.bindAnalyticsScreenNameManagerProvider.get());
      return instance;
    }

    private DeeplinkTestActivity injectDeeplinkTestActivity(DeeplinkTestActivity instance) {
      // deeplinkUtils() is evaluated per injection, so the debug deep-link screen gets the value
      // current at that call.
      DeeplinkTestActivity_MembersInjector.injectDeeplinkUtils(instance, deeplinkUtils());
      return instance;
    }

    /**
     * The deep-link repository is injected before the tracking manager. Both are set before the
     * method returns the instance, so the activity is fully wired when injection completes.
     */
    private DeepLinkHandlerActivity injectDeepLinkHandlerActivity(DeepLinkHandlerActivity instance) {
      DeepLinkHandlerActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepository());
      DeepLinkHandlerActivity_MembersInjector.injectTrackingManager(instance, (TrackingManager) appComponent.bindTrackingManagerProvider.get());
      return instance;
    }

    private AgeVerificationFragmentImpl injectAgeVerificationFragmentImpl(
        AgeVerificationFragmentImpl instance) {
      AgeVerificationFragmentImpl_MembersInjector.injectFactory(instance, viewModelInjectionFactory());
      return instance;
    }
  }

  /**
   * Static nested component for the order flow. It holds providers for repositories, data sources,
   * use cases and view models, which are declared as non-final fields so they can be assigned
   * after construction.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    /**
     * Allowance providers come in three forms: the data source, the concrete repository, and the
     * interface binding. All three must be assigned before any view model that depends on them is
     * requested.
     */
    private Provider<AllowanceDataSource> allowanceDataSourceProvider;

    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

    /**
     * Bound under the AllowanceOverviewRepository interface, while
     * allowanceOverviewRepositoryImplProvider holds the concrete type. Consumers asking for the
     * interface use this field.
     */
    private Provider<AllowanceOverviewRepository> bindAllowanceRepositoryProvider;

    /**
     * Generic request data source keyed by parameter and result types. A mismatch between
     * DeleteRecurringPaymentParameters and GenericOkResult here would be a compile-time error.
     */
    private Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> bindDeleteRecurringPaymentRemoteDataSourceProvider;

    /**
     * Additives and allergens follow the same data source, implementation and interface chain as
     * the allowance providers.
     */
    private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;

    private Provider<AdditivesAllergensRepositoryImpl> additivesAllergensRepositoryImplProvider;

    private Provider<AdditivesAllergensRepository> bindAdditivesAllergensRepositoryProvider;

    private Provider<AllowanceOverviewRepositoryImpl> allowanceOverviewRepositoryImplProvider;

    /**
     * View-model providers. Each get() call on a Provider may build a new view model, so screens
     * should obtain them through the view-model factory.
     */
    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;

    private Provider<AllowanceViewModel> allowanceViewModelProvider;

    private Provider<AdditivesAllergensViewModel> additivesAllergensViewModelProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    private Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

    /**
     * Basket and voucher use cases. AddVoucher sits between the voucher-check data source and
     * AddVoucherViewModel.
     */
    private Provider<AddProductToBasket> addProductToBasketProvider;

    /**
     * Typed on VoucherParameters and VoucherApiModel, so only a data source with exactly those
     * type arguments can be assigned.
     */
    private Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> bindCheckVoucherDataSourceProvider;

    private Provider<AddVoucher> addVoucherProvider;

    private Provider<AddVoucherViewModel> addVoucherViewModelProvider;
  }
}
