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

import h31.a_2;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds the Bootstrapper by delegating to AppModule.providesBootstrapper. Only the app component
 * config and the performance timer are resolved when get() runs; every initializer is passed on as
 * an unresolved provider, so building the Bootstrapper does not itself build any initializer.
 */
public final class AppModule_ProvidesBootstrapperFactory implements c_2<Bootstrapper> {
  /**
   * The module instance whose providesBootstrapper method does the actual construction; the same
   * instance is used on every get().
   */
  private final AppModule module;

  /**
   * Resolved eagerly on each get() and handed over as a plain AppComponentConfig value.
   */
  private final g_2<AppComponentConfig> appComponentConfigProvider;

  /**
   * Resolved eagerly on each get(), like the config; these are the only two dependencies not
   * passed on as providers.
   */
  private final g_2<FirebasePerformanceTimer> firebasePerformanceTimerProvider;

  /**
   * From here down, each initializer is kept as a provider and forwarded untouched, so when,
   * whether and how often it is resolved is up to the Bootstrapper and not to this factory.
   */
  private final g_2<CrashLogInitializer> crashLogInitializerProvider;

  private final g_2<GtmSdkInitializer> gtmSdkInitializerProvider;

  private final g_2<ThemeManagerInitializer> themeManagerInitializerProvider;

  private final g_2<InstallationIdInitializer> installationIdInitializerProvider;

  private final g_2<AnalyticsInitializer> analyticsInitializerProvider;

  private final g_2<BufferedEventsInitializer> bufferedEventsInitializerProvider;

  private final g_2<GarsatiaInitializer> garsatiaInitializerProvider;

  private final g_2<BraneNexTokenExchangeAndTenantCheckerInitializer> braneNexTokenExchangeAndTenantCheckerInitializerProvider;

  private final g_2<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider;

  /**
   * Passed as a provider like the initializers, so it is not built when the Bootstrapper is
   * created.
   */
  private final g_2<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider;

  private final g_2<ActivityLifecycleCallbacksInitializer> activityLifecycleCallbacksInitializerProvider;

  private final g_2<NotificationsLoggerInitializer> notificationsLoggerInitializerProvider;

  private final g_2<InstabugInitializer> instabugInitializerProvider;

  private final g_2<PieViewLibraryInitializer> pieViewLibraryInitializerProvider;

  private final g_2<BrazeInitializer> brazeInitializerProvider;

  private final g_2<LocaleInitializer> localeInitializerProvider;

  private final g_2<BootstrapCompleteInitializer> bootstrapCompleteInitializerProvider;

  private final g_2<LegacyTakeawayPrefsInitializer> legacyTakeawayPrefsInitializerProvider;

  private final g_2<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider;

  private final g_2<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider;

  private final g_2<AuthStateProviderInitializer> authStateProviderInitializerProvider;

  private final g_2<CoilInitializer> coilInitializerProvider;

  private final g_2<InstallerInfoInitializer> installerInfoInitializerProvider;

  private final g_2<DebugAccessInitializer> debugAccessInitializerProvider;

  private final g_2<FeedbackInitializer> feedbackInitializerProvider;

  private final g_2<SendbirdInitializer> sendbirdInitializerProvider;

  private final g_2<RoktAdsSdkInitializer> roktAdsSdkInitializerProvider;

  private final g_2<HapticsInitializer> hapticsInitializerProvider;

  private final g_2<ExpApiUserBucketPreferenceCleanupInitializer> expApiUserBucketPreferenceCleanupInitializerProvider;

  private final g_2<RetailMediaInitializer> retailMediaInitializerProvider;

