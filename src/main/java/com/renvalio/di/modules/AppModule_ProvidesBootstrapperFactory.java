/*
 * Builds the app's Bootstrapper by handing an AppModule instance one AppComponentConfig, one
 * FirebasePerformanceTimer and thirty further providers, each of a distinct type. The constructor
 * and the Provider create overload only store what they receive, while the javax.inject create
 * overload first wraps each provider with Providers.asDaggerProvider. get() resolves the config
 * and timer providers at call time and passes the other thirty on unresolved. It routes everything
 * through the static providesBootstrapper, which calls the module and null-checks its result. No
 * state is kept besides the final fields, so each get() call runs the module method again.
 */
package com.renvalio.di.modules;

import com.renvalio.di.bootstrapping.BootstrapDependenciesThatNeedDorreRioReady;
import com.renvalio.di.bootstrapping.Bootstrapper;
import com.renvalio.di.bootstrapping.initializers.ActivityLifecycleCallbacksInitializer;
import com.renvalio.di.bootstrapping.initializers.AnalyticsInitializer;
import com.renvalio.di.bootstrapping.initializers.AuthStateProviderInitializer;
import com.renvalio.di.bootstrapping.initializers.BootstrapCompleteInitializer;
import com.renvalio.di.bootstrapping.initializers.BrazeInitializer;
import com.renvalio.di.bootstrapping.initializers.BufferedEventsInitializer;
import com.renvalio.di.bootstrapping.initializers.CoilInitializer;
import com.renvalio.di.bootstrapping.initializers.BraneNexTokenExchangeAndTenantCheckerInitializer;
import com.renvalio.di.bootstrapping.initializers.CrashLogInitializer;
import com.renvalio.di.bootstrapping.initializers.DebugAccessInitializer;
import com.renvalio.di.bootstrapping.initializers.DeleteUnknownSearchHistoryInitializer;
import com.renvalio.di.bootstrapping.initializers.ExpApiUserBucketPreferenceCleanupInitializer;
import com.renvalio.di.bootstrapping.initializers.FeedbackInitializer;
import com.renvalio.di.bootstrapping.initializers.GtmSdkInitializer;
import com.renvalio.di.bootstrapping.initializers.HapticsInitializer;
import com.renvalio.di.bootstrapping.initializers.InstabugInitializer;
import com.renvalio.di.bootstrapping.initializers.InstallationIdInitializer;
import com.renvalio.di.bootstrapping.initializers.InstallerInfoInitializer;
import com.renvalio.di.bootstrapping.initializers.LegacyTakeawayPrefsInitializer;
import com.renvalio.di.bootstrapping.initializers.LegacyTakeawaySearchLocationMigrationInitializer;
import com.renvalio.di.bootstrapping.initializers.LegacyTokenMigrationInitializer;
import com.renvalio.di.bootstrapping.initializers.LocaleInitializer;
import com.renvalio.di.bootstrapping.initializers.NotificationsLoggerInitializer;
import com.renvalio.di.bootstrapping.initializers.PieViewLibraryInitializer;
import com.renvalio.di.bootstrapping.initializers.GarsatiaInitializer;
import com.renvalio.di.bootstrapping.initializers.RetailMediaInitializer;
import com.renvalio.di.bootstrapping.initializers.RoktAdsSdkInitializer;
import com.renvalio.di.bootstrapping.initializers.SendbirdInitializer;
import com.renvalio.di.bootstrapping.initializers.ThemeManagerInitializer;
import com.renvalio.di.config.AppComponentConfig;

import performance.FirebasePerformanceTimer;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implementing Factory<Bootstrapper> lets a holder of this object obtain a Bootstrapper through
 * get() without knowing the module method's long argument list. All thirty-three constructor
 * arguments are fixed at construction and cannot change afterwards, since every field is final.
 */
public final class AppModule_ProvidesBootstrapperFactory implements Factory<Bootstrapper> {
  /**
   * The AppModule whose providesBootstrapper method does the actual building. It is not
   * null-checked here, so a null module fails, with a NullPointerException, only when get()
   * reaches the static providesBootstrapper and calls instance.providesBootstrapper.
   */
  private final AppModule module;

  /**
   * One of just two providers that get() resolves itself. Its AppComponentConfig value is fetched
   * anew on every get() call and reaches the module as a plain object, not as a provider.
   */
  private final Provider<AppComponentConfig> appComponentConfigProvider;

