/*
 * Assembles the dependency graph for the debug settings screen. builder() returns a builder that
 * takes an AppComponent and the hosting PreferenceFragmentCompat, and build() creates a component
 * whose constructor runs initialize once to link its providers. Values the app already owns, such
 * as the router, country code, preferences, account manager and analytics listener, are pulled
 * through small bridge providers that ask the AppComponent on each get. Debug preferences come
 * from their own factories, some wrapped in DoubleCheck to keep one instance per component, and
 * all of them feed one memoized set that injectDebugFragment writes into a DebugFragment.
 */
package app.debug.settings;

import android.accounts.AccountManager;
import android.app.Application;

import androidx.preference.PreferenceFragmentCompat;

import app.analytics2.AnalyticsListener;

import com.renvalio.debug.DebugFragment;

import java.util.Set;

import app.util3.ViewModelProviderFactory;

import app.debug.preference.AnalyticsLoggerPreference;
import app.debug.preference.AnalyticsLoggerPreferenceFactory;
import app.debug.preference.ApiServerPreference;
import app.debug.preference.ApiServerPreferenceFactory;
import app.debug.preference.AppSettingsPreference;
import app.debug.preference.AppSettingsPreferenceFactory;
import app.debug.preference.BasketSummaryQueryServiceTestingPreference;
import app.debug.preference.BasketSummaryQueryServiceTestingPreferenceFactory;
import app.debug.preference.BrazeInfoPreference;
import app.debug.preference.BrazeInfoPreferenceFactory;
import app.debug.preference.CountryPreference;
import app.debug.preference.CountryPreferenceFactory;
import app.debug.preference.DebugPreference;
import app.debug.preference.DeeplinkTestingPreference;
import app.debug.preference.DeeplinkTestingPreferenceFactory;
import app.debug.preference.DemoPushPreference;
import app.debug.preference.DemoPushPreferenceFactory;
import app.debug.preference.ExpiredTokenPreference;
import app.debug.preference.ExpiredTokenPreferenceFactory;
import app.debug.preference.FailRefreshTokenPreference;
import app.debug.preference.FailRefreshTokenPreferenceFactory;
import app.debug.preference.FeatureEnabledPreference;
import app.debug.preference.FeatureEnabledPreferenceFactory;
import app.debug.preference.FeatureFlagsPreference;
import app.debug.preference.FeatureFlagsPreferenceFactory;
import app.debug.preference.FeatureUnsupportedPreference;
import app.debug.preference.FeatureUnsupportedPreferenceFactory;
import app.debug.preference.ForceMercedesPreference;
import app.debug.preference.ForceMercedesPreferenceFactory;
import app.debug.preference.FreeDeliverySettingsPreference;
import app.debug.preference.FreeDeliverySettingsPreferenceFactory;
import app.debug.preference.FreeDeliveryUnlinkPreference;
import app.debug.preference.FreeDeliveryUnlinkPreferenceFactory;
import app.debug.preference.GoForFreeFeaturePreference;
import app.debug.preference.GoForFreeFeaturePreferenceFactory;
import app.debug.preference.GuestLoginPreference;
import app.debug.preference.GuestLoginPreferenceFactory;
import app.debug.preference.InstallationIdPreference;
import app.debug.preference.InstallationIdPreferenceFactory;
import app.debug.preference.InvalidateTokenPreference;
import app.debug.preference.InvalidateTokenPreferenceFactory;
import app.debug.preference.LanguagePreference;
import app.debug.preference.LanguagePreferenceFactory;
import app.debug.preference.LoadTestingPreference;
import app.debug.preference.LoadTestingPreferenceFactory;
import app.debug.preference.MigrationDataPreference;
import app.debug.preference.MigrationDataPreferenceFactory;
import app.debug.preference.MockModePreference;
import app.debug.preference.MockModePreferenceFactory;
import app.debug.preference.OfflinePreference;
import app.debug.preference.OfflinePreferenceFactory;
import app.debug.preference.OnboardingPreference;
import app.debug.preference.OnboardingPreferenceFactory;
import app.debug.preference.OverrideBuildConfigPreference;
import app.debug.preference.OverrideBuildConfigPreferenceFactory;
import app.debug.preference.OverrideServiceInfoPreference;
import app.debug.preference.OverrideServiceInfoPreferenceFactory;
import app.debug.preference.ReleaseTrackPreference;
import app.debug.preference.ReleaseTrackPreferenceFactory;
import app.debug.preference.SettingsTabPreference;
import app.debug.preference.SettingsTabPreferenceFactory;
import app.debug.preference.SnowplowUserIdPreference;
import app.debug.preference.SnowplowUserIdPreferenceFactory;
import app.debug.preference.TabSettingsPreference;
import app.debug.preference.TabSettingsPreferenceFactory;
import app.debug.preference.TestSuspensionPreference;
import app.debug.preference.TestSuspensionPreferenceFactory;
import app.debug.preference.UserMigrationPreference;
import app.debug.preference.UserMigrationPreferenceFactory;
import app.debug.preference.VersionPreference;
import app.debug.preference.VersionPreferenceFactory;

