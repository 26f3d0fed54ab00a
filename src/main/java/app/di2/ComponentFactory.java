/*
 * Assembles an Injector for one AppCompatActivity on top of an AppComponent. builder() hands out a
 * ComponentBuilder, both setters must be called, and build() creates a ComponentImpl whose
 * constructor wires every provider before inject can be used. Most inputs are pulled from the app
 * component through small Get*Provider adapters; the rest are composed from *_Factory classes or
 * from lambdas that construct objects on each get(). Three view model providers are gathered into
 * a class-keyed map behind one cached ViewModelFactory. inject(SettingsContainerViewModel) hands
 * that factory, the app component's destination router and a new AppSettingsDispatcher to the
 * container.
 */
package app.di2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renvalio.lanralia.api.network.LanraLiaAccountService;
import com.renvalio.lanralia.api.network.LanraLiaAllowanceService;

import account.store.AuthProvider;
import analytics2.AccountEventTracker;
import app.account.menu.SessionServiceFactory;
import app.account.menu.SettingsSectionMapper;
import app.analytics.buffer.AnalyticsEventBuffer;
import app.analytics.facebook.FacebookWrapper;
import app.analytics2.AnalyticsListener;
import app.auth.AuthEventDispatcher;
import app.auth.repository.LogoutRepository;
import app.auth.repository.LogoutRepository_Factory;
import app.bottomnav.LanguageLabelProvider;
import app.bottomnav.MainSettingsLogoutUseCase;
import app.checkout.features.CorporateOrderingFeature;
import app.checkout.features.CourierSignupFeature;
import app.consumer.local.RestaurantMapModule_Factory;
import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepository_Factory;
import app.consumer.uk.ConsumerClient;
import app.countryflag.CanonicalCountryIdProvider;
import app.countryflag.CountryFlagProvider;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.exclusions.data.ExclusionsStringsFactory;
import app.exclusions.data.FreeDeliveryUnlinkingUseCase;
import app.exclusions.di.AppDataClearer;
import app.exclusions.di.CreateAccountSectionUseCase;
import app.exclusions.di.CreateAppSectionUseCase;
import app.exclusions.di.CreateAppVersionNumberSectionUseCase;
import app.exclusions.di.CreateLinksSectionUseCase;
import app.exclusions.di.ExclusionsControllerFactory;
import app.exclusions.di.ExclusionsInteractorFactory;
import app.exclusions.di.ExclusionsModelFactory;
import app.exclusions.di.ExclusionsPresenterFactory;
import app.exclusions.di.ExclusionsRepositoryFactory;
import app.exclusions.di.ExclusionsScreenFactory;
import app.exclusions.di.GetSettingsContentsUseCase;
import app.feature.BraneNexFeature;
import app.feature.BraneNexFeature_Factory;
import app.feature.ChannelFactory;
import app.feature.ConnectorFactory;
import app.feature.FeatureToggle;
import app.feature.GooglePlacesSearchFeature_Factory;
import app.feature.ListenerFactory;
import app.feature.LoaderFactory;
import app.feature.LorroviaFeature;
import app.feature.LorroviaFeature_Factory;
import app.feature.MapperFactory;
import app.feature.ReaderFactory;
import app.feature.RewardsFeature_Factory;
import app.feature.SerializerFactory;
import app.feature.TemplateFactory;
import app.format.MoneyFormatter;
import app.freedelivery.FreeDeliveryConnectionFactory;
import app.freedelivery.inject.FreeDeliveryMembersInjector;
import app.freedelivery.inject.SettingsContainerViewModel;
import app.inject.GetIsLanraLiaAccountUseCase;
import app.inject.GetLanraLiaBalanceUseCase;
import app.lanralia.api.LanraLiaApiFeatures;
import app.lanralia.repository.LanraLiaRepository;
import app.language.LanguageSettings;
import app.legal.AppUrlProvider;
import app.legal.CookiesPolicyUrlConfig;
import app.legal.CorporateOrderingUrlConfig;
import app.legal.CourierSignupUrlConfig;
import app.legal.ImprintUrls;
import app.legal.PrivacyUrls;
import app.legal.TermsUrls;
import app.navigation.DestinationRouter;
import app.network.result.RewardsInteractorFactory;
import app.network.result.RewardsRepository;
import app.networking.ConnectionServiceFactory;
import app.nightmode.ThemeManager;
import app.payments.LanraLiaServiceModule;
import app.platform.ServiceAvailabilityChecker;
import app.platform.ServiceAvailabilityChecker_Factory;
import app.preferences.AppPreferences;
import app.preferences.DebugPreferences;
import app.rewards.api.RewardsServiceFactory;
import app.rewards.api.VouchersServiceFactory;
import app.settings.AppSettingsDispatcher;
import app.settings.di.GoogleApiAvailabilityProvider;
import app.settings.di.SignInClientProvider;
import app.theme.ThemeSwitcherLogger;
import app.theme.ThemeSwitcherViewModel;
import app.util3.GetVersionCodeUseCase;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandNameResourcePicker_Factory;
import app.variant.BrandStringFormatter;
import app.variant.BrandStringFormatter_Factory;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactory_Factory;
import appconfig.AppComponentConfig;
import appconfig.JetBuildConfig;
import auth.AuthStateProvider;
import auth.tracking.AuthEventLogger;
import auth.tracking.IdentifyEventLogger;
import auth.tracking.IdentifyEventLogger_Factory;
import bottomnav.ActivityFinisher_Factory;
import bottomnav.BottomNavigationViewModel;
import bottomnav.BottomNavigationViewModel_Factory;
import config.AppConfiguration;
import config.AppInfo;
import config.Brand2;
import config.CountryCode;
import config.ReleaseTrack;
import coroutines.CoroutineContexts;
import environment.Environment;
import featureflags.FeatureFlagManager;
import kirk.logging.Kirk;
import recentsearch.RecentSearchManager;
import session.LogoutUseCase;
import session.SessionCleaner;
import session.SessionCleaner_Factory;
import settings.ui.ClearAppDataHandler;
import settings.ui.ClearAppDataHandlerFactory;
import settings.ui.CountryAccessPolicy;
import settings.ui.CountryAccessPolicyFactory;
import settings.ui.SettingsViewModel;
import settings.ui.SettingsViewModelFactory;
import settings.ui.UiEventProcessor;
import settings.ui.UiEventProcessorFactory;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase_Factory;
import xs.AuthEventLogger_Factory;