  /**
   * The second provider resolved inside get(). If a null provider were stored here, get() would
   * throw NullPointerException before the module is called, because .get() is invoked on it
   * directly.
   */
  private final Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider;

  /**
   * First of thirty providers that get() forwards without calling get() on them. Constructing this
   * factory or calling its get() therefore does not by itself build a CrashLogInitializer; whether
   * and when that happens is decided by the module method that receives the provider.
   */
  private final Provider<CrashLogInitializer> crashLogInitializerProvider;

  /**
   * Stored and forwarded exactly like crashLogInitializerProvider. Every field from here down to
   * retailMediaInitializerProvider follows that same pattern, so the notes on that field apply to
   * each of them.
   */
  private final Provider<GtmSdkInitializer> gtmSdkInitializerProvider;

  private final Provider<ThemeManagerInitializer> themeManagerInitializerProvider;

  private final Provider<InstallationIdInitializer> installationIdInitializerProvider;

  private final Provider<AnalyticsInitializer> analyticsInitializerProvider;

  private final Provider<BufferedEventsInitializer> bufferedEventsInitializerProvider;

  private final Provider<GarsatiaInitializer> garsatiaInitializerProvider;

  private final Provider<BraneNexTokenExchangeAndTenantCheckerInitializer> braneNexTokenExchangeAndTenantCheckerInitializerProvider;

  private final Provider<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider;

  /**
   * Its type name does not end in Initializer, unlike the fields around it, but the code treats it
   * identically. It is stored, forwarded unresolved, and placed between the legacy token migration
   * and activity lifecycle providers in every argument list of this class.
   */
  private final Provider<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider;

  private final Provider<ActivityLifecycleCallbacksInitializer> activityLifecycleCallbacksInitializerProvider;

  private final Provider<NotificationsLoggerInitializer> notificationsLoggerInitializerProvider;

  private final Provider<InstabugInitializer> instabugInitializerProvider;

  private final Provider<PieViewLibraryInitializer> pieViewLibraryInitializerProvider;

  private final Provider<BrazeInitializer> brazeInitializerProvider;

  private final Provider<LocaleInitializer> localeInitializerProvider;

  private final Provider<BootstrapCompleteInitializer> bootstrapCompleteInitializerProvider;

  private final Provider<LegacyTakeawayPrefsInitializer> legacyTakeawayPrefsInitializerProvider;

  private final Provider<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider;

  private final Provider<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider;

  private final Provider<AuthStateProviderInitializer> authStateProviderInitializerProvider;

  private final Provider<CoilInitializer> coilInitializerProvider;

  private final Provider<InstallerInfoInitializer> installerInfoInitializerProvider;

  private final Provider<DebugAccessInitializer> debugAccessInitializerProvider;

  private final Provider<FeedbackInitializer> feedbackInitializerProvider;

  private final Provider<SendbirdInitializer> sendbirdInitializerProvider;

  private final Provider<RoktAdsSdkInitializer> roktAdsSdkInitializerProvider;

  private final Provider<HapticsInitializer> hapticsInitializerProvider;

  private final Provider<ExpApiUserBucketPreferenceCleanupInitializer> expApiUserBucketPreferenceCleanupInitializerProvider;

  /**
   * Last of the provider fields; every argument list in this class (constructor, get(), both
   * create overloads and providesBootstrapper) ends with this provider. A new dependency needs a
   * matching field and a slot in all five of those, plus in the module method itself.
   */
  private final Provider<RetailMediaInitializer> retailMediaInitializerProvider;