import app.navigation.DestinationRouter;

import app.di3.AppComponent;

import app.language.LanguageSettings;

import app.preferences.AppPreferences;
import app.preferences.DebugPreferences;
import app.preferences.GeneralPreferences;

import account.store.AccessTokenKeys;
import account.store.AccessTokenKeysFactory;
import account.store.RefreshTokenKeys;
import account.store.RefreshTokenKeysFactory;
import account.store.TokenKeys;

import common.SharedProviderFactory;

import config.AppInfo;
import config.CountryCode;

import environment.Environment;

import app.debug.DebugFragmentFields;

import migration.LegacyUserInfoProvider;
import migration.LegacyUserInfoProviderFactory;
import migration.MigrationStatusDataStore;
import migration.MigrationStatusDataStoreFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for the graph: each call to builder() returns a new builder, so every build yields a
 * separate component with its own memoized preferences.
 */
public final class DebugComponent {
  public static DebugComponentApi.Builder builder() {
    return new AccountManagerProvider();
  }

  /**
   * Collects the AppComponent and the fragment for DebugComponentApi; setters return this so calls
   * can be chained, and both inputs must be set before build is called.
   */
  private static final class AccountManagerProvider implements DebugComponentApi.Builder {
    private AppComponent dependencies;

    private PreferenceFragmentCompat fragment;

    @Override
    public DebugComponentApi.Builder setDependencies(AppComponent dependencies) {
      // Null is rejected right at the setter with a NullPointerException, so build only has to
      // check whether the setter was called at all.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public DebugComponentApi.Builder setFragment(PreferenceFragmentCompat fragment) {
      // Same null rule as setDependencies; this fragment later becomes the single instance behind
      // fragmentProvider.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DebugComponentApi build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; the
      // fragment is checked first, so when both are missing the error names
      // PreferenceFragmentCompat.
      Preconditions.checkBuilderRequirement(fragment, PreferenceFragmentCompat.class);
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      // A new ServiceModule is made for each component; it is the module used both for the token
      // keys and for assembling the preference set.
      return new DebugComponentImpl(new ServiceModule(), dependencies, fragment);
    }
  }

  /**
   * Holds one provider per binding. The fields start out null and are only usable after the
   * constructor's call to initialize has linked them, which happens before any injection can run.
   */
  private static final class DebugComponentImpl implements DebugComponentApi {
    /**
     * Token keys built through ServiceModule from the access and refresh key providers, memoized
     * so the invalidate-token preference gets the same instance on every get within this
     * component.
     */
    private Provider<TokenKeys> tokenKeysProvider;

    private Provider<InvalidateTokenPreference> invalidateTokenPreferenceProvider;

    private Provider<MigrationDataPreference> migrationDataPreferenceProvider;

    private Provider<DemoPushPreference> demoPushPreferenceProvider;

