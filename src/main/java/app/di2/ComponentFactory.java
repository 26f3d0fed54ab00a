package app.di2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.privomex.freedelivery.api.networking.FreeDeliveryConnectionService;
import com.privomex.rewards.api.datasource.api.RewardsService;
import com.privomex.rewards.api.datasource.api.VouchersService;
import com.renvalio.lanralia.api.network.LanraLiaAccountService;
import com.renvalio.lanralia.api.network.LanraLiaAllowanceService;

import activitydelegate.ActivityDelegate;
import analytics.AnalyticsEventBuffer;
import config.AppConfiguration;
import app.di3.AppComponent;
import appversion.AppVersionInfoProvider;
import appversion.AppVersionInfoProviderFactory;
import auth.AuthStateProvider;
import app.auth.AuthEventDispatcher;
import authlogging.AuthEventLogger;
import authlogging.AuthEventLoggerFactory;
import bottomnav.BottomNavigationStateMapperFactory;
import bottomnav.BottomNavigationViewModel;
import bottomnav.BottomNavigationViewModelFactory;
import app.variant.BrandNameResourcePicker;
import branding.BrandNameResourcePickerFactory;
import app.variant.BrandStringFormatter;
import branding.BrandStringFormatterFactory;
import app.checkout.features.CorporateOrderingFeature;
import checkoutfeatures.CorporateOrderingFeatureFactory;
import app.checkout.features.CourierSignupFeature;
import checkoutfeatures.CourierSignupFeatureFactory;
import app.consumer.repository.ConsumerRepository;
import consumer.ConsumerRepositoryFactory;
import consumerapi.ConsumerService;
import consumerconfig.ConsumerApiConfig;
import consumerconfig.ConsumerApiConfigFactory;
import app.consumer.services.ConsumerServiceFactory;
import consumermodule.RestaurantMapModuleFactory;
import core.AppInfo;
import config.DeviceInfo;
import core.InstallSourceProvider;
import core.ServiceConfig;
import core.TenantProvider;
import coroutines.DispatcherProvider;
import app.countryflag.CanonicalCountryIdProvider;
import countryflag.CanonicalCountryIdProviderFactory;
import app.countryflag.CountryFlagProvider;
import countryflag.CountryFlagProviderFactory;
import app.crashlog.CrashLogger;
import environment.Environment;
import eventdispatch.EventSender;
import facebook.FacebookWrapper;
import featureflags.FeatureFlagManager;
import app.feature.AlcoholSelfExclusionFeature;
import features.AlcoholSelfExclusionFeatureFactory;
import app.feature.ChannelFactory;
import app.feature.BraneNexFeature;
import features.CountrySwitchFeatureFactory;
import features.DarkModeFeature;
import features.DarkModeFeatureFactory;
import app.feature.FeatureToggle;
import app.feature.FreeDeliveryUnlinkingFeature;
import features.FreeDeliveryUnlinkingFeatureFactory;
import app.feature.LanguageSelectorFeature;
import features.LanguageSelectorFeatureFactory;
import app.feature.ListenerFactory;
import features.MembershipExperienceFeature;
import features.MembershipExperienceFeatureFactory;
import app.feature.NewSettingsScreenFeature;
import features.NewSettingsScreenFeatureFactory;
import app.feature.RewardsFeature;
import features.RewardsFeatureFactory;
import features.SettingsFeatureConfig;
import app.feature.LorroviaFeature;
import features.UsabillaFeatureFactory;
import app.freedelivery.FreeDeliveryConnectionRepository;
import freedelivery.FreeDeliveryConnectionRepositoryFactory;
import freedeliveryapi.FreeDeliveryConnectionServiceFactory;
import app.exclusions.data.FreeDeliveryUnlinkingUseCase;
import freedeliveryunlink.FreeDeliveryUnlinkingUseCaseFactory;
import app.legal.AppUrlProvider;
import legal.AppUrlProviderFactory;
import app.legal.CookiesPolicyUrlConfig;
import legal.CookiesPolicyUrlConfigFactory;
import app.legal.CorporateOrderingUrlConfig;
import legal.CorporateOrderingUrlConfigFactory;
import app.legal.CourierSignupUrlConfig;
import legal.CourierSignupUrlConfigFactory;
import app.legal.ImprintUrls;
import legal.ImprintUrlsFactory;
import app.legal.PrivacyUrls;
import legal.PrivacyUrlsFactory;
import app.legal.TermsUrls;
import legal.TermsUrlsFactory;
import locale.LocaleManager;
import app.di2.LocaleProvider;
import session.LogoutUseCase;
import logout.LogoutUseCaseFactory;
import app.bottomnav.LanguageLabelProvider;
import mainsettings.LanguageLabelProviderFactory;
import app.bottomnav.MainSettingsLogoutUseCase;
import mainsettings.MainSettingsLogoutUseCaseFactory;
import navigation.Navigator;
import app.nightmode.ThemeManager;
import app.platform.ServiceAvailabilityChecker;
import platform.ServiceAvailabilityCheckerFactory;
import app.preferences.DebugPreferences;
import preferences.UserPreferences;
import usecase.GetLatestRecentSearchUseCase;
import recentsearch.GetLatestRecentSearchUseCaseFactory;
import restaurantmap.RestaurantMapModule;
import app.network.result.RewardsRepository;
import rewards.RewardsRepositoryFactory;
import app.rewards.api.RewardsServiceFactory;
import app.rewards.api.VouchersServiceFactory;
import app.navigation.DestinationRouter;
import recentsearch.RecentSearchManager;
import session.SessionStore;
import settingsanalytics.SettingsAnalytics;
import settingsanalytics.SettingsAnalyticsFactory;
import app.freedelivery.inject.SettingsContainerViewModel;
import settingscontainer.SettingsContainerViewModelMembersInjector;
import settingsnav.SettingsNavigator;
import settingsnav.SettingsNavigatorFactory;
import settingssections.AboutSectionBuilder;
import settingssections.AboutSectionBuilderFactory;
import settingssections.AccountSectionBuilder;
import settingssections.AccountSectionBuilderFactory;
import app.exclusions.di.AppDataClearer;
import settingssections.AppDataClearerFactory;
import settingssections.AppSettingsSectionBuilder;
import settingssections.AppSettingsSectionBuilderFactory;
import settingssections.SettingsSectionMapperFactory;
import settingssections.SettingsSectionsProvider;
import settingssections.SettingsSectionsProviderFactory;
import settingssections.VersionSectionBuilder;
import settingssections.VersionSectionBuilderFactory;
import settings.ui.ClearAppDataHandler;
import settingsui.ClearAppDataHandlerFactory;
import settings.ui.CountryAccessPolicy;
import settingsui.CountryAccessPolicyFactory;
import settings.ui.SettingsViewModel;
import settingsui.SettingsViewModelFactory;
import settings.ui.UiEventProcessor;
import settingsui.UiEventProcessorFactory;
import signin.GoogleSignInClientFactory;
import signin.SignInOptionsFactory;
import session.SessionCleaner;
import socialauth.SessionCleanerFactory;
import socialauth.ThirdPartySignOut;
import socialauth.ThirdPartySignOutFactory;
import app.theme.ThemeSwitcherLogger;
import themeswitcher.ThemeSwitcherLoggerFactory;
import app.theme.ThemeSwitcherViewModel;
import themeswitcher.ThemeSwitcherViewModelFactory;
import tracking.EventTracker;
import userdata.AccountDataResetter;
import userdata.AccountDataResetterFactory;
import userdata.UserDataCleaner;
import userdata.UserDataCleanerFactory;
import app.viewmodel.ViewModelFactory;
import viewmodel.ViewModelFactoryFactory;
import wallet.GetIsWalletAccountUseCase;
import wallet.GetIsWalletAccountUseCaseFactory;
import wallet.GetWalletBalanceUseCase;
import wallet.GetWalletBalanceUseCaseFactory;
import walletapi.PayAccountServiceFactory;
import walletapi.PayAllowanceServiceFactory;
import walletdata.WalletRepository;
import walletdata.WalletRepositoryFactory;
import walletfeatures.WalletApiFeatures;
import walletfeatures.WalletApiFeaturesFactory;