  /**
   * Stores each argument as given, with no null checks and no wrapping; both create overloads end
   * here. Every parameter's type argument differs from the others, so passing two providers in
   * swapped order fails to compile rather than silently wiring the wrong dependency.
   */
  public AppModule_ProvidesBootstrapperFactory(AppModule module,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      Provider<CrashLogInitializer> crashLogInitializerProvider,
      Provider<GtmSdkInitializer> gtmSdkInitializerProvider,
      Provider<ThemeManagerInitializer> themeManagerInitializerProvider,
      Provider<InstallationIdInitializer> installationIdInitializerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<BufferedEventsInitializer> bufferedEventsInitializerProvider,
      Provider<GarsatiaInitializer> garsatiaInitializerProvider,
      Provider<BraneNexTokenExchangeAndTenantCheckerInitializer> braneNexTokenExchangeAndTenantCheckerInitializerProvider,
      Provider<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider,
      Provider<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider,
      Provider<ActivityLifecycleCallbacksInitializer> activityLifecycleCallbacksInitializerProvider,
      Provider<NotificationsLoggerInitializer> notificationsLoggerInitializerProvider,
      Provider<InstabugInitializer> instabugInitializerProvider,
      Provider<PieViewLibraryInitializer> pieViewLibraryInitializerProvider,
      Provider<BrazeInitializer> brazeInitializerProvider,
      Provider<LocaleInitializer> localeInitializerProvider,
      Provider<BootstrapCompleteInitializer> bootstrapCompleteInitializerProvider,
      Provider<LegacyTakeawayPrefsInitializer> legacyTakeawayPrefsInitializerProvider,
      Provider<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider,
      Provider<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider,
      Provider<AuthStateProviderInitializer> authStateProviderInitializerProvider,
      Provider<CoilInitializer> coilInitializerProvider,
      Provider<InstallerInfoInitializer> installerInfoInitializerProvider,
      Provider<DebugAccessInitializer> debugAccessInitializerProvider,
      Provider<FeedbackInitializer> feedbackInitializerProvider,
      Provider<SendbirdInitializer> sendbirdInitializerProvider,
      Provider<RoktAdsSdkInitializer> roktAdsSdkInitializerProvider,
      Provider<HapticsInitializer> hapticsInitializerProvider,
      Provider<ExpApiUserBucketPreferenceCleanupInitializer> expApiUserBucketPreferenceCleanupInitializerProvider,
      Provider<RetailMediaInitializer> retailMediaInitializerProvider) {
    // The module is kept as the same reference the caller passed and is never replaced. Any state
    // that AppModule instance holds is therefore shared by all get() calls on this factory.
    this.module = module;
    // This and the next stored provider are the only ones whose values get() obtains itself. A
    // failure in either surfaces from get(), not from this constructor.
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.firebasePerformanceTimerProvider = firebasePerformanceTimerProvider;
    // The remaining thirty assignments only keep providers for later forwarding. None of them is
    // called here, so constructing the factory builds no initializer.
    this.crashLogInitializerProvider = crashLogInitializerProvider;
    this.gtmSdkInitializerProvider = gtmSdkInitializerProvider;
    this.themeManagerInitializerProvider = themeManagerInitializerProvider;
    this.installationIdInitializerProvider = installationIdInitializerProvider;
    this.analyticsInitializerProvider = analyticsInitializerProvider;
    this.bufferedEventsInitializerProvider = bufferedEventsInitializerProvider;
    this.garsatiaInitializerProvider = garsatiaInitializerProvider;
    this.braneNexTokenExchangeAndTenantCheckerInitializerProvider = braneNexTokenExchangeAndTenantCheckerInitializerProvider;
    this.legacyTokenMigrationInitializerProvider = legacyTokenMigrationInitializerProvider;
    this.bootstrapDependenciesThatNeedDorreRioReadyProvider = bootstrapDependenciesThatNeedDorreRioReadyProvider;
    this.activityLifecycleCallbacksInitializerProvider = activityLifecycleCallbacksInitializerProvider;
    this.notificationsLoggerInitializerProvider = notificationsLoggerInitializerProvider;
    this.instabugInitializerProvider = instabugInitializerProvider;
    this.pieViewLibraryInitializerProvider = pieViewLibraryInitializerProvider;
    this.brazeInitializerProvider = brazeInitializerProvider;
    this.localeInitializerProvider = localeInitializerProvider;
    this.bootstrapCompleteInitializerProvider = bootstrapCompleteInitializerProvider;
    this.legacyTakeawayPrefsInitializerProvider = legacyTakeawayPrefsInitializerProvider;
    this.legacyTakeawaySearchLocationMigrationInitializerProvider = legacyTakeawaySearchLocationMigrationInitializerProvider;
    this.deleteUnknownSearchHistoryInitializerProvider = deleteUnknownSearchHistoryInitializerProvider;
    this.authStateProviderInitializerProvider = authStateProviderInitializerProvider;
    this.coilInitializerProvider = coilInitializerProvider;
    this.installerInfoInitializerProvider = installerInfoInitializerProvider;
    this.debugAccessInitializerProvider = debugAccessInitializerProvider;
    this.feedbackInitializerProvider = feedbackInitializerProvider;
    this.sendbirdInitializerProvider = sendbirdInitializerProvider;
    this.roktAdsSdkInitializerProvider = roktAdsSdkInitializerProvider;
    this.hapticsInitializerProvider = hapticsInitializerProvider;
    this.expApiUserBucketPreferenceCleanupInitializerProvider = expApiUserBucketPreferenceCleanupInitializerProvider;
    // After this assignment every field is set and the object is ready for get(); no later method
    // writes any field.
    this.retailMediaInitializerProvider = retailMediaInitializerProvider;
  }