    private Provider<BrazeInfoPreference> brazeInfoPreferenceProvider;

    private Provider<DeeplinkTestingPreference> deeplinkTestingPreferenceProvider;

    private Provider<FeatureUnsupportedPreference> featureUnsupportedPreferenceProvider;

    private Provider<GoForFreeFeaturePreference> goForFreeFeaturePreferenceProvider;

    private Provider<FeatureEnabledPreference> featureEnabledPreferenceProvider;

    private Provider<OnboardingPreference> onboardingPreferenceProvider;

    private Provider<FreeDeliverySettingsPreference> freeDeliverySettingsPreferenceProvider;

    private Provider<FreeDeliveryUnlinkPreference> freeDeliveryUnlinkPreferenceProvider;

    private Provider<SettingsTabPreference> settingsTabPreferenceProvider;

    private Provider<TabSettingsPreference> tabSettingsPreferenceProvider;

    private Provider<GuestLoginPreference> guestLoginPreferenceProvider;

    private Provider<LoadTestingPreference> loadTestingPreferenceProvider;

    private Provider<OfflinePreference> offlinePreferenceProvider;

    private Provider<OverrideServiceInfoPreference> overrideServiceInfoPreferenceProvider;

    private Provider<Application> applicationProvider;

    private Provider<MigrationStatusDataStore> migrationStatusDataStoreProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<LegacyUserInfoProvider> legacyUserInfoProvider;

    private Provider<UserMigrationPreference> userMigrationPreferenceProvider;

    private Provider<ReleaseTrackPreference> releaseTrackPreferenceProvider;

    private Provider<OverrideBuildConfigPreference> overrideBuildConfigPreferenceProvider;

    private Provider<ForceMercedesPreference> forceMercedesPreferenceProvider;

    private Provider<InstallationIdPreference> installationIdPreferenceProvider;

    /**
     * Wraps the fragment passed to the builder; most preference factories take it, which is why it
     * is the first provider assigned in initialize.
     */
    private Provider<PreferenceFragmentCompat> fragmentProvider;

    private Provider<SnowplowUserIdPreference> snowplowUserIdPreferenceProvider;

    private Provider<VersionPreference> versionPreferenceProvider;

    /**
     * The set handed to DebugFragment; memoized, so repeated injections on this component reuse
     * the one set object.
     */
    private Provider<Set<DebugPreference>> debugPreferenceSetProvider;

    private Provider<AnalyticsListener> analyticsListenerProvider;

    private Provider<AnalyticsLoggerPreference> analyticsLoggerPreferenceProvider;

    private Provider<DestinationRouter> destinationRouterProvider;

    private Provider<CountryCode> countryCodeProvider;

    private Provider<CountryPreference> countryPreferenceProvider;

    private Provider<LanguageSettings> languageSettingsProvider;

    private Provider<LanguagePreference> languagePreferenceProvider;

    private Provider<Set<Environment>> environmentsProvider;

    /**
     * Bridge to the AppComponent's DebugPreferences, shared by many preference factories; it
     * caches nothing, so each get asks the AppComponent again.
     */
    private Provider<DebugPreferences> debugPreferencesProvider;

    private Provider<GeneralPreferences> generalPreferencesProvider;

    private Provider<ApiServerPreference> apiServerPreferenceProvider;

    private Provider<MockModePreference> mockModePreferenceProvider;

    private Provider<FeatureFlagsPreference> featureFlagsPreferenceProvider;

    private Provider<AppSettingsPreference> appSettingsPreferenceProvider;

    private Provider<TestSuspensionPreference> testSuspensionPreferenceProvider;

    private Provider<BasketSummaryQueryServiceTestingPreference> basketSummaryQueryServiceTestingPreferenceProvider;

    private Provider<ExpiredTokenPreference> expiredTokenPreferenceProvider;

    private Provider<FailRefreshTokenPreference> failRefreshTokenPreferenceProvider;

    private Provider<AccountManager> accountManagerProvider;