/**
 * Exposes only builder(); the builder and the component implementation are private nested classes,
 * so callers reach them only through the Injector and Injector.Builder types.
 */
public final class ComponentFactory
{
  /**
   * Each call returns a new builder with both inputs unset. Builders share no state, so separate
   * calls yield independent components.
   */
  public static Injector.Builder builder()
  {
    return new ComponentBuilder();
  }
  
  /**
   * Collects the two required inputs before build(). The setters return this so calls can be
   * chained, and calling a setter again replaces the earlier value.
   */
  private static final class ComponentBuilder
    implements Injector.Builder
  {
    /**
     * Null until setActivity is called. It later becomes the instance handed out by
     * activityProvider, from which the Google sign-in client is made.
     */
    private AppCompatActivity activity;
    
    /**
     * Null until setContainer is called. Every Get*Provider adapter, and the direct router lookup
     * during injection, reads from this component.
     */
    private AppComponent appDependencies;
    
    /**
     * Fails before any wiring if either input is missing, because checkBuilderRequirement throws
     * IllegalStateException naming the unset type. For example, calling build() after only
     * setActivity fails on AppComponent.
     */
    @Override
    public Injector build()
    {
      // The activity is checked first, so when neither input was set the exception names
      // AppCompatActivity.
      dagger.internal.Preconditions.checkBuilderRequirement(this.activity, AppCompatActivity.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appDependencies, AppComponent.class);
      // A new ActivityManagerProvider module is created on every build() and is never taken from
      // the caller. It reaches only the activity manager binding.
      return new ComponentImpl(new ActivityManagerProvider(), this.appDependencies, this.activity);
    }
    
    @Override
    public ComponentBuilder setActivity(AppCompatActivity activity)
    {
      // checkNotNull throws NullPointerException at once on a null activity, so the failure shows
      // at this call rather than later inside build().
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }
    
    @Override
    public ComponentBuilder setContainer(AppComponent appDependencies)
    {
      // Rejects null in the same way as setActivity. The reference is kept as passed and later
      // handed to the component constructor.
      this.appDependencies = dagger.internal.Preconditions.checkNotNull(appDependencies);
      return this;
    }
  }
  