  /**
   * Called each time a Bootstrapper is requested through this factory, and nothing is cached. For
   * example, two get() calls mean two calls each on the config and timer providers, two calls of
   * AppModule.providesBootstrapper, and zero calls from this class on the thirty other providers.
   * Whether the two results are the same object depends on the module and on those providers.
   */
  @Override
  public Bootstrapper get() {
    // Only appComponentConfigProvider and firebasePerformanceTimerProvider are unwrapped with
    // .get(); the thirty others go across as provider objects. Passing Provider fields where the
    // static method expects javax.inject.Provider compiles because Provider is a subtype of
    // javax.inject.Provider, so no conversion is made. Arguments are evaluated left to right, so
    // if the config provider throws, the exception leaves get() before the timer provider, the
    // module or any initializer provider is touched.
    return providesBootstrapper(module, appComponentConfigProvider.get(), firebasePerformanceTimerProvider.get(), crashLogInitializerProvider, gtmSdkInitializerProvider, themeManagerInitializerProvider, installationIdInitializerProvider, analyticsInitializerProvider, bufferedEventsInitializerProvider, garsatiaInitializerProvider, braneNexTokenExchangeAndTenantCheckerInitializerProvider, legacyTokenMigrationInitializerProvider, bootstrapDependenciesThatNeedDorreRioReadyProvider, activityLifecycleCallbacksInitializerProvider, notificationsLoggerInitializerProvider, instabugInitializerProvider, pieViewLibraryInitializerProvider, brazeInitializerProvider, localeInitializerProvider, bootstrapCompleteInitializerProvider, legacyTakeawayPrefsInitializerProvider, legacyTakeawaySearchLocationMigrationInitializerProvider, deleteUnknownSearchHistoryInitializerProvider, authStateProviderInitializerProvider, coilInitializerProvider, installerInfoInitializerProvider, debugAccessInitializerProvider, feedbackInitializerProvider, sendbirdInitializerProvider, roktAdsSdkInitializerProvider, hapticsInitializerProvider, expApiUserBucketPreferenceCleanupInitializerProvider, retailMediaInitializerProvider);
  }