  /**
   * Takes 33 dependencies in a fixed order that must match providesBootstrapper's parameter list
   * exactly. Several share the same generic shape, so a swapped pair would still compile if the
   * types matched; keep the order in the constructor, both create overloads, get() and
   * providesBootstrapper identical.
   */
  public AppModule_ProvidesBootstrapperFactory(AppModule module,
      g_2<AppComponentConfig> appComponentConfigProvider,
      g_2<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      g_2<CrashLogInitializer> crashLogInitializerProvider,
      g_2<GtmSdkInitializer> gtmSdkInitializerProvider,
      g_2<ThemeManagerInitializer> themeManagerInitializerProvider,
      g_2<InstallationIdInitializer> installationIdInitializerProvider,
      g_2<AnalyticsInitializer> analyticsInitializerProvider,
      g_2<BufferedEventsInitializer> bufferedEventsInitializerProvider,
      g_2<GarsatiaInitializer> garsatiaInitializerProvider,
      g_2<BraneNexTokenExchangeAndTenantCheckerInitializer> braneNexTokenExchangeAndTenantCheckerInitializerProvider,
      g_2<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider,
      g_2<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider,
      g_2<ActivityLifecycleCallbacksInitializer> activityLifecycleCallbacksInitializerProvider,
      g_2<NotificationsLoggerInitializer> notificationsLoggerInitializerProvider,
      g_2<InstabugInitializer> instabugInitializerProvider,
      g_2<PieViewLibraryInitializer> pieViewLibraryInitializerProvider,
      g_2<BrazeInitializer> brazeInitializerProvider,
      g_2<LocaleInitializer> localeInitializerProvider,
      g_2<BootstrapCompleteInitializer> bootstrapCompleteInitializerProvider,
      g_2<LegacyTakeawayPrefsInitializer> legacyTakeawayPrefsInitializerProvider,
      g_2<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider,
      g_2<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider,
      g_2<AuthStateProviderInitializer> authStateProviderInitializerProvider,
      g_2<CoilInitializer> coilInitializerProvider,
      g_2<InstallerInfoInitializer> installerInfoInitializerProvider,
      g_2<DebugAccessInitializer> debugAccessInitializerProvider,
      g_2<FeedbackInitializer> feedbackInitializerProvider,
      g_2<SendbirdInitializer> sendbirdInitializerProvider,
      g_2<RoktAdsSdkInitializer> roktAdsSdkInitializerProvider,
      g_2<HapticsInitializer> hapticsInitializerProvider,
      g_2<ExpApiUserBucketPreferenceCleanupInitializer> expApiUserBucketPreferenceCleanupInitializerProvider,
      g_2<RetailMediaInitializer> retailMediaInitializerProvider) {
    // Stores references only; nothing is resolved in the constructor, so building this factory has
    // no side effects on the dependency graph.
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.firebasePerformanceTimerProvider = firebasePerformanceTimerProvider;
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
    this.retailMediaInitializerProvider = retailMediaInitializerProvider;
  }

  /**
   * Each call resolves the config and timer again and asks the module for a new Bootstrapper; this
   * factory does no caching, so any single-instance guarantee has to come from a scope wrapped
   * around it.
   */
  @Override
  public Bootstrapper get() {
    // The first two arguments are resolved values and the remaining 31 are providers, matching the
    // split in providesBootstrapper's signature. Changing one of those providers to an eager
    // .get() here would make its initializer build whenever the Bootstrapper is built.
    return providesBootstrapper(module, appComponentConfigProvider.get(), firebasePerformanceTimerProvider.get(), crashLogInitializerProvider, gtmSdkInitializerProvider, themeManagerInitializerProvider, installationIdInitializerProvider, analyticsInitializerProvider, bufferedEventsInitializerProvider, garsatiaInitializerProvider, braneNexTokenExchangeAndTenantCheckerInitializerProvider, legacyTokenMigrationInitializerProvider, bootstrapDependenciesThatNeedDorreRioReadyProvider, activityLifecycleCallbacksInitializerProvider, notificationsLoggerInitializerProvider, instabugInitializerProvider, pieViewLibraryInitializerProvider, brazeInitializerProvider, localeInitializerProvider, bootstrapCompleteInitializerProvider, legacyTakeawayPrefsInitializerProvider, legacyTakeawaySearchLocationMigrationInitializerProvider, deleteUnknownSearchHistoryInitializerProvider, authStateProviderInitializerProvider, coilInitializerProvider, installerInfoInitializerProvider, debugAccessInitializerProvider, feedbackInitializerProvider, sendbirdInitializerProvider, roktAdsSdkInitializerProvider, hapticsInitializerProvider, expApiUserBucketPreferenceCleanupInitializerProvider, retailMediaInitializerProvider);
  }