/**
 * Entry point for building the settings-screen injector from an activity and the app-level
 * component.
 */
public final class ComponentFactory
{
  public static Injector.Builder builder()
  {
    return new ComponentBuilder();
  }
  
  /**
   * Collects the two required inputs. Each setter returns the builder itself, so the calls can be
   * chained before build().
   */
  private static final class ComponentBuilder
    implements Injector.Builder
  {
    private androidx.appcompat.app.c_2 activity;
    
    private AppComponent appDependencies;
    
    @Override
    public Injector build()
    {
      dagger.internal.Preconditions.checkBuilderRequirement(this.activity, androidx.appcompat.app.c_2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appDependencies, AppComponent.class);
      return new ComponentImpl(new ActivityManagerProvider(), this.appDependencies, this.activity);
    }
    
    @Override
    public ComponentBuilder setActivity(androidx.appcompat.app.c_2 activity)
    {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }
    
    @Override
    public ComponentBuilder setContainer(AppComponent appDependencies)
    {
      this.appDependencies = dagger.internal.Preconditions.checkNotNull(appDependencies);
      return this;
    }
  }
  
  /**
   * Holds one provider field per binding. The fields are filled once in the constructor and are
   * not reassigned after that.
   */
  private static final class ComponentImpl
    implements Injector
  {
    private dagger.internal.Provider<ConsumerApiConfig> consumerApiConfigProvider;
    
    private dagger.internal.Provider<SessionStore> sessionStoreProvider;
    
    private dagger.internal.Provider<ConsumerService> consumerServiceProvider;
    
    private dagger.internal.Provider<AuthEventDispatcher> authEventDispatcherProvider;
    
    private dagger.internal.Provider<VouchersService> vouchersServiceProvider;
    
    private dagger.internal.Provider<CrashLogger> crashLoggerProvider;
    
    private dagger.internal.Provider<RewardsRepository> rewardsRepositoryProvider;
    
    private dagger.internal.Provider<FacebookWrapper> facebookWrapperProvider;
    
    private dagger.internal.Provider<RewardsFeature> rewardsFeatureProvider;
    
    private dagger.internal.Provider<ThirdPartySignOut> thirdPartySignOutProvider;
    
    private dagger.internal.Provider<WalletApiFeatures> walletApiFeaturesProvider;
    
    private dagger.internal.Provider<EventSender> eventSenderProvider;
    
    private dagger.internal.Provider<LanraLiaAccountService> lanraLiaAccountServiceProvider;
    
    private dagger.internal.Provider<AuthEventLogger> authEventLoggerProvider;
    
    private dagger.internal.Provider<LanraLiaAllowanceService> lanraLiaAllowanceServiceProvider;
    
    private dagger.internal.Provider<LogoutUseCase> logoutUseCaseProvider;
    
    private dagger.internal.Provider<WalletRepository> walletRepositoryProvider;
    
    private dagger.internal.Provider<RestaurantMapModule> restaurantMapModuleProvider;
    
    private dagger.internal.Provider<GetIsWalletAccountUseCase> getIsWalletAccountUseCaseProvider;
    
    private dagger.internal.Provider<UserPreferences> userPreferencesProvider;
    
    private dagger.internal.Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;
    
    private dagger.internal.Provider<ConsumerRepository> consumerRepositoryProvider;
    
    private dagger.internal.Provider<Resources> resourcesProvider;
    
    private dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    
    private dagger.internal.Provider<BrandNameResourcePicker> brandNameResourcePickerProvider;
    
    private dagger.internal.Provider<AnalyticsEventBuffer> analyticsEventBufferProvider;
    
    private dagger.internal.Provider<BrandStringFormatter> brandStringFormatterProvider;
    
    private dagger.internal.Provider<UserDataCleaner> userDataCleanerProvider;
    
    private dagger.internal.Provider<FreeDeliveryUnlinkingFeature> freeDeliveryUnlinkingFeatureProvider;
    
    private dagger.internal.Provider<AccountDataResetter> accountDataResetterProvider;
    
    private dagger.internal.Provider<FreeDeliveryConnectionService> freeDeliveryConnectionServiceProvider;
    
    private dagger.internal.Provider<SessionCleaner> sessionCleanerProvider;
    
    private dagger.internal.Provider<FreeDeliveryConnectionRepository> freeDeliveryConnectionRepositoryProvider;
    
    private dagger.internal.Provider<MainSettingsLogoutUseCase> mainSettingsLogoutUseCaseProvider;
    
    private dagger.internal.Provider<FreeDeliveryUnlinkingUseCase> freeDeliveryUnlinkingUseCaseProvider;
    
    private dagger.internal.Provider<SettingsAnalytics> settingsAnalyticsProvider;
    
    private dagger.internal.Provider<AccountSectionBuilder> accountSectionBuilderProvider;
    
    private dagger.internal.Provider<CountryAccessPolicy> countryAccessPolicyProvider;
    
    private dagger.internal.Provider<Application> applicationProvider;
    
    private dagger.internal.Provider<UiEventProcessor> uiEventProcessorProvider;
    
    private dagger.internal.Provider<AppInfo> appInfoProvider;
    
    private dagger.internal.Provider<Context> contextProvider;
    
    private dagger.internal.Provider<DebugPreferences> debugPreferencesProvider;
    
    private dagger.internal.Provider<ActivityManager> activityManagerProvider;
    
    private dagger.internal.Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;
    
    private dagger.internal.Provider<AppDataClearer> appDataClearerProvider;
    
    private dagger.internal.Provider<BraneNexFeature.HuaweiBraneNexFeature> huaweiBraneNexFeatureProvider;
    
    private dagger.internal.Provider<ClearAppDataHandler> clearAppDataHandlerProvider;
    
    private dagger.internal.Provider<BraneNexFeature.PlayStoreBraneNexFeature> playStoreBraneNexFeatureProvider;
    
    private dagger.internal.Provider<SettingsViewModel> settingsViewModelProvider;
    
    private dagger.internal.Provider<InstallSourceProvider> installSourceProviderProvider;
    
    private dagger.internal.Provider viewModelMapProvider;
    
    private dagger.internal.Provider<BraneNexFeature> braneNexFeatureProvider;
    
    private dagger.internal.Provider<ViewModelFactory> viewModelFactoryProvider;
    
    private dagger.internal.Provider<CountryFlagProvider> countryFlagProviderProvider;
    
    private dagger.internal.Provider<Navigator> navigatorProvider;
    
    private dagger.internal.Provider<CanonicalCountryIdProvider> canonicalCountryIdProviderProvider;
    
    private dagger.internal.Provider<RecentSearchManager> recentSearchManagerProvider;
    
    private dagger.internal.Provider<DarkModeFeature> darkModeFeatureProvider;
    
    private dagger.internal.Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;
    
    private dagger.internal.Provider<AlcoholSelfExclusionFeature> alcoholSelfExclusionFeatureProvider;
    
    private dagger.internal.Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;
    
    private dagger.internal.Provider<AppSettingsSectionBuilder> appSettingsSectionBuilderProvider;
    
    private dagger.internal.Provider<LorroviaFeature> lorroviaFeatureProvider;
    
    private dagger.internal.Provider<CorporateOrderingFeature> corporateOrderingFeatureProvider;
    
    private dagger.internal.Provider<MembershipExperienceFeature> membershipExperienceFeatureProvider;
    
    private dagger.internal.Provider<CourierSignupFeature> courierSignupFeatureProvider;
    
    private dagger.internal.Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider;
    
    private dagger.internal.Provider<Environment> environmentProvider;
    
    private dagger.internal.Provider<LanguageSelectorFeature> languageSelectorFeatureProvider;
    
    private dagger.internal.Provider<ImprintUrls> imprintUrlsProvider;
    
    private dagger.internal.Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;
    
    private dagger.internal.Provider<PrivacyUrls> privacyUrlsProvider;
    
    private dagger.internal.Provider<ThemeManager> themeManagerProvider;
    
    private dagger.internal.Provider<TermsUrls> termsUrlsProvider;
    
    private dagger.internal.Provider<EventTracker> eventTrackerProvider;
    
    private dagger.internal.Provider<CookiesPolicyUrlConfig> cookiesPolicyUrlConfigProvider;
    
    private dagger.internal.Provider<ThemeSwitcherLogger> themeSwitcherLoggerProvider;
    
    private dagger.internal.Provider<CorporateOrderingUrlConfig> corporateOrderingUrlConfigProvider;
    
    private dagger.internal.Provider<ThemeSwitcherViewModel> themeSwitcherViewModelProvider;
    
    private dagger.internal.Provider<CourierSignupUrlConfig> courierSignupUrlConfigProvider;
    
    private dagger.internal.Provider<DispatcherProvider> dispatcherProviderProvider;
    
    private dagger.internal.Provider<AppUrlProvider> appUrlProviderProvider;
    
    private dagger.internal.Provider<SettingsFeatureConfig> settingsFeatureConfigProvider;
    
    private dagger.internal.Provider<AboutSectionBuilder> aboutSectionBuilderProvider;
    
    private dagger.internal.Provider<AuthStateProvider> authStateProviderProvider;
    
    private dagger.internal.Provider<DeviceInfo> deviceInfoProvider;
    
    private dagger.internal.Provider<LocaleManager> localeManagerProvider;
    
    private dagger.internal.Provider<LocaleProvider> localeProviderProvider;
    
    private dagger.internal.Provider<LanguageLabelProvider> languageLabelProviderProvider;
    
    private dagger.internal.Provider<AppVersionInfoProvider> appVersionInfoProviderProvider;
    
    private dagger.internal.Provider<AppConfiguration> appConfigurationProvider;
    
    private dagger.internal.Provider<VersionSectionBuilder> versionSectionBuilderProvider;
    
    private dagger.internal.Provider<FeatureFlagManager> featureFlagManagerProvider;
    
    private dagger.internal.Provider<SettingsSectionsProvider> settingsSectionsProviderProvider;
    
    private dagger.internal.Provider<retrofit2.Retrofit> httpClientProvider;
    
    private dagger.internal.Provider<DestinationRouter> destinationRouterProvider;
    
    private dagger.internal.Provider<ServiceConfig> serviceConfigProvider;
    
    private dagger.internal.Provider<SettingsNavigator> settingsNavigatorProvider;
    
    private dagger.internal.Provider<RewardsService> rewardsServiceProvider;
    
    private dagger.internal.Provider<androidx.appcompat.app.c_2> activityProvider;
    
    private dagger.internal.Provider<TenantProvider> tenantProviderProvider;
    
    private dagger.internal.Provider<com.google.android.gms.auth.api.signin.b_2> googleSignInClientProvider;
    
    private final ComponentFactory.ComponentImpl componentSelf = this;
    
    private final AppComponent dependencies;
    
    /**
     * Order matters here. Each factory call reads the provider fields it is given at the moment it
     * is called, so a field must be assigned above its first use. Moving a line above the
     * assignment of a field it depends on would pass null into that factory.
     */
    private void initializeBindings(ActivityManagerProvider activityManagerModule, AppComponent appComponent, androidx.appcompat.app.c_2 activity)
    {
      // These app-level lookups are created first because the bottom-navigation and theme view
      // models below depend on them.
      this.navigatorProvider = new GetNavigatorProvider(appComponent);
      this.recentSearchManagerProvider = new GetRecentSearchManagerProvider(appComponent);
      this.getLatestRecentSearchUseCaseProvider = GetLatestRecentSearchUseCaseFactory.create(this.recentSearchManagerProvider);
      this.featureFlagFactoryProvider = new GetFeatureFlagFactoryProvider(appComponent);
      this.lorroviaFeatureProvider = UsabillaFeatureFactory.create(this.featureFlagFactoryProvider);
      this.membershipExperienceFeatureProvider = MembershipExperienceFeatureFactory.create(this.featureFlagFactoryProvider);
      this.newSettingsScreenFeatureProvider = NewSettingsScreenFeatureFactory.create(this.featureFlagFactoryProvider);
      this.languageSelectorFeatureProvider = LanguageSelectorFeatureFactory.create(this.featureFlagFactoryProvider);
      // BottomNavigationStateMapperFactory.create() is built inline because nothing else in this
      // injector shares it.
      this.bottomNavigationViewModelProvider = BottomNavigationViewModelFactory.create(this.navigatorProvider, BottomNavigationStateMapperFactory.create(), this.getLatestRecentSearchUseCaseProvider, this.lorroviaFeatureProvider, this.membershipExperienceFeatureProvider, this.newSettingsScreenFeatureProvider, this.languageSelectorFeatureProvider);
      this.themeManagerProvider = new GetThemeManagerProvider(appComponent);
      this.eventTrackerProvider = new GetEventTrackerProvider(appComponent);
      this.themeSwitcherLoggerProvider = ThemeSwitcherLoggerFactory.create(this.eventTrackerProvider);
      this.themeSwitcherViewModelProvider = ThemeSwitcherViewModelFactory.create(this.themeManagerProvider, this.themeSwitcherLoggerProvider);
      this.dispatcherProviderProvider = new GetDispatcherProviderProvider(appComponent);
      this.settingsFeatureConfigProvider = new GetSettingsFeatureConfigProvider(appComponent);
      this.authStateProviderProvider = new GetAuthStateProviderProvider(appComponent);
      this.localeManagerProvider = new GetLocaleManagerProvider(appComponent);
      this.languageLabelProviderProvider = LanguageLabelProviderFactory.create(this.localeManagerProvider);
      this.appConfigurationProvider = new GetAppConfigurationProvider(appComponent);
      this.featureFlagManagerProvider = new GetFeatureFlagManagerProvider(appComponent);
      this.httpClientProvider = new GetHttpClientProvider(appComponent);
      this.serviceConfigProvider = new GetServiceConfigProvider(appComponent);
      // The HTTP client and service config providers must exist before any of the network service
      // factories below.
      this.rewardsServiceProvider = RewardsServiceFactory.create(this.httpClientProvider, this.serviceConfigProvider);
      this.tenantProviderProvider = new GetTenantProviderProvider(appComponent);
      // The consumer API config comes from the tenant provider, so the tenant provider is assigned
      // just above it.
      this.consumerApiConfigProvider = ConsumerApiConfigFactory.create(this.tenantProviderProvider);
      this.consumerServiceProvider = ConsumerServiceFactory.create(this.consumerApiConfigProvider, this.httpClientProvider, this.serviceConfigProvider);
      this.vouchersServiceProvider = VouchersServiceFactory.create(this.httpClientProvider, this.serviceConfigProvider);
      this.rewardsRepositoryProvider = RewardsRepositoryFactory.create(this.rewardsServiceProvider, this.consumerServiceProvider, this.vouchersServiceProvider, this.tenantProviderProvider);
      this.rewardsFeatureProvider = RewardsFeatureFactory.create(this.featureFlagFactoryProvider);
      this.walletApiFeaturesProvider = WalletApiFeaturesFactory.create(this.featureFlagManagerProvider);
      this.lanraLiaAccountServiceProvider = PayAccountServiceFactory.create(this.serviceConfigProvider, this.httpClientProvider);
      this.lanraLiaAllowanceServiceProvider = PayAllowanceServiceFactory.create(this.serviceConfigProvider, this.httpClientProvider);
      this.walletRepositoryProvider = WalletRepositoryFactory.create(this.dispatcherProviderProvider, this.tenantProviderProvider, this.lanraLiaAccountServiceProvider, this.lanraLiaAllowanceServiceProvider);
      this.getIsWalletAccountUseCaseProvider = GetIsWalletAccountUseCaseFactory.create(this.walletApiFeaturesProvider, this.authStateProviderProvider, this.dispatcherProviderProvider, this.walletRepositoryProvider);
      this.getWalletBalanceUseCaseProvider = GetWalletBalanceUseCaseFactory.create(this.dispatcherProviderProvider, this.walletRepositoryProvider);
      this.resourcesProvider = new GetResourcesProvider(appComponent);
      this.brandNameResourcePickerProvider = BrandNameResourcePickerFactory.create(this.serviceConfigProvider);
      this.brandStringFormatterProvider = BrandStringFormatterFactory.create(this.resourcesProvider, this.brandNameResourcePickerProvider);
      this.freeDeliveryUnlinkingFeatureProvider = FreeDeliveryUnlinkingFeatureFactory.create(this.featureFlagFactoryProvider);
      this.freeDeliveryConnectionServiceProvider = FreeDeliveryConnectionServiceFactory.create(this.httpClientProvider, this.serviceConfigProvider);
      this.freeDeliveryConnectionRepositoryProvider = FreeDeliveryConnectionRepositoryFactory.create(this.freeDeliveryConnectionServiceProvider, this.dispatcherProviderProvider, this.tenantProviderProvider);
      this.freeDeliveryUnlinkingUseCaseProvider = FreeDeliveryUnlinkingUseCaseFactory.create(this.freeDeliveryUnlinkingFeatureProvider, this.freeDeliveryConnectionRepositoryProvider);
      // This is the widest dependency set in the file. The rewards, wallet, branding and
      // free-delivery chains above must all be assigned before this line.
      this.accountSectionBuilderProvider = AccountSectionBuilderFactory.create(this.featureFlagManagerProvider, this.authStateProviderProvider, this.rewardsRepositoryProvider, this.rewardsFeatureProvider, this.getIsWalletAccountUseCaseProvider, this.getWalletBalanceUseCaseProvider, this.brandStringFormatterProvider, this.freeDeliveryUnlinkingUseCaseProvider);
      this.applicationProvider = new GetApplicationProvider(appComponent);
      this.appInfoProvider = new GetAppInfoProvider(appComponent);
      this.debugPreferencesProvider = new GetDebugPreferencesProvider(appComponent);
      this.serviceAvailabilityCheckerProvider = ServiceAvailabilityCheckerFactory.create(this.applicationProvider, this.appInfoProvider, this.debugPreferencesProvider);
      // The two store-specific country-switch variants share the same flag factory and
      // availability checker. Both are combined in the next lines with the install source.
      this.huaweiBraneNexFeatureProvider = ChannelFactory.of(this.featureFlagFactoryProvider, this.serviceAvailabilityCheckerProvider);
      this.playStoreBraneNexFeatureProvider = ListenerFactory.of(this.featureFlagFactoryProvider, this.serviceAvailabilityCheckerProvider);
      this.installSourceProviderProvider = new GetInstallSourceProviderProvider(appComponent);
      this.braneNexFeatureProvider = CountrySwitchFeatureFactory.create(this.featureFlagFactoryProvider, this.huaweiBraneNexFeatureProvider, this.playStoreBraneNexFeatureProvider, this.installSourceProviderProvider);
      this.countryFlagProviderProvider = CountryFlagProviderFactory.create(this.tenantProviderProvider);
      this.canonicalCountryIdProviderProvider = CanonicalCountryIdProviderFactory.create(this.tenantProviderProvider);
      this.darkModeFeatureProvider = DarkModeFeatureFactory.create(this.featureFlagFactoryProvider);
      this.alcoholSelfExclusionFeatureProvider = AlcoholSelfExclusionFeatureFactory.create(this.featureFlagFactoryProvider);
      this.appSettingsSectionBuilderProvider = AppSettingsSectionBuilderFactory.create(this.localeManagerProvider, this.featureFlagManagerProvider, this.braneNexFeatureProvider, this.countryFlagProviderProvider, this.canonicalCountryIdProviderProvider, this.darkModeFeatureProvider, this.alcoholSelfExclusionFeatureProvider, this.serviceAvailabilityCheckerProvider);
      this.corporateOrderingFeatureProvider = CorporateOrderingFeatureFactory.create(this.featureFlagFactoryProvider);
      this.courierSignupFeatureProvider = CourierSignupFeatureFactory.create(this.featureFlagFactoryProvider);
      this.environmentProvider = new GetEnvironmentProvider(appComponent);
      this.imprintUrlsProvider = ImprintUrlsFactory.create(this.tenantProviderProvider);
      this.privacyUrlsProvider = PrivacyUrlsFactory.create(this.tenantProviderProvider);
      this.termsUrlsProvider = TermsUrlsFactory.create(this.tenantProviderProvider);
      this.cookiesPolicyUrlConfigProvider = CookiesPolicyUrlConfigFactory.create(this.tenantProviderProvider);
      this.corporateOrderingUrlConfigProvider = CorporateOrderingUrlConfigFactory.create(this.tenantProviderProvider);
      this.courierSignupUrlConfigProvider = CourierSignupUrlConfigFactory.create(this.tenantProviderProvider);
      this.appUrlProviderProvider = AppUrlProviderFactory.create(this.environmentProvider, this.appConfigurationProvider, this.imprintUrlsProvider, this.privacyUrlsProvider, this.termsUrlsProvider, this.cookiesPolicyUrlConfigProvider, this.corporateOrderingUrlConfigProvider, this.courierSignupUrlConfigProvider);
      this.aboutSectionBuilderProvider = AboutSectionBuilderFactory.create(this.corporateOrderingFeatureProvider, this.courierSignupFeatureProvider, this.appUrlProviderProvider);
      this.deviceInfoProvider = new GetDeviceInfoProvider(appComponent);
      this.localeProviderProvider = new GetLocaleProviderProvider(appComponent);
      this.appVersionInfoProviderProvider = AppVersionInfoProviderFactory.create(this.applicationProvider, this.dispatcherProviderProvider, this.deviceInfoProvider, this.localeProviderProvider);
      this.versionSectionBuilderProvider = VersionSectionBuilderFactory.create(this.appVersionInfoProviderProvider);
      // The mapper is built inline. The four section builders must all be assigned before this
      // line.
      this.settingsSectionsProviderProvider = SettingsSectionsProviderFactory.create(this.dispatcherProviderProvider, this.settingsFeatureConfigProvider, this.authStateProviderProvider, this.languageLabelProviderProvider, this.appConfigurationProvider, SettingsSectionMapperFactory.create(), this.accountSectionBuilderProvider, this.appSettingsSectionBuilderProvider, this.aboutSectionBuilderProvider, this.versionSectionBuilderProvider);
      this.destinationRouterProvider = new GetDestinationRouterProvider(appComponent);
      this.settingsNavigatorProvider = SettingsNavigatorFactory.create(this.destinationRouterProvider, this.brandNameResourcePickerProvider);
      // The activity passed to the constructor is wrapped here so that the Google sign-in client
      // can depend on it. This is the only binding tied to the activity instance.
      this.activityProvider = dagger.internal.InstanceFactory.create(activity);
      // Wrapped in dagger.internal.DoubleCheck.provider, unlike the neighbouring factories.
      this.googleSignInClientProvider = dagger.internal.DoubleCheck.provider(GoogleSignInClientFactory.create(this.activityProvider));
      this.sessionStoreProvider = new GetSessionStoreProvider(appComponent);
      this.authEventDispatcherProvider = new GetAuthEventDispatcherProvider(appComponent);
      this.crashLoggerProvider = new GetCrashLoggerProvider(appComponent);
      this.facebookWrapperProvider = new GetFacebookWrapperProvider(appComponent);
      this.thirdPartySignOutProvider = ThirdPartySignOutFactory.create(this.applicationProvider, this.crashLoggerProvider, this.facebookWrapperProvider);
      this.eventSenderProvider = new GetEventSenderProvider(appComponent);
      this.authEventLoggerProvider = AuthEventLoggerFactory.create(this.eventSenderProvider, this.crashLoggerProvider);
      // Logout depends on the third-party sign-out and the auth event logger, so both are assigned
      // first.
      this.logoutUseCaseProvider = LogoutUseCaseFactory.create(this.sessionStoreProvider, this.authEventDispatcherProvider, this.thirdPartySignOutProvider, this.dispatcherProviderProvider, this.authEventLoggerProvider);
      this.restaurantMapModuleProvider = RestaurantMapModuleFactory.create(this.applicationProvider);
      this.userPreferencesProvider = new GetUserPreferencesProvider(appComponent);
      this.consumerRepositoryProvider = ConsumerRepositoryFactory.create(this.consumerServiceProvider, this.restaurantMapModuleProvider, this.dispatcherProviderProvider, this.userPreferencesProvider);
      this.coroutineScopeProvider = new GetCoroutineScopeProvider(appComponent);
      this.analyticsEventBufferProvider = new GetAnalyticsEventBufferProvider(appComponent);
      // The user data cleaner draws on the consumer repository, so the restaurant map module and
      // user preferences are set up above it.
      this.userDataCleanerProvider = UserDataCleanerFactory.create(this.dispatcherProviderProvider, this.eventTrackerProvider, this.authStateProviderProvider, this.consumerRepositoryProvider, this.crashLoggerProvider, this.coroutineScopeProvider, this.analyticsEventBufferProvider);
      this.accountDataResetterProvider = AccountDataResetterFactory.create(this.eventTrackerProvider, this.userDataCleanerProvider, this.dispatcherProviderProvider, this.crashLoggerProvider);
      // Combines logout with the account data reset. The settings logout use case below depends on
      // this.
      this.sessionCleanerProvider = SessionCleanerFactory.create(this.logoutUseCaseProvider, this.accountDataResetterProvider);
      this.mainSettingsLogoutUseCaseProvider = MainSettingsLogoutUseCaseFactory.create(this.applicationProvider, SignInOptionsFactory.create(), this.googleSignInClientProvider, this.sessionCleanerProvider, this.crashLoggerProvider);
      this.settingsAnalyticsProvider = SettingsAnalyticsFactory.create(this.eventTrackerProvider);
      this.countryAccessPolicyProvider = CountryAccessPolicyFactory.create(this.tenantProviderProvider);
      this.uiEventProcessorProvider = UiEventProcessorFactory.create(this.mainSettingsLogoutUseCaseProvider, this.userPreferencesProvider, this.appUrlProviderProvider, this.settingsAnalyticsProvider, this.countryAccessPolicyProvider);
      this.contextProvider = new GetContextProvider(appComponent);
      // The module instance comes from the builder, and the Context is supplied by the app
      // component.
      this.activityManagerProvider = ActivityManagerFactory.create(activityManagerModule, this.contextProvider);
      this.appDataClearerProvider = AppDataClearerFactory.create(this.activityManagerProvider);
      this.clearAppDataHandlerProvider = ClearAppDataHandlerFactory.create(this.appDataClearerProvider);
    }
    
    /**
     * Must run after initializeBindings. The settings view model reads providers assigned there,
     * and the map below reads the three view model providers.
     */
    private void initializeMultibindings(ActivityManagerProvider activityManagerModule, AppComponent appComponent, androidx.appcompat.app.c_2 activity)
    {
      // Built here rather than in initializeBindings because it is an entry in the view model map.
      this.settingsViewModelProvider = SettingsViewModelFactory.create(this.dispatcherProviderProvider, this.settingsSectionsProviderProvider, this.settingsNavigatorProvider, this.uiEventProcessorProvider, this.clearAppDataHandlerProvider, this.settingsAnalyticsProvider);
      // view model providers keyed by their class
      this.viewModelMapProvider = dagger.internal.MapProviderFactory.builder(3).put(BottomNavigationViewModel.class, this.bottomNavigationViewModelProvider).put(ThemeSwitcherViewModel.class, this.themeSwitcherViewModelProvider).put(SettingsViewModel.class, this.settingsViewModelProvider).build();
      // The view model factory receives the whole map, so every view model it can build must be
      // added to the map above.
      this.viewModelFactoryProvider = dagger.internal.SingleCheck.provider(ViewModelFactoryFactory.create(this.viewModelMapProvider));
    }
    
    /**
     * Fills the container's members and returns the same instance. A new ActivityDelegate is
     * created for each injection. The navigator is read directly from the app component rather
     * than through navigatorProvider.
     */
    private SettingsContainerViewModel injectSettingsContainerViewModel(SettingsContainerViewModel instance)
    {
      SettingsContainerViewModelMembersInjector.injectNavigator(instance, dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.navigator()));
      SettingsContainerViewModelMembersInjector.injectActivityDelegate(instance, new ActivityDelegate());
      SettingsContainerViewModelMembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      return instance;
    }
    