  /**
   * Overload for callers holding javax.inject.Provider providers. Each one is first passed through Providers.asDaggerProvider so it fits
   * the Provider fields; the Provider overload further down skips that step.
   */
  public static AppModule_ProvidesBootstrapperFactory create(AppModule module,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider,
      javax.inject.Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      javax.inject.Provider<CrashLogInitializer> crashLogInitializerProvider,
      javax.inject.Provider<GtmSdkInitializer> gtmSdkInitializerProvider,
      javax.inject.Provider<ThemeManagerInitializer> themeManagerInitializerProvider,
      javax.inject.Provider<InstallationIdInitializer> installationIdInitializerProvider,
      javax.inject.Provider<AnalyticsInitializer> analyticsInitializerProvider,
      javax.inject.Provider<BufferedEventsInitializer> bufferedEventsInitializerProvider,
      javax.inject.Provider<GarsatiaInitializer> garsatiaInitializerProvider,
      javax.inject.Provider<BraneNexTokenExchangeAndTenantCheckerInitializer> braneNexTokenExchangeAndTenantCheckerInitializerProvider,
      javax.inject.Provider<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider,
      javax.inject.Provider<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider,
      javax.inject.Provider<ActivityLifecycleCallbacksInitializer> activityLifecycleCallbacksInitializerProvider,
      javax.inject.Provider<NotificationsLoggerInitializer> notificationsLoggerInitializerProvider,
      javax.inject.Provider<InstabugInitializer> instabugInitializerProvider,
      javax.inject.Provider<PieViewLibraryInitializer> pieViewLibraryInitializerProvider,
      javax.inject.Provider<BrazeInitializer> brazeInitializerProvider,
      javax.inject.Provider<LocaleInitializer> localeInitializerProvider,
      javax.inject.Provider<BootstrapCompleteInitializer> bootstrapCompleteInitializerProvider,
      javax.inject.Provider<LegacyTakeawayPrefsInitializer> legacyTakeawayPrefsInitializerProvider,
      javax.inject.Provider<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider,
      javax.inject.Provider<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider,
      javax.inject.Provider<AuthStateProviderInitializer> authStateProviderInitializerProvider,
      javax.inject.Provider<CoilInitializer> coilInitializerProvider,
      javax.inject.Provider<InstallerInfoInitializer> installerInfoInitializerProvider,
      javax.inject.Provider<DebugAccessInitializer> debugAccessInitializerProvider,
      javax.inject.Provider<FeedbackInitializer> feedbackInitializerProvider,
      javax.inject.Provider<SendbirdInitializer> sendbirdInitializerProvider,
      javax.inject.Provider<RoktAdsSdkInitializer> roktAdsSdkInitializerProvider,
      javax.inject.Provider<HapticsInitializer> hapticsInitializerProvider,
      javax.inject.Provider<ExpApiUserBucketPreferenceCleanupInitializer> expApiUserBucketPreferenceCleanupInitializerProvider,
      javax.inject.Provider<RetailMediaInitializer> retailMediaInitializerProvider) {
    // Every provider, the module excepted, goes through Providers.asDaggerProvider in the same position it holds in the
    // constructor; the module is passed through as is.
    return new AppModule_ProvidesBootstrapperFactory(module, Providers.asDaggerProvider(appComponentConfigProvider), Providers.asDaggerProvider(firebasePerformanceTimerProvider), Providers.asDaggerProvider(crashLogInitializerProvider), Providers.asDaggerProvider(gtmSdkInitializerProvider), Providers.asDaggerProvider(themeManagerInitializerProvider), Providers.asDaggerProvider(installationIdInitializerProvider), Providers.asDaggerProvider(analyticsInitializerProvider), Providers.asDaggerProvider(bufferedEventsInitializerProvider), Providers.asDaggerProvider(garsatiaInitializerProvider), Providers.asDaggerProvider(braneNexTokenExchangeAndTenantCheckerInitializerProvider), Providers.asDaggerProvider(legacyTokenMigrationInitializerProvider), Providers.asDaggerProvider(bootstrapDependenciesThatNeedDorreRioReadyProvider), Providers.asDaggerProvider(activityLifecycleCallbacksInitializerProvider), Providers.asDaggerProvider(notificationsLoggerInitializerProvider), Providers.asDaggerProvider(instabugInitializerProvider), Providers.asDaggerProvider(pieViewLibraryInitializerProvider), Providers.asDaggerProvider(brazeInitializerProvider), Providers.asDaggerProvider(localeInitializerProvider), Providers.asDaggerProvider(bootstrapCompleteInitializerProvider), Providers.asDaggerProvider(legacyTakeawayPrefsInitializerProvider), Providers.asDaggerProvider(legacyTakeawaySearchLocationMigrationInitializerProvider), Providers.asDaggerProvider(deleteUnknownSearchHistoryInitializerProvider), Providers.asDaggerProvider(authStateProviderInitializerProvider), Providers.asDaggerProvider(coilInitializerProvider), Providers.asDaggerProvider(installerInfoInitializerProvider), Providers.asDaggerProvider(debugAccessInitializerProvider), Providers.asDaggerProvider(feedbackInitializerProvider), Providers.asDaggerProvider(sendbirdInitializerProvider), Providers.asDaggerProvider(roktAdsSdkInitializerProvider), Providers.asDaggerProvider(hapticsInitializerProvider), Providers.asDaggerProvider(expApiUserBucketPreferenceCleanupInitializerProvider), Providers.asDaggerProvider(retailMediaInitializerProvider));
  }