    /**
     * Account type string read from AppComponent.accountType(), passed to the invalidate-token
     * preference.
     */
    private Provider<String> stringProvider;

    /**
     * AppInfo from AppComponent.appInfo2(), used together with the country code to build both the
     * access and the refresh token keys.
     */
    private Provider<AppInfo> appInfo2Provider;

    private Provider<AccessTokenKeys> accessTokenKeysProvider;

    private Provider<RefreshTokenKeys> refreshTokenKeysProvider;

    private final DebugComponentImpl selfReference = this;

    /**
     * The unchecked warnings being suppressed come from the raw casts of
     * SharedProviderFactory.create() to javax.inject.Provider in the calls below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ServiceModule serviceModule, final AppComponent appComponent,
        final PreferenceFragmentCompat fragmentArg) {
      // Order matters throughout this method: each factory is handed the provider references at
      // create time, so a provider must be assigned before any line that passes it on, or the
      // factory would capture null. The fragment comes first because most preferences depend on
      // it.
      this.fragmentProvider = InstanceFactory.create(fragmentArg);
      // DoubleCheck.provider memoizes the factory: the first get builds the preference, later gets
      // return that same object, and concurrent first calls are guarded so only one instance is
      // kept.
      this.versionPreferenceProvider = DoubleCheck.provider(VersionPreferenceFactory.create(fragmentProvider));
      // Bridge providers like this one hold no value of their own; every get calls the matching
      // AppComponent method again.
      this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponent);
      this.analyticsLoggerPreferenceProvider = DoubleCheck.provider(AnalyticsLoggerPreferenceFactory.create(fragmentProvider, analyticsListenerProvider, ViewModelProviderFactory.create()));
      // The destination router feeds the country and language preferences and many of the
      // preferences further down; being a bridge, each get returns whatever the AppComponent gives
      // at that moment.
      this.destinationRouterProvider = new DestinationRouterProvider(appComponent);
      // Country code feeds the country and feature flag preferences here and, further down, both
      // token key factories.
      this.countryCodeProvider = new CountryCodeProvider(appComponent);
      this.countryPreferenceProvider = DoubleCheck.provider(CountryPreferenceFactory.create(fragmentProvider, destinationRouterProvider, countryCodeProvider));
      this.languageSettingsProvider = new LanguageSettingsProvider(appComponent);
      this.languagePreferenceProvider = DoubleCheck.provider(LanguagePreferenceFactory.create(fragmentProvider, destinationRouterProvider, languageSettingsProvider));
      // The next three bridges feed the API server preference; the debug and general preferences
      // are reused by many later preferences as well.
      this.environmentsProvider = new EnvironmentSetProvider(appComponent);
      this.debugPreferencesProvider = new DebugPreferencesProvider(appComponent);
      this.generalPreferencesProvider = new GeneralPreferencesProvider(appComponent);
      // Takes the fragment, the environment set, a shared provider and both the debug and general
      // preferences; wrapped in DoubleCheck, so one API server preference exists per component.
      this.apiServerPreferenceProvider = DoubleCheck.provider(ApiServerPreferenceFactory.create(fragmentProvider, environmentsProvider, (javax.inject.Provider) SharedProviderFactory.create(), debugPreferencesProvider, generalPreferencesProvider));
      this.mockModePreferenceProvider = DoubleCheck.provider(MockModePreferenceFactory.create(fragmentProvider, debugPreferencesProvider));
      this.featureFlagsPreferenceProvider = DoubleCheck.provider(FeatureFlagsPreferenceFactory.create(fragmentProvider, countryCodeProvider, debugPreferencesProvider));
      this.appSettingsPreferenceProvider = DoubleCheck.provider(AppSettingsPreferenceFactory.create(fragmentProvider, ViewModelProviderFactory.create()));
      // Not wrapped in DoubleCheck: each get on this provider builds a new
      // TestSuspensionPreference. The same holds for every other preference provider below that is
      // assigned without DoubleCheck.
      this.testSuspensionPreferenceProvider = TestSuspensionPreferenceFactory.create(fragmentProvider, (javax.inject.Provider) SharedProviderFactory.create(), debugPreferencesProvider);
      this.basketSummaryQueryServiceTestingPreferenceProvider = BasketSummaryQueryServiceTestingPreferenceFactory.create(fragmentProvider);
      this.expiredTokenPreferenceProvider = ExpiredTokenPreferenceFactory.create(fragmentProvider);
      this.failRefreshTokenPreferenceProvider = FailRefreshTokenPreferenceFactory.create(fragmentProvider);
      // Account manager, account type string and app info serve only the token keys and the
      // invalidate-token preference, so they are set up just ahead of those.
      this.accountManagerProvider = new AccountManagerSystemProvider(appComponent);
      this.stringProvider = new StringValueProvider(appComponent);
      this.appInfo2Provider = new AppInfo2Provider(appComponent);
      // The access and refresh key providers are unscoped and both built from the same AppInfo and
      // country code providers; the token keys below combine them.
      this.accessTokenKeysProvider = AccessTokenKeysFactory.create(appInfo2Provider, countryCodeProvider);
      this.refreshTokenKeysProvider = RefreshTokenKeysFactory.create(appInfo2Provider, countryCodeProvider);
      // Must come after the access and refresh key providers and before the invalidate-token
      // preference, which receives this provider.
      this.tokenKeysProvider = DoubleCheck.provider(DebugServiceFactory.create(serviceModule, accessTokenKeysProvider, refreshTokenKeysProvider));
      // Receives the account manager, the account type string and the token keys, all assigned
      // just above, plus a view-model factory from ViewModelProviderFactory.create().
      this.invalidateTokenPreferenceProvider = InvalidateTokenPreferenceFactory.create(fragmentProvider, accountManagerProvider, stringProvider, tokenKeysProvider, ViewModelProviderFactory.create());
      this.migrationDataPreferenceProvider = MigrationDataPreferenceFactory.create(fragmentProvider);
      this.demoPushPreferenceProvider = DemoPushPreferenceFactory.create(fragmentProvider);
      // Braze info is memoized while its neighbours are not; whether a provider is wrapped in
      // DoubleCheck decides if a second get returns the same object or a new one.
      this.brazeInfoPreferenceProvider = DoubleCheck.provider(BrazeInfoPreferenceFactory.create(fragmentProvider));
      this.deeplinkTestingPreferenceProvider = DeeplinkTestingPreferenceFactory.create(fragmentProvider, destinationRouterProvider);
      this.featureUnsupportedPreferenceProvider = FeatureUnsupportedPreferenceFactory.create(fragmentProvider, destinationRouterProvider);
      this.goForFreeFeaturePreferenceProvider = GoForFreeFeaturePreferenceFactory.create(fragmentProvider, destinationRouterProvider);
      this.featureEnabledPreferenceProvider = FeatureEnabledPreferenceFactory.create(fragmentProvider, destinationRouterProvider);
      this.onboardingPreferenceProvider = OnboardingPreferenceFactory.create(fragmentProvider, destinationRouterProvider);
      this.freeDeliverySettingsPreferenceProvider = FreeDeliverySettingsPreferenceFactory.create(fragmentProvider, destinationRouterProvider);
      this.freeDeliveryUnlinkPreferenceProvider = FreeDeliveryUnlinkPreferenceFactory.create(fragmentProvider, destinationRouterProvider);
      this.settingsTabPreferenceProvider = SettingsTabPreferenceFactory.create(fragmentProvider, destinationRouterProvider);
      this.tabSettingsPreferenceProvider = TabSettingsPreferenceFactory.create(fragmentProvider, destinationRouterProvider);
      // Guest login takes the same inputs as several preferences below: fragment, a shared
      // provider and the debug preferences, and it is memoized.
      this.guestLoginPreferenceProvider = DoubleCheck.provider(GuestLoginPreferenceFactory.create(fragmentProvider, (javax.inject.Provider) SharedProviderFactory.create(), debugPreferencesProvider));
      this.loadTestingPreferenceProvider = LoadTestingPreferenceFactory.create(fragmentProvider);
      this.offlinePreferenceProvider = OfflinePreferenceFactory.create(fragmentProvider, destinationRouterProvider);
      this.overrideServiceInfoPreferenceProvider = DoubleCheck.provider(OverrideServiceInfoPreferenceFactory.create(fragmentProvider, (javax.inject.Provider) SharedProviderFactory.create(), debugPreferencesProvider));
      // Application feeds the migration status store and AppPreferences feeds the legacy user info
      // provider; in this method both end up only in the user migration preference.
      this.applicationProvider = new ApplicationContextProvider(appComponent);
      this.migrationStatusDataStoreProvider = MigrationStatusDataStoreFactory.create(applicationProvider);
      this.appPreferencesProvider = new AppPreferencesProvider(appComponent);
      this.legacyUserInfoProvider = LegacyUserInfoProviderFactory.create(appPreferencesProvider);
      // Memoized and built from the migration status store, the legacy user info provider and a
      // shared provider, all of which must already be assigned.
      this.userMigrationPreferenceProvider = DoubleCheck.provider(UserMigrationPreferenceFactory.create(fragmentProvider, migrationStatusDataStoreProvider, legacyUserInfoProvider, (javax.inject.Provider) SharedProviderFactory.create()));
      this.releaseTrackPreferenceProvider = DoubleCheck.provider(ReleaseTrackPreferenceFactory.create(fragmentProvider, (javax.inject.Provider) SharedProviderFactory.create(), debugPreferencesProvider));
      this.overrideBuildConfigPreferenceProvider = DoubleCheck.provider(OverrideBuildConfigPreferenceFactory.create(fragmentProvider, (javax.inject.Provider) SharedProviderFactory.create(), debugPreferencesProvider));
      this.forceMercedesPreferenceProvider = DoubleCheck.provider(ForceMercedesPreferenceFactory.create(fragmentProvider, (javax.inject.Provider) SharedProviderFactory.create(), debugPreferencesProvider));
      // Unscoped, unlike its memoized neighbours, and it reads the general preferences rather than
      // the debug ones.
      this.installationIdPreferenceProvider = InstallationIdPreferenceFactory.create(fragmentProvider, (javax.inject.Provider) SharedProviderFactory.create(), generalPreferencesProvider);
      this.snowplowUserIdPreferenceProvider = DoubleCheck.provider(SnowplowUserIdPreferenceFactory.create(fragmentProvider, generalPreferencesProvider));
      // Assigned last because it takes the ServiceModule and each preference provider above;
      // memoized, so later injections get the same set object.
      this.debugPreferenceSetProvider = DoubleCheck.provider(DebugPreferenceSetFactory.create(serviceModule, versionPreferenceProvider, analyticsLoggerPreferenceProvider, countryPreferenceProvider, languagePreferenceProvider, apiServerPreferenceProvider, mockModePreferenceProvider, featureFlagsPreferenceProvider, appSettingsPreferenceProvider, testSuspensionPreferenceProvider, basketSummaryQueryServiceTestingPreferenceProvider, expiredTokenPreferenceProvider, failRefreshTokenPreferenceProvider, invalidateTokenPreferenceProvider, migrationDataPreferenceProvider, demoPushPreferenceProvider, brazeInfoPreferenceProvider, deeplinkTestingPreferenceProvider, featureUnsupportedPreferenceProvider, goForFreeFeaturePreferenceProvider, featureEnabledPreferenceProvider, onboardingPreferenceProvider, freeDeliverySettingsPreferenceProvider, freeDeliveryUnlinkPreferenceProvider, settingsTabPreferenceProvider, tabSettingsPreferenceProvider, guestLoginPreferenceProvider, loadTestingPreferenceProvider, offlinePreferenceProvider, overrideServiceInfoPreferenceProvider, userMigrationPreferenceProvider, releaseTrackPreferenceProvider, overrideBuildConfigPreferenceProvider, forceMercedesPreferenceProvider, installationIdPreferenceProvider, snowplowUserIdPreferenceProvider));
    }

    /**
     * Writes the memoized preference set into the fragment through DebugFragmentFields and returns
     * that same fragment; the first call on a component is what triggers building the set.
     */
    private DebugFragment injectDebugFragment2(DebugFragment instance) {
      DebugFragmentFields.setFragmentTypes(instance, debugPreferenceSetProvider.get());
      return instance;
    }