  /**
   * One instance is created per build(), and it owns every provider field. The lambda providers
   * construct a new object on every get(). Within this class, only googleSignInClientProvider and
   * viewModelFactoryProvider are wrapped in DoubleCheck or SingleCheck to cache their first
   * result.
   */
  private static final class ComponentImpl
    implements Injector
  {
    /**
     * Each provider field below is assigned exactly once, in initializeBindings or
     * initializeMultibindings, and is null until the constructor runs them.
     */
    private dagger.internal.Provider<DestinationRouter> destinationRouterProvider;
    
    private dagger.internal.Provider<RecentSearchManager> recentSearchManagerProvider;
    
    private dagger.internal.Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;
    
    /**
     * The most widely shared input. It feeds the bottom navigation flag features, the Lorrovia and
     * BraneNex features, the corporate ordering and courier signup features and several section
     * builders.
     */
    private dagger.internal.Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;
    
    private dagger.internal.Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;
    
    private dagger.internal.Provider<ThemeManager> themeManagerProvider;
    
    private dagger.internal.Provider<AnalyticsListener> analyticsListenerProvider;
    
    private dagger.internal.Provider<ThemeSwitcherLogger> themeSwitcherLoggerProvider;
    
    private dagger.internal.Provider<ThemeSwitcherViewModel> themeSwitcherViewModelProvider;
    
    /**
     * Passed to many bindings, from the LanraLia repository and use cases through the logout
     * repository, consumer repository and identify logger to the settings view model.
     */
    private dagger.internal.Provider<CoroutineContexts> coroutineContextsProvider;
    
    private dagger.internal.Provider<Application> applicationProvider;
    
    private dagger.internal.Provider<AppInfo> appInfoProvider;
    
    private dagger.internal.Provider<DebugPreferences> debugPreferencesProvider;
    
    private dagger.internal.Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;
    
    private dagger.internal.Provider<LorroviaFeature> lorroviaFeatureProvider;
    
    private dagger.internal.Provider<AuthStateProvider> authStateProviderProvider;
    
    private dagger.internal.Provider<JetBuildConfig> buildConfigProvider;
    
    private dagger.internal.Provider<LanguageLabelProvider> languageLabelProviderProvider;
    
    private dagger.internal.Provider<LanguageSettings> languageSettingsProvider;
    
    private dagger.internal.Provider<FeatureFlagManager> featureFlagManagerProvider;
    
    /**
     * The single Retrofit source for every network service built here: the consumer client,
     * rewards, vouchers, connection and both LanraLia services.
     */
    private dagger.internal.Provider<retrofit2.Retrofit> httpClientProvider;
    
    private dagger.internal.Provider<AppConfiguration> appConfigurationProvider;
    
    /**
     * Read by the consumer client, rewards repository, LanraLia repository, free delivery
     * connection, both country providers, the URL configs and the country access policy.
     */
    private dagger.internal.Provider<CountryCode> countryCodeProvider;
    
    private dagger.internal.Provider<ConsumerClient> consumerClientProvider;
    
    private dagger.internal.Provider<RewardsRepository> rewardsRepositoryProvider;
    
    private dagger.internal.Provider<LanraLiaAccountService> lanraLiaAccountServiceProvider;
    
    private dagger.internal.Provider<LanraLiaAllowanceService> lanraLiaAllowanceServiceProvider;
    
    /**
     * An unscoped lambda, so the account use case and the balance use case each receive their own
     * repository, and each repository gets its own pair of services.
     */
    private dagger.internal.Provider<LanraLiaRepository> lanraLiaRepositoryProvider;
    
    private dagger.internal.Provider<GetIsLanraLiaAccountUseCase> getIsLanraLiaAccountUseCaseProvider;
    
    private dagger.internal.Provider<GetLanraLiaBalanceUseCase> getLanraLiaBalanceUseCaseProvider;
    
    private dagger.internal.Provider<Resources> resourcesProvider;
    
    private dagger.internal.Provider<BrandNameResourcePicker> brandNameResourcePickerProvider;
    
    private dagger.internal.Provider<BrandStringFormatter> brandStringFormatterProvider;
    
    private dagger.internal.Provider<FreeDeliveryUnlinkingUseCase> freeDeliveryUnlinkingUseCaseProvider;
    
    private dagger.internal.Provider<CreateAccountSectionUseCase> accountSectionBuilderProvider;
    
    private dagger.internal.Provider<Brand2> brandProvider;
    
    private dagger.internal.Provider<BraneNexFeature> braneNexFeatureProvider;
    
    private dagger.internal.Provider<CountryFlagProvider> countryFlagProviderProvider;
    
    private dagger.internal.Provider<CanonicalCountryIdProvider> canonicalCountryIdProviderProvider;
    
    private dagger.internal.Provider<CreateAppSectionUseCase> appSettingsSectionBuilderProvider;
    
    private dagger.internal.Provider<CorporateOrderingFeature> corporateOrderingFeatureProvider;
    
    private dagger.internal.Provider<CourierSignupFeature> courierSignupFeatureProvider;
    
    private dagger.internal.Provider<Environment> environmentProvider;
    
    private dagger.internal.Provider<AppUrlProvider> appUrlProviderProvider;
    
    private dagger.internal.Provider<CreateLinksSectionUseCase> aboutSectionBuilderProvider;
    
    private dagger.internal.Provider<ReleaseTrack> releaseTrackProvider;
    
    private dagger.internal.Provider<AppComponentConfig> appComponentConfigProvider;
    
    private dagger.internal.Provider<GetVersionCodeUseCase> getVersionCodeUseCaseProvider;
    
    private dagger.internal.Provider<CreateAppVersionNumberSectionUseCase> versionSectionBuilderProvider;
    
    private dagger.internal.Provider<GetSettingsContentsUseCase> settingsSectionsProviderProvider;
    
    private dagger.internal.Provider<MoneyFormatter> moneyFormatterProvider;
    
    private dagger.internal.Provider<SettingsSectionMapper> settingsSectionMapperProvider;
    
    private dagger.internal.Provider<AppCompatActivity> activityProvider;
    
    /**
     * Wrapped in DoubleCheck, so every MainSettingsLogoutUseCase built in this component shares
     * one sign-in client made from the activity.
     */
    private dagger.internal.Provider<GoogleSignInClient> googleSignInClientProvider;
    
    private dagger.internal.Provider<AuthProvider> authProviderProvider;
    
    private dagger.internal.Provider<AuthEventDispatcher> authEventDispatcherProvider;
    
    private dagger.internal.Provider<CrashLogger> crashLoggerProvider;
    
    private dagger.internal.Provider<FacebookWrapper> facebookWrapperProvider;
    
    private dagger.internal.Provider<SessionCleaner> sessionCleanerProvider;
    
    private dagger.internal.Provider<Kirk> kirkProvider;
    
    private dagger.internal.Provider<LogoutRepository> logoutRepositoryProvider;
    
    private dagger.internal.Provider<AppPreferences> userPreferencesProvider;
    
    private dagger.internal.Provider<ConsumerRepository> consumerRepositoryProvider;
    
    private dagger.internal.Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    
    private dagger.internal.Provider<AnalyticsEventBuffer> analyticsEventBufferProvider;
    
    private dagger.internal.Provider<IdentifyEventLogger> identifyEventLoggerProvider;
    
    private dagger.internal.Provider<AuthEventLogger> authEventLoggerProvider;
    
    private dagger.internal.Provider<LogoutUseCase> logoutUseCaseProvider;
    
    private dagger.internal.Provider<MainSettingsLogoutUseCase> mainSettingsLogoutUseCaseProvider;
    
    /**
     * Each get() makes a new AccountEventTracker, so the UI event processor and the settings view
     * model never share one.
     */
    private dagger.internal.Provider<AccountEventTracker> settingsAnalyticsProvider;
    
    private dagger.internal.Provider<CountryAccessPolicy> countryAccessPolicyProvider;
    
    private dagger.internal.Provider<UiEventProcessor> uiEventProcessorProvider;
    
    private dagger.internal.Provider<Context> contextProvider;
    
    /**
     * Built with the ActivityManagerFactory from this package, which passes the app component's
     * Context, not the activity, to the module.
     */
    private dagger.internal.Provider<ActivityManager> activityManagerProvider;
    
    private dagger.internal.Provider<AppDataClearer> appDataClearerProvider;
    
    private dagger.internal.Provider<ClearAppDataHandler> clearAppDataHandlerProvider;
    
    private dagger.internal.Provider<SettingsViewModel> settingsViewModelProvider;
    
    /**
     * Raw type. It holds the map of view model providers built in initializeMultibindings and is
     * read only by ViewModelFactory_Factory.create.
     */
    private dagger.internal.Provider viewModelMapProvider;
    
    /**
     * Wrapped in SingleCheck, so after the first get() repeated injections through this component
     * receive the cached factory.
     */
    private dagger.internal.Provider<ViewModelFactory> viewModelFactoryProvider;
    
    private final ComponentFactory.ComponentImpl componentSelf = this;
    
    /**
     * Kept only for the direct destinationRouter() call in injectSettingsContainerViewModel. The
     * adapters each hold their own copy of the same reference.
     */
    private final AppComponent dependencies;
    
    /**
     * Assignment order matters here. A create(...) call receives the provider object stored in a
     * field at that moment, so every field passed to one must be assigned earlier in this method,
     * or the factory keeps null. Lambda providers read their fields only when get() runs, so they
     * tolerate later assignment but still need this whole method to have finished.
     */
    private void initializeBindings(ActivityManagerProvider activityManagerModule, AppComponent appComponent, AppCompatActivity activity)
    {
      // The router, the recent search manager and the feature flag factory must all exist before
      // BottomNavigationViewModel_Factory.create captures them a few statements below.
      this.destinationRouterProvider = new GetDestinationRouterProvider(appComponent);
      this.recentSearchManagerProvider = new GetRecentSearchManagerProvider(appComponent);
      // Wraps the recent search manager adapter. This use case is consumed only by the bottom
      // navigation view model.
      this.getLatestRecentSearchUseCaseProvider = GetLatestRecentSearchUseCase_Factory.create(this.recentSearchManagerProvider);
      // Each of the four flag features passed to the bottom navigation factory receives this
      // provider itself, not a resolved flag value, so the factory must be assigned first.
      this.featureFlagFactoryProvider = new GetFeatureFlagFactoryProvider(appComponent);
      // ActivityFinisher_Factory.create() and the feature flags are built inline because nothing
      // else in this injector shares them.
      this.bottomNavigationViewModelProvider = BottomNavigationViewModel_Factory.create(this.destinationRouterProvider, ActivityFinisher_Factory.create(), this.getLatestRecentSearchUseCaseProvider, RewardsFeature_Factory.create(this.featureFlagFactoryProvider), GooglePlacesSearchFeature_Factory.create(this.featureFlagFactoryProvider), SerializerFactory.of(this.featureFlagFactoryProvider), LoaderFactory.of(this.featureFlagFactoryProvider));
      // The theme manager and the analytics listener are the only app component inputs of the
      // theme switcher view model.
      this.themeManagerProvider = new GetThemeManagerProvider(appComponent);
      this.analyticsListenerProvider = new GetAnalyticsListenerProvider(appComponent);
      // Each get() reads analyticsListenerProvider at call time and returns a new logger.
      this.themeSwitcherLoggerProvider = () -> new ThemeSwitcherLogger(this.analyticsListenerProvider.get());
      // Every ThemeSwitcherViewModel made here gets its own ThemeSwitcherLogger, because the
      // logger provider is an unscoped lambda.
      this.themeSwitcherViewModelProvider = () -> new ThemeSwitcherViewModel(this.themeManagerProvider.get(), this.themeSwitcherLoggerProvider.get());
      this.coroutineContextsProvider = new GetCoroutineContextsProvider(appComponent);
      // The application, app info and debug preferences are the three inputs of the service
      // availability checker created next.
      this.applicationProvider = new GetApplicationProvider(appComponent);
      this.appInfoProvider = new GetAppInfoProvider(appComponent);
      this.debugPreferencesProvider = new GetDebugPreferencesProvider(appComponent);
      // This checker provider is shared by the Lorrovia feature, the ChannelFactory and
      // ListenerFactory features of BraneNex, and the app settings section builder.
      this.serviceAvailabilityCheckerProvider = ServiceAvailabilityChecker_Factory.create(this.applicationProvider, this.appInfoProvider, this.debugPreferencesProvider);
      // Combines the flag factory with the availability checker. Its only consumer is the settings
      // contents use case.
      this.lorroviaFeatureProvider = LorroviaFeature_Factory.create(this.featureFlagFactoryProvider, this.serviceAvailabilityCheckerProvider);
      this.authStateProviderProvider = new GetAuthStateProviderProvider(appComponent);
      this.buildConfigProvider = new GetBuildConfigProvider(appComponent);
      // Needs only the build config, and a new LanguageLabelProvider is made on each get().
      this.languageLabelProviderProvider = () -> new LanguageLabelProvider(this.buildConfigProvider.get());
      this.languageSettingsProvider = new GetLanguageSettingsProvider(appComponent);
      this.featureFlagManagerProvider = new GetFeatureFlagManagerProvider(appComponent);
      this.httpClientProvider = new GetHttpClientProvider(appComponent);
      this.appConfigurationProvider = new GetAppConfigurationProvider(appComponent);
      // The country code is read by many bindings below, so it is assigned before the first
      // network factory that needs it.
      this.countryCodeProvider = new GetCountryCodeProvider(appComponent);
      // The HTTP client and configuration providers must exist before any of the network service
      // factories below.
      this.consumerClientProvider = DataModule_ProvideConsumerClientFactory.create(new DataModule(), this.countryCodeProvider, this.httpClientProvider, this.appConfigurationProvider);
      // The rewards and vouchers services are created inline from the same Retrofit and
      // configuration providers and are not kept in fields; only the rewards repository uses them.
      this.rewardsRepositoryProvider = RewardsInteractorFactory.create(RewardsServiceFactory.create(this.httpClientProvider, this.appConfigurationProvider), this.consumerClientProvider, VouchersServiceFactory.create(this.httpClientProvider, this.appConfigurationProvider), this.countryCodeProvider);
      // Each get() calls LanraLiaServiceModule.INSTANCE again with the current configuration and
      // Retrofit; the allowance lambda below works the same way.
      this.lanraLiaAccountServiceProvider = () -> LanraLiaServiceModule.INSTANCE.provideLanraLiaAccountService(this.appConfigurationProvider.get(), this.httpClientProvider.get());
      this.lanraLiaAllowanceServiceProvider = () -> LanraLiaServiceModule.INSTANCE.provideLanraLiaAllowanceService(this.appConfigurationProvider.get(), this.httpClientProvider.get());
      // Builds a repository from the coroutine contexts, the country code and both LanraLia
      // services. Neither service lambda caches, so each repository gets the results of fresh
      // module calls.
      this.lanraLiaRepositoryProvider = () -> new LanraLiaRepository(this.coroutineContextsProvider.get(), this.countryCodeProvider.get(), this.lanraLiaAccountServiceProvider.get(), this.lanraLiaAllowanceServiceProvider.get());
      // A new LanraLiaApiFeatures wraps the feature flag manager on every get(). It is combined
      // with the auth state and a repository from the unscoped lambda above.
      this.getIsLanraLiaAccountUseCaseProvider = () -> new GetIsLanraLiaAccountUseCase(new LanraLiaApiFeatures(this.featureFlagManagerProvider.get()), this.authStateProviderProvider.get(), this.coroutineContextsProvider.get(), this.lanraLiaRepositoryProvider.get());
      // The balance use case does not share a repository with the account use case, because each
      // get() pulls its own.
      this.getLanraLiaBalanceUseCaseProvider = () -> new GetLanraLiaBalanceUseCase(this.coroutineContextsProvider.get(), this.lanraLiaRepositoryProvider.get());
      // These resources come from the app component and are used only by the brand string
      // formatter.
      this.resourcesProvider = new GetResourcesProvider(appComponent);
      // Depends on app configuration alone. It is reused by both the brand string formatter and
      // the settings section mapper.
      this.brandNameResourcePickerProvider = BrandNameResourcePicker_Factory.create(this.appConfigurationProvider);
      this.brandStringFormatterProvider = BrandStringFormatter_Factory.create(this.resourcesProvider, this.brandNameResourcePickerProvider);
      // Combines a template flag with a connection built from a connection service, the coroutine
      // contexts and the country code. Only the account section builder consumes it.
      this.freeDeliveryUnlinkingUseCaseProvider = ExclusionsStringsFactory.create(TemplateFactory.of(this.featureFlagFactoryProvider), FreeDeliveryConnectionFactory.create(ConnectionServiceFactory.create(this.httpClientProvider, this.appConfigurationProvider), this.coroutineContextsProvider, this.countryCodeProvider));
      // Takes eight inputs. The rewards repository, both LanraLia use cases, the brand formatter
      // and the free delivery binding are all assigned above, so create() captures non-null
      // providers.
      this.accountSectionBuilderProvider = ExclusionsScreenFactory.create(this.featureFlagManagerProvider, this.authStateProviderProvider, this.rewardsRepositoryProvider, ReaderFactory.of(this.featureFlagFactoryProvider), this.getIsLanraLiaAccountUseCaseProvider, this.getLanraLiaBalanceUseCaseProvider, this.brandStringFormatterProvider, this.freeDeliveryUnlinkingUseCaseProvider);
      // The two store-specific country-switch variants share the same flag factory and
      // availability checker. Both are combined in the next line with the publishing platform.
      this.brandProvider = new GetBrandProvider(appComponent);
      // Only the app settings section builder takes this feature, so it must be assigned before
      // that builder's create() call.
      this.braneNexFeatureProvider = BraneNexFeature_Factory.create(this.featureFlagFactoryProvider, ChannelFactory.of(this.featureFlagFactoryProvider, this.serviceAvailabilityCheckerProvider), ListenerFactory.of(this.featureFlagFactoryProvider, this.serviceAvailabilityCheckerProvider), this.brandProvider);
      // Both country providers wrap the current country code and are made new on each get().
      this.countryFlagProviderProvider = () -> new CountryFlagProvider(this.countryCodeProvider.get());
      this.canonicalCountryIdProviderProvider = () -> new CanonicalCountryIdProvider(this.countryCodeProvider.get());
      // Takes the build config, flag manager, BraneNex feature, both country providers, two inline
      // flag features and the availability checker.
      this.appSettingsSectionBuilderProvider = ExclusionsInteractorFactory.create(this.buildConfigProvider, this.featureFlagManagerProvider, this.braneNexFeatureProvider, this.countryFlagProviderProvider, this.canonicalCountryIdProviderProvider, MapperFactory.of(this.featureFlagFactoryProvider), ConnectorFactory.of(this.featureFlagFactoryProvider), this.serviceAvailabilityCheckerProvider);
      // The corporate ordering and courier signup features read the flag factory at get() time.
      // Both feed only the about section builder.
      this.corporateOrderingFeatureProvider = () -> new CorporateOrderingFeature(this.featureFlagFactoryProvider.get());
      this.courierSignupFeatureProvider = () -> new CourierSignupFeature(this.featureFlagFactoryProvider.get());
      // Used only inside the URL provider lambda below.
      this.environmentProvider = new GetEnvironmentProvider(appComponent);
      // Every legal URL config is derived from the country code.
      this.appUrlProviderProvider = () -> {
        // Reading the country code once gives all six URL configs within one AppUrlProvider the
        // same value.
        CountryCode countryCode = this.countryCodeProvider.get();
        // Environment and language settings are read in the same get(). The resulting
        // AppUrlProvider is also consumed directly by the UI event processor, not only by the
        // about section.
        return new AppUrlProvider(this.environmentProvider.get(), this.languageSettingsProvider.get(), new ImprintUrls(countryCode), new TermsUrls(countryCode), new PrivacyUrls(countryCode), new CookiesPolicyUrlConfig(countryCode), new CorporateOrderingUrlConfig(countryCode), new CourierSignupUrlConfig(countryCode));
      };
      // Note the argument order: courier signup first, corporate ordering second, URL provider
      // third.
      this.aboutSectionBuilderProvider = ExclusionsRepositoryFactory.create(this.courierSignupFeatureProvider, this.corporateOrderingFeatureProvider, this.appUrlProviderProvider);
      // The release track and component config feed only GetVersionCodeUseCase.
      this.releaseTrackProvider = new GetReleaseTrackProvider(appComponent);
      this.appComponentConfigProvider = new GetAppComponentConfigProvider(appComponent);
      // Each get() makes a new version code use case from the application, coroutine contexts,
      // release track and component config.
      this.getVersionCodeUseCaseProvider = () -> new GetVersionCodeUseCase(this.applicationProvider.get(), this.coroutineContextsProvider.get(), this.releaseTrackProvider.get(), this.appComponentConfigProvider.get());
      // Wraps that use case provider. It is the last of the four section builders that the
      // settings contents binding needs.
      this.versionSectionBuilderProvider = ExclusionsPresenterFactory.create(this.getVersionCodeUseCaseProvider);
      // The salutation mapper is built inline. The four section builders must all be assigned
      // before this line.
      this.settingsSectionsProviderProvider = ExclusionsControllerFactory.create(this.coroutineContextsProvider, this.lorroviaFeatureProvider, this.authStateProviderProvider, this.languageLabelProviderProvider, this.languageSettingsProvider, ExclusionsModelFactory.getInstance(), this.accountSectionBuilderProvider, this.appSettingsSectionBuilderProvider, this.aboutSectionBuilderProvider, this.versionSectionBuilderProvider);
      // Used only by the settings section mapper, which also reuses the brand name picker from
      // above.
      this.moneyFormatterProvider = new GetMoneyFormatterProvider(appComponent);
      this.settingsSectionMapperProvider = SessionServiceFactory.create(this.moneyFormatterProvider, this.brandNameResourcePickerProvider);
      // InstanceFactory returns the same activity on every get(). It would reject null, though the
      // builder has already done so.
      this.activityProvider = dagger.internal.InstanceFactory.create(activity);
      // Wrapped in dagger.internal.DoubleCheck.provider, unlike the neighbouring factories.
      this.googleSignInClientProvider = dagger.internal.DoubleCheck.provider(SignInClientProvider.create(this.activityProvider));
      // The auth provider and the auth event dispatcher feed only the logout repository.
      this.authProviderProvider = new GetAuthProviderProvider(appComponent);
      this.authEventDispatcherProvider = new GetAuthEventDispatcherProvider(appComponent);
      // Shared by the session cleaner, both auth event loggers, the identify logger and the main
      // settings logout use case.
      this.crashLoggerProvider = new GetCrashLoggerProvider(appComponent);
      this.facebookWrapperProvider = new GetFacebookWrapperProvider(appComponent);
      // Combines the application with the crash logger and the Facebook wrapper. It is consumed
      // only by the logout repository.
      this.sessionCleanerProvider = SessionCleaner_Factory.create(this.applicationProvider, this.crashLoggerProvider, this.facebookWrapperProvider);
      // Needed only by the xs AuthEventLogger_Factory passed into the logout repository.
      this.kirkProvider = new GetKirkProvider(appComponent);
      // The AuthEventLogger_Factory used here comes from package xs and is a different type from
      // the auth.tracking.AuthEventLogger built by authEventLoggerProvider below.
      this.logoutRepositoryProvider = LogoutRepository_Factory.create(this.authProviderProvider, this.authEventDispatcherProvider, this.sessionCleanerProvider, this.coroutineContextsProvider, AuthEventLogger_Factory.create(this.kirkProvider, this.crashLoggerProvider));
      // User preferences feed both the consumer repository and the UI event processor.
      this.userPreferencesProvider = new GetUserPreferencesProvider(appComponent);
      // Reuses the consumer client created for the network services, plus an inline
      // RestaurantMapModule_Factory with no inputs.
      this.consumerRepositoryProvider = ConsumerRepository_Factory.create(this.consumerClientProvider, RestaurantMapModule_Factory.create(), this.coroutineContextsProvider, this.userPreferencesProvider);
      // The coroutine scope and the analytics event buffer are inputs of the identify event logger
      // only.
      this.coroutineScopeProvider = new GetCoroutineScopeProvider(appComponent);
      this.analyticsEventBufferProvider = new GetAnalyticsEventBufferProvider(appComponent);
      // The identify logger draws on the consumer repository, so the consumer client and user
      // preferences are set up above it.
      this.identifyEventLoggerProvider = IdentifyEventLogger_Factory.create(this.coroutineContextsProvider, this.analyticsListenerProvider, this.authStateProviderProvider, this.consumerRepositoryProvider, this.crashLoggerProvider, this.coroutineScopeProvider, this.analyticsEventBufferProvider);
      // Each get() builds a new AuthEventLogger around whatever identifyEventLoggerProvider
      // returns at that moment.
      this.authEventLoggerProvider = () -> new AuthEventLogger(this.analyticsListenerProvider.get(), this.identifyEventLoggerProvider.get(), this.coroutineContextsProvider.get(), this.crashLoggerProvider.get());
      // Logout depends on the logout repository and the auth event logger, so both are assigned
      // first.
      this.logoutUseCaseProvider = () -> new LogoutUseCase(this.logoutRepositoryProvider.get(), this.authEventLoggerProvider.get());
      // Each get() pairs the component's single sign-in client with a fresh logout use case and
      // calls GoogleApiAvailabilityProvider.provideGoogleApiAvailability() again.
      this.mainSettingsLogoutUseCaseProvider = () -> new MainSettingsLogoutUseCase(this.applicationProvider.get(), GoogleApiAvailabilityProvider.provideGoogleApiAvailability(), this.googleSignInClientProvider.get(), this.logoutUseCaseProvider.get(), this.crashLoggerProvider.get());
      // Each get() returns a new AccountEventTracker wrapping the analytics listener.
      this.settingsAnalyticsProvider = () -> new AccountEventTracker(this.analyticsListenerProvider.get());
      // Depends on the country code alone.
      this.countryAccessPolicyProvider = CountryAccessPolicyFactory.create(this.countryCodeProvider);
      // Brings together logout, user preferences, the URL provider, the account tracker and the
      // country access policy; all five are assigned above.
      this.uiEventProcessorProvider = UiEventProcessorFactory.create(this.mainSettingsLogoutUseCaseProvider, this.userPreferencesProvider, this.appUrlProviderProvider, this.settingsAnalyticsProvider, this.countryAccessPolicyProvider);
      // This Context comes from the app component, so the activity manager below is looked up from
      // it rather than from the activity.
      this.contextProvider = new GetContextProvider(appComponent);
      // Uses the module created in build(). Each get() calls getActivityManager, and
      // checkNotNullFromProvides throws NullPointerException if that returns null.
      this.activityManagerProvider = ActivityManagerFactory.create(activityManagerModule, this.contextProvider);
      // A different class with the same simple name as this package's ActivityManagerFactory, so
      // it is written with its full name. It turns the activity manager provider into the
      // AppDataClearer binding.
      this.appDataClearerProvider = app.exclusions.di.ActivityManagerFactory.create(this.activityManagerProvider);
      // The last binding in this method. It is passed to the settings view model in
      // initializeMultibindings.
      this.clearAppDataHandlerProvider = ClearAppDataHandlerFactory.create(this.appDataClearerProvider);
    }
    
    /**
     * Must run after initializeBindings, because the settings view model factory and the map below
     * capture providers assigned there and would otherwise hold nulls.
     */
    private void initializeMultibindings(ActivityManagerProvider activityManagerModule, AppComponent appComponent, AppCompatActivity activity)
    {
      // Has six inputs, all assigned in initializeBindings. This provider has to exist before the
      // map built on the next line.
      this.settingsViewModelProvider = SettingsViewModelFactory.create(this.coroutineContextsProvider, this.settingsSectionsProviderProvider, this.settingsSectionMapperProvider, this.uiEventProcessorProvider, this.clearAppDataHandlerProvider, this.settingsAnalyticsProvider);
      // view model providers keyed by their class
      this.viewModelMapProvider = dagger.internal.MapProviderFactory.<Class<? extends androidx.lifecycle.ViewModel>, androidx.lifecycle.ViewModel>builder(3).put(BottomNavigationViewModel.class, (dagger.internal.Provider) this.bottomNavigationViewModelProvider).put(ThemeSwitcherViewModel.class, (dagger.internal.Provider) this.themeSwitcherViewModelProvider).put(SettingsViewModel.class, (dagger.internal.Provider) this.settingsViewModelProvider).build();
      // SingleCheck caches the first ViewModelFactory without taking a lock, so concurrent first
      // calls could each build one. After that, the cached instance is returned.
      this.viewModelFactoryProvider = dagger.internal.SingleCheck.provider(ViewModelFactory_Factory.create(this.viewModelMapProvider));
    }
    
    /**
     * Fills the container's members and returns the same instance. A new AppSettingsDispatcher is
     * created for each injection. The navigator is read directly from the app component rather
     * than through destinationRouterProvider.
     */
    private SettingsContainerViewModel injectSettingsContainerViewModel(SettingsContainerViewModel instance)
    {
      // checkNotNullFromComponent throws NullPointerException if the app component returns no
      // router, before any member has been set.
      FreeDeliveryMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(this.dependencies.destinationRouter()));
      FreeDeliveryMembersInjector.injectHandler(instance, new AppSettingsDispatcher());
      // The first injection creates and caches the ViewModelFactory; later injections receive the
      // cached one.
      FreeDeliveryMembersInjector.injectLogger(instance, this.viewModelFactoryProvider.get());
      // The same object is returned with its three members set; inject discards the return value.
      return instance;
    }
    