  /**
   * Overload for callers holding a_2 providers. Each one is first passed through h_2.a so it fits
   * the g_2 fields; the g_2 overload further down skips that step.
   */
  public static AppModule_ProvidesBootstrapperFactory create(AppModule module,
      a_2<AppComponentConfig> appComponentConfigProvider,
      a_2<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      a_2<CrashLogInitializer> crashLogInitializerProvider,
      a_2<GtmSdkInitializer> gtmSdkInitializerProvider,
      a_2<ThemeManagerInitializer> themeManagerInitializerProvider,
      a_2<InstallationIdInitializer> installationIdInitializerProvider,
      a_2<AnalyticsInitializer> analyticsInitializerProvider,
      a_2<BufferedEventsInitializer> bufferedEventsInitializerProvider,
      a_2<GarsatiaInitializer> garsatiaInitializerProvider,
      a_2<BraneNexTokenExchangeAndTenantCheckerInitializer> braneNexTokenExchangeAndTenantCheckerInitializerProvider,
      a_2<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider,
      a_2<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider,
      a_2<ActivityLifecycleCallbacksInitializer> activityLifecycleCallbacksInitializerProvider,
      a_2<NotificationsLoggerInitializer> notificationsLoggerInitializerProvider,
      a_2<InstabugInitializer> instabugInitializerProvider,
      a_2<PieViewLibraryInitializer> pieViewLibraryInitializerProvider,
      a_2<BrazeInitializer> brazeInitializerProvider,
      a_2<LocaleInitializer> localeInitializerProvider,
      a_2<BootstrapCompleteInitializer> bootstrapCompleteInitializerProvider,
      a_2<LegacyTakeawayPrefsInitializer> legacyTakeawayPrefsInitializerProvider,
      a_2<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider,
      a_2<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider,
      a_2<AuthStateProviderInitializer> authStateProviderInitializerProvider,
      a_2<CoilInitializer> coilInitializerProvider,
      a_2<InstallerInfoInitializer> installerInfoInitializerProvider,
      a_2<DebugAccessInitializer> debugAccessInitializerProvider,
      a_2<FeedbackInitializer> feedbackInitializerProvider,
      a_2<SendbirdInitializer> sendbirdInitializerProvider,
      a_2<RoktAdsSdkInitializer> roktAdsSdkInitializerProvider,
      a_2<HapticsInitializer> hapticsInitializerProvider,
      a_2<ExpApiUserBucketPreferenceCleanupInitializer> expApiUserBucketPreferenceCleanupInitializerProvider,
      a_2<RetailMediaInitializer> retailMediaInitializerProvider) {
    // Every provider, the module excepted, goes through h_2.a in the same position it holds in the
    // constructor; the module is passed through as is.
    return new AppModule_ProvidesBootstrapperFactory(module, h_2.a(appComponentConfigProvider), h_2.a(firebasePerformanceTimerProvider), h_2.a(crashLogInitializerProvider), h_2.a(gtmSdkInitializerProvider), h_2.a(themeManagerInitializerProvider), h_2.a(installationIdInitializerProvider), h_2.a(analyticsInitializerProvider), h_2.a(bufferedEventsInitializerProvider), h_2.a(garsatiaInitializerProvider), h_2.a(braneNexTokenExchangeAndTenantCheckerInitializerProvider), h_2.a(legacyTokenMigrationInitializerProvider), h_2.a(bootstrapDependenciesThatNeedDorreRioReadyProvider), h_2.a(activityLifecycleCallbacksInitializerProvider), h_2.a(notificationsLoggerInitializerProvider), h_2.a(instabugInitializerProvider), h_2.a(pieViewLibraryInitializerProvider), h_2.a(brazeInitializerProvider), h_2.a(localeInitializerProvider), h_2.a(bootstrapCompleteInitializerProvider), h_2.a(legacyTakeawayPrefsInitializerProvider), h_2.a(legacyTakeawaySearchLocationMigrationInitializerProvider), h_2.a(deleteUnknownSearchHistoryInitializerProvider), h_2.a(authStateProviderInitializerProvider), h_2.a(coilInitializerProvider), h_2.a(installerInfoInitializerProvider), h_2.a(debugAccessInitializerProvider), h_2.a(feedbackInitializerProvider), h_2.a(sendbirdInitializerProvider), h_2.a(roktAdsSdkInitializerProvider), h_2.a(hapticsInitializerProvider), h_2.a(expApiUserBucketPreferenceCleanupInitializerProvider), h_2.a(retailMediaInitializerProvider));
  }