  /**
   * Static entry point shared by get() and by callers that already hold a resolved config and
   * timer. It takes those two as values and the rest as javax.inject.Provider, and hands all of
   * them to the module in the same order. Apart from the return check noted inside, it validates
   * nothing: a null appComponentConfig reaches the module unchanged, and a null instance throws
   * NullPointerException at the module call.
   */
  public static Bootstrapper providesBootstrapper(AppModule instance,
      AppComponentConfig appComponentConfig, FirebasePerformanceTimer firebasePerformanceTimer,
      javax.inject.Provider<CrashLogInitializer> crashLogInitializerProvider,
      javax.inject.Provider<GtmSdkInitializer> gtmSdkInitializerProvider,
      javax.inject.Provider<ThemeManagerInitializer> themeManagerInitializerProvider,
      javax.inject.Provider<InstallationIdInitializer> installationIdInitializerProvider,
      javax.inject.Provider<AnalyticsInitializer> analyticsInitializerProvider,
      javax.inject.Provider<BufferedEventsInitializer> bufferedEventsInitializerProvider,
      javax.inject.Provider<GarsatiaInitializer> garsatiaInitializerProvider,
      javax.inject.Provider<BraneNexTokenExchangeAndTenantCheckerInitializer> braneNexTokenExchangeAndTenantCheckerInitializerProvider,
      javax.inject.Provider<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider,
      javax.inject.Provider<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider,
      javax.inject.Provider<ActivityLifecycleCallbacksInitializer> activityLifecycleCallbacksInitializerProvider,
      javax.inject.Provider<NotificationsLoggerInitializer> notificationsLoggerInitializerProvider,
      javax.inject.Provider<InstabugInitializer> instabugInitializerProvider,
      javax.inject.Provider<PieViewLibraryInitializer> pieViewLibraryInitializerProvider,
      javax.inject.Provider<BrazeInitializer> brazeInitializerProvider,
      javax.inject.Provider<LocaleInitializer> localeInitializerProvider,
      javax.inject.Provider<BootstrapCompleteInitializer> bootstrapCompleteInitializerProvider,
      javax.inject.Provider<LegacyTakeawayPrefsInitializer> legacyTakeawayPrefsInitializerProvider,
      javax.inject.Provider<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider,
      javax.inject.Provider<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider,
      javax.inject.Provider<AuthStateProviderInitializer> authStateProviderInitializerProvider,
      javax.inject.Provider<CoilInitializer> coilInitializerProvider,
      javax.inject.Provider<InstallerInfoInitializer> installerInfoInitializerProvider,
      javax.inject.Provider<DebugAccessInitializer> debugAccessInitializerProvider,
      javax.inject.Provider<FeedbackInitializer> feedbackInitializerProvider,
      javax.inject.Provider<SendbirdInitializer> sendbirdInitializerProvider,
      javax.inject.Provider<RoktAdsSdkInitializer> roktAdsSdkInitializerProvider,
      javax.inject.Provider<HapticsInitializer> hapticsInitializerProvider,
      javax.inject.Provider<ExpApiUserBucketPreferenceCleanupInitializer> expApiUserBucketPreferenceCleanupInitializerProvider,
      javax.inject.Provider<RetailMediaInitializer> retailMediaInitializerProvider) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, so every Bootstrapper from
    // this factory, whether from get() or a direct call, passes that step.
    return Preconditions.checkNotNullFromProvides(instance.providesBootstrapper(appComponentConfig, firebasePerformanceTimer, crashLogInitializerProvider, gtmSdkInitializerProvider, themeManagerInitializerProvider, installationIdInitializerProvider, analyticsInitializerProvider, bufferedEventsInitializerProvider, garsatiaInitializerProvider, braneNexTokenExchangeAndTenantCheckerInitializerProvider, legacyTokenMigrationInitializerProvider, bootstrapDependenciesThatNeedDorreRioReadyProvider, activityLifecycleCallbacksInitializerProvider, notificationsLoggerInitializerProvider, instabugInitializerProvider, pieViewLibraryInitializerProvider, brazeInitializerProvider, localeInitializerProvider, bootstrapCompleteInitializerProvider, legacyTakeawayPrefsInitializerProvider, legacyTakeawaySearchLocationMigrationInitializerProvider, deleteUnknownSearchHistoryInitializerProvider, authStateProviderInitializerProvider, coilInitializerProvider, installerInfoInitializerProvider, debugAccessInitializerProvider, feedbackInitializerProvider, sendbirdInitializerProvider, roktAdsSdkInitializerProvider, hapticsInitializerProvider, expApiUserBucketPreferenceCleanupInitializerProvider, retailMediaInitializerProvider));
  }

  /**
   * Overload for callers that already hold Provider providers; they are stored without any wrapping.
   */
  public static AppModule_ProvidesBootstrapperFactory create(AppModule module,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      Provider<CrashLogInitializer> crashLogInitializerProvider,
      Provider<GtmSdkInitializer> gtmSdkInitializerProvider,
      Provider<ThemeManagerInitializer> themeManagerInitializerProvider,
      Provider<InstallationIdInitializer> installationIdInitializerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<BufferedEventsInitializer> bufferedEventsInitializerProvider,
      Provider<GarsatiaInitializer> garsatiaInitializerProvider,
      Provider<BraneNexTokenExchangeAndTenantCheckerInitializer> braneNexTokenExchangeAndTenantCheckerInitializerProvider,
      Provider<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider,
      Provider<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider,
      Provider<ActivityLifecycleCallbacksInitializer> activityLifecycleCallbacksInitializerProvider,
      Provider<NotificationsLoggerInitializer> notificationsLoggerInitializerProvider,
      Provider<InstabugInitializer> instabugInitializerProvider,
      Provider<PieViewLibraryInitializer> pieViewLibraryInitializerProvider,
      Provider<BrazeInitializer> brazeInitializerProvider,
      Provider<LocaleInitializer> localeInitializerProvider,
      Provider<BootstrapCompleteInitializer> bootstrapCompleteInitializerProvider,
      Provider<LegacyTakeawayPrefsInitializer> legacyTakeawayPrefsInitializerProvider,
      Provider<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider,
      Provider<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider,
      Provider<AuthStateProviderInitializer> authStateProviderInitializerProvider,
      Provider<CoilInitializer> coilInitializerProvider,
      Provider<InstallerInfoInitializer> installerInfoInitializerProvider,
      Provider<DebugAccessInitializer> debugAccessInitializerProvider,
      Provider<FeedbackInitializer> feedbackInitializerProvider,
      Provider<SendbirdInitializer> sendbirdInitializerProvider,
      Provider<RoktAdsSdkInitializer> roktAdsSdkInitializerProvider,
      Provider<HapticsInitializer> hapticsInitializerProvider,
      Provider<ExpApiUserBucketPreferenceCleanupInitializer> expApiUserBucketPreferenceCleanupInitializerProvider,
      Provider<RetailMediaInitializer> retailMediaInitializerProvider) {
    // Because Provider extends javax.inject.Provider, a caller whose arguments are all Provider
    // values gets this overload over the javax.inject one, since Java picks the most specific
    // applicable method. The wrapping in the other overload is then skipped with no extra effort.
    // If even one argument is typed only as javax.inject.Provider, the wrapping overload is chosen
    // instead.
    return new AppModule_ProvidesBootstrapperFactory(module, appComponentConfigProvider, firebasePerformanceTimerProvider, crashLogInitializerProvider, gtmSdkInitializerProvider, themeManagerInitializerProvider, installationIdInitializerProvider, analyticsInitializerProvider, bufferedEventsInitializerProvider, garsatiaInitializerProvider, braneNexTokenExchangeAndTenantCheckerInitializerProvider, legacyTokenMigrationInitializerProvider, bootstrapDependenciesThatNeedDorreRioReadyProvider, activityLifecycleCallbacksInitializerProvider, notificationsLoggerInitializerProvider, instabugInitializerProvider, pieViewLibraryInitializerProvider, brazeInitializerProvider, localeInitializerProvider, bootstrapCompleteInitializerProvider, legacyTakeawayPrefsInitializerProvider, legacyTakeawaySearchLocationMigrationInitializerProvider, deleteUnknownSearchHistoryInitializerProvider, authStateProviderInitializerProvider, coilInitializerProvider, installerInfoInitializerProvider, debugAccessInitializerProvider, feedbackInitializerProvider, sendbirdInitializerProvider, roktAdsSdkInitializerProvider, hapticsInitializerProvider, expApiUserBucketPreferenceCleanupInitializerProvider, retailMediaInitializerProvider);
  }
}