    @Override
    public void inject(SettingsContainerViewModel settingsContainer)
    {
      injectSettingsContainerViewModel(settingsContainer);
    }
    
    /**
     * dependencies is assigned first, because injection reads the navigator through that field.
     * The multibindings must be initialized after the bindings.
     */
    private ComponentImpl(ActivityManagerProvider activityManagerModule, AppComponent dependencies, androidx.appcompat.app.c_2 activity)
    {
      this.dependencies = dependencies;
      initializeBindings(activityManagerModule, dependencies, activity);
      initializeMultibindings(activityManagerModule, dependencies, activity);
    }
    
    /**
     * Adapter that asks the app component for its navigator on every get() call; it holds no
     * cached value itself. Every Get*Provider class below follows the same pattern for its own
     * accessor.
     */
    private static final class GetNavigatorProvider
      implements dagger.internal.Provider<Navigator>
    {
      private final AppComponent appComponent;
      
      GetNavigatorProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public Navigator get()
      {
        // The result of the app component call is passed through dagger.internal.Preconditions.checkNotNullFromComponent before it is returned.
        // The same applies to every lookup in the adapters below.
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.navigator());
      }
    }
    
    private static final class GetRecentSearchManagerProvider
      implements dagger.internal.Provider<RecentSearchManager>
    {
      private final AppComponent appComponent;
      
      GetRecentSearchManagerProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public RecentSearchManager get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.recentSearchManager());
      }
    }
    
    private static final class GetFeatureFlagFactoryProvider
      implements dagger.internal.Provider<FeatureToggle.FeatureFlagFactory>
    {
      private final AppComponent appComponent;
      
      GetFeatureFlagFactoryProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public FeatureToggle.FeatureFlagFactory get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.featureFlagFactory());
      }
    }
    
    private static final class GetThemeManagerProvider
      implements dagger.internal.Provider<ThemeManager>
    {
      private final AppComponent appComponent;
      
      GetThemeManagerProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public ThemeManager get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.themeManager());
      }
    }
    
    private static final class GetEventTrackerProvider
      implements dagger.internal.Provider<EventTracker>
    {
      private final AppComponent appComponent;
      
      GetEventTrackerProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public EventTracker get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.eventTracker());
      }
    }
    
    private static final class GetDispatcherProviderProvider
      implements dagger.internal.Provider<DispatcherProvider>
    {
      private final AppComponent appComponent;
      
      GetDispatcherProviderProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public DispatcherProvider get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.dispatcherProvider());
      }
    }
    
    private static final class GetSettingsFeatureConfigProvider
      implements dagger.internal.Provider<SettingsFeatureConfig>
    {
      private final AppComponent appComponent;
      
      GetSettingsFeatureConfigProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public SettingsFeatureConfig get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.settingsFeatureConfig());
      }
    }
    
    private static final class GetAuthStateProviderProvider
      implements dagger.internal.Provider<AuthStateProvider>
    {
      private final AppComponent appComponent;
      
      GetAuthStateProviderProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public AuthStateProvider get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.authStateProvider());
      }
    }
    
    private static final class GetLocaleManagerProvider
      implements dagger.internal.Provider<LocaleManager>
    {
      private final AppComponent appComponent;
      
      GetLocaleManagerProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public LocaleManager get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.localeManager());
      }
    }
    
    private static final class GetAppConfigurationProvider
      implements dagger.internal.Provider<AppConfiguration>
    {
      private final AppComponent appComponent;
      
      GetAppConfigurationProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public AppConfiguration get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.appConfiguration());
      }
    }
    
    private static final class GetFeatureFlagManagerProvider
      implements dagger.internal.Provider<FeatureFlagManager>
    {
      private final AppComponent appComponent;
      
      GetFeatureFlagManagerProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public FeatureFlagManager get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.featureFlagManager());
      }
    }
    
    /**
     * The binding type retrofit2.Retrofit is used as it stands. This adapter only forwards the app
     * component's httpClient() accessor.
     */
    private static final class GetHttpClientProvider
      implements dagger.internal.Provider<retrofit2.Retrofit>
    {
      private final AppComponent appComponent;
      
      GetHttpClientProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public retrofit2.Retrofit get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.httpClient());
      }
    }
    
    private static final class GetServiceConfigProvider
      implements dagger.internal.Provider<ServiceConfig>
    {
      private final AppComponent appComponent;
      
      GetServiceConfigProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public ServiceConfig get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.serviceConfig());
      }
    }
    
    private static final class GetTenantProviderProvider
      implements dagger.internal.Provider<TenantProvider>
    {
      private final AppComponent appComponent;
      
      GetTenantProviderProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public TenantProvider get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.tenantProvider());
      }
    }
    
    private static final class GetResourcesProvider
      implements dagger.internal.Provider<Resources>
    {
      private final AppComponent appComponent;
      
      GetResourcesProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public Resources get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.resources());
      }
    }
    
    private static final class GetApplicationProvider
      implements dagger.internal.Provider<Application>
    {
      private final AppComponent appComponent;
      
      GetApplicationProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public Application get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.application());
      }
    }
    
    private static final class GetAppInfoProvider
      implements dagger.internal.Provider<AppInfo>
    {
      private final AppComponent appComponent;
      
      GetAppInfoProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public AppInfo get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.appInfo());
      }
    }
    
    private static final class GetDebugPreferencesProvider
      implements dagger.internal.Provider<DebugPreferences>
    {
      private final AppComponent appComponent;
      
      GetDebugPreferencesProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public DebugPreferences get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.debugPreferences());
      }
    }
    
    private static final class GetInstallSourceProviderProvider
      implements dagger.internal.Provider<InstallSourceProvider>
    {
      private final AppComponent appComponent;
      
      GetInstallSourceProviderProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public InstallSourceProvider get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.installSourceProvider());
      }
    }
    
    private static final class GetEnvironmentProvider
      implements dagger.internal.Provider<Environment>
    {
      private final AppComponent appComponent;
      
      GetEnvironmentProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public Environment get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.environment());
      }
    }
    
    private static final class GetDeviceInfoProvider
      implements dagger.internal.Provider<DeviceInfo>
    {
      private final AppComponent appComponent;
      
      GetDeviceInfoProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public DeviceInfo get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.deviceInfo());
      }
    }
    
    private static final class GetLocaleProviderProvider
      implements dagger.internal.Provider<LocaleProvider>
    {
      private final AppComponent appComponent;
      
      GetLocaleProviderProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public LocaleProvider get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.localeProvider());
      }
    }
    
    private static final class GetDestinationRouterProvider
      implements dagger.internal.Provider<DestinationRouter>
    {
      private final AppComponent appComponent;
      
      GetDestinationRouterProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public DestinationRouter get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.destinationRouter());
      }
    }
    
    private static final class GetSessionStoreProvider
      implements dagger.internal.Provider<SessionStore>
    {
      private final AppComponent appComponent;
      
      GetSessionStoreProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public SessionStore get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.sessionStore());
      }
    }
    
    private static final class GetAuthEventDispatcherProvider
      implements dagger.internal.Provider<AuthEventDispatcher>
    {
      private final AppComponent appComponent;
      
      GetAuthEventDispatcherProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public AuthEventDispatcher get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.authEventDispatcher());
      }
    }
    
    private static final class GetCrashLoggerProvider
      implements dagger.internal.Provider<CrashLogger>
    {
      private final AppComponent appComponent;
      
      GetCrashLoggerProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public CrashLogger get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.crashLogger());
      }
    }
    
    private static final class GetFacebookWrapperProvider
      implements dagger.internal.Provider<FacebookWrapper>
    {
      private final AppComponent appComponent;
      
      GetFacebookWrapperProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public FacebookWrapper get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.facebookWrapper());
      }
    }
    
    private static final class GetEventSenderProvider
      implements dagger.internal.Provider<EventSender>
    {
      private final AppComponent appComponent;
      
      GetEventSenderProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public EventSender get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.eventSender());
      }
    }
    
    private static final class GetUserPreferencesProvider
      implements dagger.internal.Provider<UserPreferences>
    {
      private final AppComponent appComponent;
      
      GetUserPreferencesProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public UserPreferences get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.userPreferences());
      }
    }
    
    /**
     * The binding type kotlinx.coroutines.CoroutineScope is used as it stands. This adapter forwards coroutineScope(),
     * which is given to the user data cleaner.
     */
    private static final class GetCoroutineScopeProvider
      implements dagger.internal.Provider<kotlinx.coroutines.CoroutineScope>
    {
      private final AppComponent appComponent;
      
      GetCoroutineScopeProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public kotlinx.coroutines.CoroutineScope get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.coroutineScope());
      }
    }
    
    private static final class GetAnalyticsEventBufferProvider
      implements dagger.internal.Provider<AnalyticsEventBuffer>
    {
      private final AppComponent appComponent;
      
      GetAnalyticsEventBufferProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public AnalyticsEventBuffer get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.analyticsEventBuffer());
      }
    }
    
    /**
     * Supplies the Context that the ActivityManager binding uses to build the ActivityManager.
     */
    private static final class GetContextProvider
      implements dagger.internal.Provider<Context>
    {
      private final AppComponent appComponent;
      
      GetContextProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public Context get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.context());
      }
    }
  }
}