  /**
   * Static entry point that does the construction. It can also be called directly with an already
   * resolved config and timer, bypassing the factory instance.
   */
  public static Bootstrapper providesBootstrapper(AppModule instance,
      AppComponentConfig appComponentConfig, FirebasePerformanceTimer firebasePerformanceTimer,
      a_2<CrashLogInitializer> crashLogInitializerProvider,
      a_2<GtmSdkInitializer> gtmSdkInitializerProvider,
      a_2<ThemeManagerInitializer> themeManagerInitializerProvider,
      a_2<InstallationIdInitializer> installationIdInitializerProvider,
      a_2<AnalyticsInitializer> analyticsInitializerProvider,
      a_2<BufferedEventsInitializer> bufferedEventsInitializerProvider,
      a_2<GarsatiaInitializer> garsatiaInitializerProvider,
      a_2<BraneNexTokenExchangeAndTenantCheckerInitializer> braneNexTokenExchangeAndTenantCheckerInitializerProvider,
      a_2<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider,
      a_2<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider,
      a_2<ActivityLifecycleCallbacksInitializer> activityLifecycleCallbacksInitializerProvider,
      a_2<NotificationsLoggerInitializer> notificationsLoggerInitializerProvider,
      a_2<InstabugInitializer> instabugInitializerProvider,
      a_2<PieViewLibraryInitializer> pieViewLibraryInitializerProvider,
      a_2<BrazeInitializer> brazeInitializerProvider,
      a_2<LocaleInitializer> localeInitializerProvider,
      a_2<BootstrapCompleteInitializer> bootstrapCompleteInitializerProvider,
      a_2<LegacyTakeawayPrefsInitializer> legacyTakeawayPrefsInitializerProvider,
      a_2<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider,
      a_2<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider,
      a_2<AuthStateProviderInitializer> authStateProviderInitializerProvider,
      a_2<CoilInitializer> coilInitializerProvider,
      a_2<InstallerInfoInitializer> installerInfoInitializerProvider,
      a_2<DebugAccessInitializer> debugAccessInitializerProvider,
      a_2<FeedbackInitializer> feedbackInitializerProvider,
      a_2<SendbirdInitializer> sendbirdInitializerProvider,
      a_2<RoktAdsSdkInitializer> roktAdsSdkInitializerProvider,
      a_2<HapticsInitializer> hapticsInitializerProvider,
      a_2<ExpApiUserBucketPreferenceCleanupInitializer> expApiUserBucketPreferenceCleanupInitializerProvider,
      a_2<RetailMediaInitializer> retailMediaInitializerProvider) {
    // The module's result goes through f_2.e before it is returned, so every Bootstrapper from
    // this factory, whether from get() or a direct call, passes that step.
    return f_2.e(instance.providesBootstrapper(appComponentConfig, firebasePerformanceTimer, crashLogInitializerProvider, gtmSdkInitializerProvider, themeManagerInitializerProvider, installationIdInitializerProvider, analyticsInitializerProvider, bufferedEventsInitializerProvider, garsatiaInitializerProvider, braneNexTokenExchangeAndTenantCheckerInitializerProvider, legacyTokenMigrationInitializerProvider, bootstrapDependenciesThatNeedDorreRioReadyProvider, activityLifecycleCallbacksInitializerProvider, notificationsLoggerInitializerProvider, instabugInitializerProvider, pieViewLibraryInitializerProvider, brazeInitializerProvider, localeInitializerProvider, bootstrapCompleteInitializerProvider, legacyTakeawayPrefsInitializerProvider, legacyTakeawaySearchLocationMigrationInitializerProvider, deleteUnknownSearchHistoryInitializerProvider, authStateProviderInitializerProvider, coilInitializerProvider, installerInfoInitializerProvider, debugAccessInitializerProvider, feedbackInitializerProvider, sendbirdInitializerProvider, roktAdsSdkInitializerProvider, hapticsInitializerProvider, expApiUserBucketPreferenceCleanupInitializerProvider, retailMediaInitializerProvider));
  }