    @Override
    public void injectDebugFragment(DebugFragment arg0) {
      injectDebugFragment2(arg0);
    }

    /**
     * Private, so in this file only the builder's build creates components, and only after both
     * inputs have been checked.
     */
    private DebugComponentImpl(ServiceModule serviceModule, AppComponent appComponent,
        PreferenceFragmentCompat fragmentArg) {

      initialize(serviceModule, appComponent, fragmentArg);
    }

    /**
     * Reads the analytics listener from AppComponent on every get without caching; a null from the
     * AppComponent becomes a NullPointerException. The other bridge providers below follow the
     * same shape.
     */
    private static final class AnalyticsListenerProvider implements Provider<AnalyticsListener> {
      private final AppComponent appComponent;

      AnalyticsListenerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
      }
    }

    /**
     * Bridge for the destination router, asked again on every get; a null from the AppComponent
     * fails with a NullPointerException.
     */
    private static final class DestinationRouterProvider implements Provider<DestinationRouter> {
      private final AppComponent appComponent;

      DestinationRouterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DestinationRouter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.destinationRouter());
      }
    }

    /**
     * Bridge for the country code; the token key factories and the country and feature flag
     * preferences all read through it.
     */
    private static final class CountryCodeProvider implements Provider<CountryCode> {
      private final AppComponent appComponent;

      CountryCodeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    private static final class LanguageSettingsProvider implements Provider<LanguageSettings> {
      private final AppComponent appComponent;

      LanguageSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LanguageSettings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.languageSettings());
      }
    }

    /**
     * Bridge for the set of environments, which only the API server preference receives in
     * initialize.
     */
    private static final class EnvironmentSetProvider implements Provider<Set<Environment>> {
      private final AppComponent appComponent;

      EnvironmentSetProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Set<Environment> get() {
        return Preconditions.checkNotNullFromComponent(appComponent.environments());
      }
    }

    private static final class DebugPreferencesProvider implements Provider<DebugPreferences> {
      private final AppComponent appComponent;

      DebugPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DebugPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.debugPreferences());
      }
    }

    private static final class GeneralPreferencesProvider implements Provider<GeneralPreferences> {
      private final AppComponent appComponent;

      GeneralPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GeneralPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.generalPreferences());
      }
    }

    /**
     * Bridge for the system AccountManager the AppComponent exposes, passed to the
     * invalidate-token preference.
     */
    private static final class AccountManagerSystemProvider implements Provider<AccountManager> {
      private final AppComponent appComponent;

      AccountManagerSystemProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AccountManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.accountManager());
      }
    }

    /**
     * Supplies the account type string by calling AppComponent.accountType() on each get.
     */
    private static final class StringValueProvider implements Provider<String> {
      private final AppComponent appComponent;

      StringValueProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(appComponent.accountType());
      }
    }

    /**
     * Reads appInfo2() from AppComponent on each get, feeding the access and refresh token key
     * factories.
     */
    private static final class AppInfo2Provider implements Provider<AppInfo> {
      private final AppComponent appComponent;

      AppInfo2Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppInfo get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appInfo2());
      }
    }

    /**
     * Bridge for the Application, which the migration status store factory needs.
     */
    private static final class ApplicationContextProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    /**
     * Bridge for AppPreferences, which the legacy user info provider factory needs.
     */
    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
      private final AppComponent appComponent;

      AppPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
      }
    }
  }
}
