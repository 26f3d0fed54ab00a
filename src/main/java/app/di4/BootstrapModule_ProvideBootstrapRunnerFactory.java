package app.di4;

import app.bootstrap.BootstrapDependenciesThatNeedDorreRioReady;
import app.bootstrap.BootstrapRunner;
import app.bootstrap2.AnalyticsEventBufferBootstrapInitializer;
import app.bootstrap2.AnalyticsInitializer;
import app.bootstrap2.AppLocaleBootstrapInitializer;
import app.bootstrap2.ApplicationInitializer;
import app.bootstrap2.ApplicationLifecycleRegistrar;
import app.bootstrap2.AuthStateInitializer;
import app.bootstrap2.BrazeBootstrapInitializer;
import app.bootstrap2.CountryCodeCrashKeyInitializer;
import app.bootstrap2.CrashLoggerBootstrapInitializer;
import app.bootstrap2.CrashReporterBootstrapInitializer;
import app.bootstrap2.DeleteUnknownSearchHistoryInitializer;
import app.bootstrap2.GarsatiaIdBootstrapInitializer;
import app.bootstrap2.GtmBootstrapInitializer;
import app.bootstrap2.InstabugBootstrapInitializer;
import app.bootstrap2.InstallerPackageInitializer;
import app.bootstrap2.LegacyTakeawaySearchLocationMigrationInitializer;
import app.bootstrap2.LegacyTokenMigrationInitializer;
import app.bootstrap2.LogcatCrashLoggerBootstrapInitializer;
import app.bootstrap2.OkHttpImageLoaderBootstrapInitializer;
import app.bootstrap2.PreferencesBootstrapInitializer;
import app.bootstrap2.StrictModeBootstrapInitializer;
import app.bootstrap2.ThemeBootstrapInitializer;
import app.bootstrap2.ThirdPartyLogBridgeInitializer;
import appconfig.AppComponentConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class BootstrapModule_ProvideBootstrapRunnerFactory implements Factory<BootstrapRunner> {
  private final BootstrapModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<CountryCodeCrashKeyInitializer> crashLogInitializerProvider;

  private final Provider<GtmBootstrapInitializer> gtmSdkInitializerProvider;

  private final Provider<ThemeBootstrapInitializer> themeManagerInitializerProvider;

  private final Provider<PreferencesBootstrapInitializer> installationIdInitializerProvider;

  private final Provider<CrashReporterBootstrapInitializer> performanceLoggerInitializerProvider;

  private final Provider<AnalyticsInitializer> analyticsInitializerProvider;

  private final Provider<AnalyticsEventBufferBootstrapInitializer> bufferedEventsInitializerProvider;

  private final Provider<GarsatiaIdBootstrapInitializer> garsatiaInitializerProvider;

  private final Provider<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider;

  private final Provider<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider;

  private final Provider<ApplicationLifecycleRegistrar> activityLifecycleCallbacksInitializerProvider;

  private final Provider<LogcatCrashLoggerBootstrapInitializer> notificationsLoggerInitializerProvider;

  private final Provider<InstabugBootstrapInitializer> instabugInitializerProvider;

  private final Provider<ThirdPartyLogBridgeInitializer> pieViewLibraryInitializerProvider;

  private final Provider<BrazeBootstrapInitializer> brazeInitializerProvider;

  private final Provider<StrictModeBootstrapInitializer> fragmentStrictModeInitializerProvider;

  private final Provider<AppLocaleBootstrapInitializer> localeInitializerProvider;

  private final Provider<CrashLoggerBootstrapInitializer> bootstrapCompleteInitializerProvider;

  private final Provider<ApplicationInitializer> legacyTakeawayPrefsInitializerProvider;

  private final Provider<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider;

  private final Provider<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider;

  private final Provider<AuthStateInitializer> authStateProviderInitializerProvider;

  private final Provider<OkHttpImageLoaderBootstrapInitializer> coilInitializerProvider;

  private final Provider<InstallerPackageInitializer> installerInfoInitializerProvider;

  public BootstrapModule_ProvideBootstrapRunnerFactory(BootstrapModule module,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CountryCodeCrashKeyInitializer> crashLogInitializerProvider,
      Provider<GtmBootstrapInitializer> gtmSdkInitializerProvider,
      Provider<ThemeBootstrapInitializer> themeManagerInitializerProvider,
      Provider<PreferencesBootstrapInitializer> installationIdInitializerProvider,
      Provider<CrashReporterBootstrapInitializer> performanceLoggerInitializerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<AnalyticsEventBufferBootstrapInitializer> bufferedEventsInitializerProvider,
      Provider<GarsatiaIdBootstrapInitializer> garsatiaInitializerProvider,
      Provider<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider,
      Provider<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider,
      Provider<ApplicationLifecycleRegistrar> activityLifecycleCallbacksInitializerProvider,
      Provider<LogcatCrashLoggerBootstrapInitializer> notificationsLoggerInitializerProvider,
      Provider<InstabugBootstrapInitializer> instabugInitializerProvider,
      Provider<ThirdPartyLogBridgeInitializer> pieViewLibraryInitializerProvider,
      Provider<BrazeBootstrapInitializer> brazeInitializerProvider,
      Provider<StrictModeBootstrapInitializer> fragmentStrictModeInitializerProvider,
      Provider<AppLocaleBootstrapInitializer> localeInitializerProvider,
      Provider<CrashLoggerBootstrapInitializer> bootstrapCompleteInitializerProvider,
      Provider<ApplicationInitializer> legacyTakeawayPrefsInitializerProvider,
      Provider<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider,
      Provider<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider,
      Provider<AuthStateInitializer> authStateProviderInitializerProvider,
      Provider<OkHttpImageLoaderBootstrapInitializer> coilInitializerProvider,
      Provider<InstallerPackageInitializer> installerInfoInitializerProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.crashLogInitializerProvider = crashLogInitializerProvider;
    this.gtmSdkInitializerProvider = gtmSdkInitializerProvider;
    this.themeManagerInitializerProvider = themeManagerInitializerProvider;
    this.installationIdInitializerProvider = installationIdInitializerProvider;
    this.performanceLoggerInitializerProvider = performanceLoggerInitializerProvider;
    this.analyticsInitializerProvider = analyticsInitializerProvider;
    this.bufferedEventsInitializerProvider = bufferedEventsInitializerProvider;
    this.garsatiaInitializerProvider = garsatiaInitializerProvider;
    this.legacyTokenMigrationInitializerProvider = legacyTokenMigrationInitializerProvider;
    this.bootstrapDependenciesThatNeedDorreRioReadyProvider = bootstrapDependenciesThatNeedDorreRioReadyProvider;
    this.activityLifecycleCallbacksInitializerProvider = activityLifecycleCallbacksInitializerProvider;
    this.notificationsLoggerInitializerProvider = notificationsLoggerInitializerProvider;
    this.instabugInitializerProvider = instabugInitializerProvider;
    this.pieViewLibraryInitializerProvider = pieViewLibraryInitializerProvider;
    this.brazeInitializerProvider = brazeInitializerProvider;
    this.fragmentStrictModeInitializerProvider = fragmentStrictModeInitializerProvider;
    this.localeInitializerProvider = localeInitializerProvider;
    this.bootstrapCompleteInitializerProvider = bootstrapCompleteInitializerProvider;
    this.legacyTakeawayPrefsInitializerProvider = legacyTakeawayPrefsInitializerProvider;
    this.legacyTakeawaySearchLocationMigrationInitializerProvider = legacyTakeawaySearchLocationMigrationInitializerProvider;
    this.deleteUnknownSearchHistoryInitializerProvider = deleteUnknownSearchHistoryInitializerProvider;
    this.authStateProviderInitializerProvider = authStateProviderInitializerProvider;
    this.coilInitializerProvider = coilInitializerProvider;
    this.installerInfoInitializerProvider = installerInfoInitializerProvider;
  }

  @Override
  public BootstrapRunner get() {
    return provideBootstrapRunner(module, appComponentConfigProvider.get(), crashLogInitializerProvider, gtmSdkInitializerProvider, themeManagerInitializerProvider, installationIdInitializerProvider, performanceLoggerInitializerProvider, analyticsInitializerProvider, bufferedEventsInitializerProvider, garsatiaInitializerProvider, legacyTokenMigrationInitializerProvider, bootstrapDependenciesThatNeedDorreRioReadyProvider, activityLifecycleCallbacksInitializerProvider, notificationsLoggerInitializerProvider, instabugInitializerProvider, pieViewLibraryInitializerProvider, brazeInitializerProvider, fragmentStrictModeInitializerProvider, localeInitializerProvider, bootstrapCompleteInitializerProvider, legacyTakeawayPrefsInitializerProvider, legacyTakeawaySearchLocationMigrationInitializerProvider, deleteUnknownSearchHistoryInitializerProvider, authStateProviderInitializerProvider, coilInitializerProvider, installerInfoInitializerProvider);
  }

  public static BootstrapModule_ProvideBootstrapRunnerFactory create(BootstrapModule module,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CountryCodeCrashKeyInitializer> crashLogInitializerProvider,
      Provider<GtmBootstrapInitializer> gtmSdkInitializerProvider,
      Provider<ThemeBootstrapInitializer> themeManagerInitializerProvider,
      Provider<PreferencesBootstrapInitializer> installationIdInitializerProvider,
      Provider<CrashReporterBootstrapInitializer> performanceLoggerInitializerProvider,
      Provider<AnalyticsInitializer> analyticsInitializerProvider,
      Provider<AnalyticsEventBufferBootstrapInitializer> bufferedEventsInitializerProvider,
      Provider<GarsatiaIdBootstrapInitializer> garsatiaInitializerProvider,
      Provider<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializerProvider,
      Provider<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReadyProvider,
      Provider<ApplicationLifecycleRegistrar> activityLifecycleCallbacksInitializerProvider,
      Provider<LogcatCrashLoggerBootstrapInitializer> notificationsLoggerInitializerProvider,
      Provider<InstabugBootstrapInitializer> instabugInitializerProvider,
      Provider<ThirdPartyLogBridgeInitializer> pieViewLibraryInitializerProvider,
      Provider<BrazeBootstrapInitializer> brazeInitializerProvider,
      Provider<StrictModeBootstrapInitializer> fragmentStrictModeInitializerProvider,
      Provider<AppLocaleBootstrapInitializer> localeInitializerProvider,
      Provider<CrashLoggerBootstrapInitializer> bootstrapCompleteInitializerProvider,
      Provider<ApplicationInitializer> legacyTakeawayPrefsInitializerProvider,
      Provider<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializerProvider,
      Provider<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializerProvider,
      Provider<AuthStateInitializer> authStateProviderInitializerProvider,
      Provider<OkHttpImageLoaderBootstrapInitializer> coilInitializerProvider,
      Provider<InstallerPackageInitializer> installerInfoInitializerProvider) {
    return new BootstrapModule_ProvideBootstrapRunnerFactory(module, appComponentConfigProvider, crashLogInitializerProvider, gtmSdkInitializerProvider, themeManagerInitializerProvider, installationIdInitializerProvider, performanceLoggerInitializerProvider, analyticsInitializerProvider, bufferedEventsInitializerProvider, garsatiaInitializerProvider, legacyTokenMigrationInitializerProvider, bootstrapDependenciesThatNeedDorreRioReadyProvider, activityLifecycleCallbacksInitializerProvider, notificationsLoggerInitializerProvider, instabugInitializerProvider, pieViewLibraryInitializerProvider, brazeInitializerProvider, fragmentStrictModeInitializerProvider, localeInitializerProvider, bootstrapCompleteInitializerProvider, legacyTakeawayPrefsInitializerProvider, legacyTakeawaySearchLocationMigrationInitializerProvider, deleteUnknownSearchHistoryInitializerProvider, authStateProviderInitializerProvider, coilInitializerProvider, installerInfoInitializerProvider);
  }

  public static BootstrapRunner provideBootstrapRunner(BootstrapModule instance,
      AppComponentConfig appComponentConfig,
      javax.inject.Provider<CountryCodeCrashKeyInitializer> crashLogInitializer,
      javax.inject.Provider<GtmBootstrapInitializer> gtmSdkInitializer,
      javax.inject.Provider<ThemeBootstrapInitializer> themeManagerInitializer,
      javax.inject.Provider<PreferencesBootstrapInitializer> installationIdInitializer,
      javax.inject.Provider<CrashReporterBootstrapInitializer> performanceLoggerInitializer,
      javax.inject.Provider<AnalyticsInitializer> analyticsInitializer,
      javax.inject.Provider<AnalyticsEventBufferBootstrapInitializer> bufferedEventsInitializer,
      javax.inject.Provider<GarsatiaIdBootstrapInitializer> garsatiaInitializer,
      javax.inject.Provider<LegacyTokenMigrationInitializer> legacyTokenMigrationInitializer,
      javax.inject.Provider<BootstrapDependenciesThatNeedDorreRioReady> bootstrapDependenciesThatNeedDorreRioReady,
      javax.inject.Provider<ApplicationLifecycleRegistrar> activityLifecycleCallbacksInitializer,
      javax.inject.Provider<LogcatCrashLoggerBootstrapInitializer> notificationsLoggerInitializer,
      javax.inject.Provider<InstabugBootstrapInitializer> instabugInitializer,
      javax.inject.Provider<ThirdPartyLogBridgeInitializer> pieViewLibraryInitializer,
      javax.inject.Provider<BrazeBootstrapInitializer> brazeInitializer,
      javax.inject.Provider<StrictModeBootstrapInitializer> fragmentStrictModeInitializer,
      javax.inject.Provider<AppLocaleBootstrapInitializer> localeInitializer,
      javax.inject.Provider<CrashLoggerBootstrapInitializer> bootstrapCompleteInitializer,
      javax.inject.Provider<ApplicationInitializer> legacyTakeawayPrefsInitializer,
      javax.inject.Provider<LegacyTakeawaySearchLocationMigrationInitializer> legacyTakeawaySearchLocationMigrationInitializer,
      javax.inject.Provider<DeleteUnknownSearchHistoryInitializer> deleteUnknownSearchHistoryInitializer,
      javax.inject.Provider<AuthStateInitializer> authStateProviderInitializer,
      javax.inject.Provider<OkHttpImageLoaderBootstrapInitializer> coilInitializer,
      javax.inject.Provider<InstallerPackageInitializer> installerInfoInitializer) {
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapRunner(appComponentConfig, crashLogInitializer, gtmSdkInitializer, themeManagerInitializer, installationIdInitializer, performanceLoggerInitializer, analyticsInitializer, bufferedEventsInitializer, garsatiaInitializer, legacyTokenMigrationInitializer, bootstrapDependenciesThatNeedDorreRioReady, activityLifecycleCallbacksInitializer, notificationsLoggerInitializer, instabugInitializer, pieViewLibraryInitializer, brazeInitializer, fragmentStrictModeInitializer, localeInitializer, bootstrapCompleteInitializer, legacyTakeawayPrefsInitializer, legacyTakeawaySearchLocationMigrationInitializer, deleteUnknownSearchHistoryInitializer, authStateProviderInitializer, coilInitializer, installerInfoInitializer));
  }
}