  /**
   * Overload for callers that already hold g_2 providers; they are stored without any wrapping.
   */
  public static AppModule_ProvidesBootstrapperFactory create(AppModule module,
      g_2<AppComponentConfig> appComponentConfigProvider,
      g_2<FirebasePerformanceTimer> firebasePerformanceTimerProvider,
      g_2<CrashLogInitializer> crashLogInitializerProvider,
      g_2<GtmSdkInitializer> gtmSdkInitializerProvider,
      g_2<ThemeManagerInitializer> themeManagerInitializerProvider,
      g_2<InstallationIdInitializer> installationIdInitializerProvider,
      g_2<AnalyticsInitializer> analyticsInitializerProvider,
      g_2<BufferedEventsInitializer> bufferedEventsInitializerProvider,
      g_2<GarsatiaInitializer> garsatiaInitializerProvider,
      g_2<BraneNexTokenExchangeAndTenantCheckerInitializer> braneNexTokenExchangeAndTenantCheckerInitializerProvider,
      g_2<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider,
      g_2<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider,
      g_2<ActivityLifecycleCallbacksInitializer> activityLifecycleCallbacksInitializerProvider,
      g_2<NotificationsLoggerInitializer> notificationsLoggerInitializerProvider,
      g_2<InstabugInitializer> instabugInitializerProvider,
      g_2<PieViewLibraryInitializer> pieViewLibraryInitializerProvider,
      g_2<BrazeInitializer> brazeInitializerProvider,
      g_2<LocaleInitializer> localeInitializerProvider,
      g_2<BootstrapCompleteInitializer> bootstrapCompleteInitializerProvider,
      g_2<LegacyTakeawayPrefsInitializer> legacyTakeawayPrefsInitializerProvider,
      g_2<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider,
      g_2<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider,
      g_2<AuthStateProviderInitializer> authStateProviderInitializerProvider,
      g_2<CoilInitializer> coilInitializerProvider,
      g_2<InstallerInfoInitializer> installerInfoInitializerProvider,
      g_2<DebugAccessInitializer> debugAccessInitializerProvider,
      g_2<FeedbackInitializer> feedbackInitializerProvider,
      g_2<SendbirdInitializer> sendbirdInitializerProvider,
      g_2<RoktAdsSdkInitializer> roktAdsSdkInitializerProvider,
      g_2<HapticsInitializer> hapticsInitializerProvider,
      g_2<ExpApiUserBucketPreferenceCleanupInitializer> expApiUserBucketPreferenceCleanupInitializerProvider,
      g_2<RetailMediaInitializer> retailMediaInitializerProvider) {
    // Same argument order as the constructor, so a mismatch between the two create overloads shows
    // up only where adjacent parameters have different types.
    return new AppModule_ProvidesBootstrapperFactory(module, appComponentConfigProvider, firebasePerformanceTimerProvider, crashLogInitializerProvider, gtmSdkInitializerProvider, themeManagerInitializerProvider, installationIdInitializerProvider, analyticsInitializerProvider, bufferedEventsInitializerProvider, garsatiaInitializerProvider, braneNexTokenExchangeAndTenantCheckerInitializerProvider, legacyTokenMigrationInitializerProvider, bootstrapDependenciesThatNeedDorreRioReadyProvider, activityLifecycleCallbacksInitializerProvider, notificationsLoggerInitializerProvider, instabugInitializerProvider, pieViewLibraryInitializerProvider, brazeInitializerProvider, localeInitializerProvider, bootstrapCompleteInitializerProvider, legacyTakeawayPrefsInitializerProvider, legacyTakeawaySearchLocationMigrationInitializerProvider, deleteUnknownSearchHistoryInitializerProvider, authStateProviderInitializerProvider, coilInitializerProvider, installerInfoInitializerProvider, debugAccessInitializerProvider, feedbackInitializerProvider, sendbirdInitializerProvider, roktAdsSdkInitializerProvider, hapticsInitializerProvider, expApiUserBucketPreferenceCleanupInitializerProvider, retailMediaInitializerProvider);
  }
}