    /**
     * The caller passes an already constructed container, and this call fills in its members in
     * place.
     */
    @Override
    public void inject(SettingsContainerViewModel settingsContainer)
    {
      injectSettingsContainerViewModel(settingsContainer);
    }
    
    /**
     * The component is fully wired once this constructor returns. Providers are not created
     * afterwards, though the objects they produce are built on get().
     */
    private ComponentImpl(ActivityManagerProvider activityManagerModule, AppComponent dependencies, AppCompatActivity activity)
    {
      this.dependencies = dependencies;
      initializeBindings(activityManagerModule, dependencies, activity);
      initializeMultibindings(activityManagerModule, dependencies, activity);
    }
    
    /**
     * Adapter that asks the app component for its destination router on every get() call; it
     * holds no cached value itself. Every Get*Provider class below follows the same pattern for
     * its own accessor.
     */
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
        // The result of the app component call is passed through dagger.internal.Preconditions.checkNotNullFromComponent before it is returned.
        // The same applies to every lookup in the adapters below.
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.destinationRouter());
      }
    }
    
    /**
     * Feeds only GetLatestRecentSearchUseCase_Factory.
     */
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
    
    /**
     * The adapter behind featureFlagFactoryProvider. Each feature built from it calls get() here,
     * which queries the app component again.
     */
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
    
    /**
     * Read only by the theme switcher view model lambda.
     */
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
    
    /**
     * Supplies the analytics listener to the theme switcher logger, the identify logger, the auth
     * event logger and the account tracker.
     */
    private static final class GetAnalyticsListenerProvider
      implements dagger.internal.Provider<AnalyticsListener>
    {
      private final AppComponent appComponent;
      
      GetAnalyticsListenerProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public AnalyticsListener get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.analyticsListener());
      }
    }
    
    /**
     * Forwards coroutineContexts() to the LanraLia, free delivery, version, logout, consumer,
     * identify and settings bindings.
     */
    private static final class GetCoroutineContextsProvider
      implements dagger.internal.Provider<CoroutineContexts>
    {
      private final AppComponent appComponent;
      
      GetCoroutineContextsProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public CoroutineContexts get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.coroutineContexts());
      }
    }
    
    /**
     * The auth state is read by the LanraLia account check, the account section, the settings
     * contents and the identify logger.
     */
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
    
    /**
     * The build config reaches only the language label provider and the app settings section
     * builder.
     */
    private static final class GetBuildConfigProvider
      implements dagger.internal.Provider<JetBuildConfig>
    {
      private final AppComponent appComponent;
      
      GetBuildConfigProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public JetBuildConfig get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.buildConfig());
      }
    }
    
    /**
     * Language settings feed the URL provider lambda and the settings contents use case.
     */
    private static final class GetLanguageSettingsProvider
      implements dagger.internal.Provider<LanguageSettings>
    {
      private final AppComponent appComponent;
      
      GetLanguageSettingsProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public LanguageSettings get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.languageSettings());
      }
    }
    
    /**
     * The configuration is passed, together with Retrofit, to the consumer client and to every
     * service built here, and on its own to the brand name picker.
     */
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
    
    /**
     * The feature flag manager, distinct from the flag factory, feeds LanraLiaApiFeatures and the
     * account and app section builders.
     */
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
     * The binding type retrofit2.Retrofit is used as it stands. This adapter forwards the app
     * component's default Retrofit, whose client sends the signed-in user's token.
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
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.retrofit());
      }
    }
    
    /**
     * The country code is looked up at each get(), so every binding built later sees whatever the
     * app component returns at that time.
     */
    private static final class GetCountryCodeProvider
      implements dagger.internal.Provider<CountryCode>
    {
      private final AppComponent appComponent;
      
      GetCountryCodeProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public CountryCode get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.countryCode());
      }
    }
    
    /**
     * These resources go only to the brand string formatter.
     */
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
    
    /**
     * The application feeds the availability checker, the version code use case, the session
     * cleaner and the main settings logout use case.
     */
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
    
    /**
     * App info and debug preferences both reach only the service availability checker.
     */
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
    
    /**
     * The brand is read only by the BraneNex feature factory.
     */
    private static final class GetBrandProvider
      implements dagger.internal.Provider<Brand2>
    {
      private final AppComponent appComponent;
      
      GetBrandProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public Brand2 get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.brand());
      }
    }
    
    /**
     * The environment is read only by the URL provider lambda.
     */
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
    
    /**
     * Read inside the version code lambda on each get().
     */
    private static final class GetReleaseTrackProvider
      implements dagger.internal.Provider<ReleaseTrack>
    {
      private final AppComponent appComponent;
      
      GetReleaseTrackProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public ReleaseTrack get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.releaseTrack());
      }
    }
    
    private static final class GetAppComponentConfigProvider
      implements dagger.internal.Provider<AppComponentConfig>
    {
      private final AppComponent appComponent;
      
      GetAppComponentConfigProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public AppComponentConfig get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.appComponentConfig());
      }
    }
    
    /**
     * The money formatter goes only to the settings section mapper.
     */
    private static final class GetMoneyFormatterProvider
      implements dagger.internal.Provider<MoneyFormatter>
    {
      private final AppComponent appComponent;
      
      GetMoneyFormatterProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public MoneyFormatter get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.moneyFormatter());
      }
    }
    
    /**
     * Forwards authProvider() into the logout repository.
     */
    private static final class GetAuthProviderProvider
      implements dagger.internal.Provider<AuthProvider>
    {
      private final AppComponent appComponent;
      
      GetAuthProviderProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public AuthProvider get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.authProvider());
      }
    }
    
    /**
     * Forwards authEventDispatcher() into the logout repository.
     */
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
    
    /**
     * The Facebook wrapper reaches only the session cleaner.
     */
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
    
    /**
     * Kirk is passed only into the xs AuthEventLogger_Factory.
     */
    private static final class GetKirkProvider
      implements dagger.internal.Provider<Kirk>
    {
      private final AppComponent appComponent;
      
      GetKirkProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public Kirk get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.kirk());
      }
    }
    
    /**
     * The accessor is userPreferences() while the type is AppPreferences. It is read by the
     * consumer repository and the UI event processor.
     */
    private static final class GetUserPreferencesProvider
      implements dagger.internal.Provider<AppPreferences>
    {
      private final AppComponent appComponent;
      
      GetUserPreferencesProvider(AppComponent appComponent)
      {
        this.appComponent = appComponent;
      }
      
      @Override
      public AppPreferences get()
      {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.userPreferences());
      }
    }
    
    /**
     * The binding type kotlinx.coroutines.CoroutineScope is used as it stands. This adapter forwards coroutineScope(),
     * which is given to the identify event logger.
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
    
    /**
     * Forwards failedAnalyticsEventBuffer(), typed as AnalyticsEventBuffer, to the identify event
     * logger only.
     */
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
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.failedAnalyticsEventBuffer());
      }
    }
    
    /**
     * Its only consumer is the activity manager binding.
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
