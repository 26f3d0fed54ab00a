/*
 * Declares the bindings behind the debug screen. @Provides methods build the token keys, the
 * account type and the preferences that need values taken from the AppComponent, while each @Binds
 * @IntoSet line adds one more preference type to the DebugPreference set. The token keys and the
 * account type are delegated to AccountModule.INSTANCE so they match what the rest of the app
 * uses.
 */
package app.debug.settings;

import account.store.AccessTokenKeys;
import account.store.RefreshTokenKeys;
import account.store.TokenKeys;
import android.app.Application;
import androidx.preference.PreferenceFragmentCompat;
import app.di3.AppComponent;
import app.restart.RestartDispatcher;
import app.util3.Toaster;
import app.debug.preference.*;
import app.di4.AccountModule;
import config.AppInfo;
import config.CountryCode;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import javax.inject.Named;
import migration.LegacyUserInfoProvider;

/**
 * The debug screen's preferences, each bound into the set the fragment binds, and the account values the token
 * preference reads as the app's account module makes them.
 */
@Module
public abstract class DebugModule {
  /**
   * Combines the app info, the country code and both key objects through AccountModule.INSTANCE;
   * the method carries no scope, so every request for TokenKeys calls it again.
   */
  @Provides
  static TokenKeys tokenKeys(AppInfo appInfo, CountryCode countryCode, AccessTokenKeys accessTokenKeys, RefreshTokenKeys refreshTokenKeys) {
    return AccountModule.INSTANCE.provideAccountKeys(appInfo, countryCode, accessTokenKeys, refreshTokenKeys);
  }

  @Provides
  @Named("account-type")
  static String accountType(Application application) {
    return AccountModule.INSTANCE.provideAccountType(application);
  }

  /** The logger toggles the app's Analytics itself (a debug build's listener is the no-op one). */
  @Provides
  @IntoSet
  static DebugPreference analyticsLogger(PreferenceFragmentCompat fragment, AppComponent appComponent, Toaster toaster) {
    // Built by hand rather than bound, because the analytics object comes from a method on the
    // AppComponent instead of from the graph.
    return new AnalyticsLoggerPreference(fragment, appComponent.analytics(), toaster);
  }

  @Binds @IntoSet abstract DebugPreference appSettings(AppSettingsPreference preference);
  @Binds @IntoSet abstract DebugPreference brazeInfo(BrazeInfoPreference preference);
  @Binds @IntoSet abstract DebugPreference clearDebugSettings(ClearDebugSettingsPreference preference);
  @Binds @IntoSet abstract DebugPreference country(CountryPreference preference);
  @Binds @IntoSet abstract DebugPreference crashApp(CrashAppPreference preference);
  @Binds @IntoSet abstract DebugPreference deeplinksTester(DeeplinksTesterPreference preference);
  @Binds @IntoSet abstract DebugPreference demoPush(DemoPushPreference preference);
  @Binds @IntoSet abstract DebugPreference failRefreshToken(FailRefreshTokenPreference preference);
  @Binds @IntoSet abstract DebugPreference featureFlags(FeatureFlagsPreference preference);
  @Binds @IntoSet abstract DebugPreference forceMercedes(ForceMercedesPreference preference);
  @Binds @IntoSet abstract DebugPreference forced(ForcedPreference preference);
  @Binds @IntoSet abstract DebugPreference freeDeliveryUnlink(FreeDeliveryUnlinkPreference preference);
  @Binds @IntoSet abstract DebugPreference guestLogin(GuestLoginPreference preference);
  /** The app component binds its preferences under two names: the installation id reads the app preferences. */
  @Provides
  @IntoSet
  static DebugPreference installationId(PreferenceFragmentCompat fragment, RestartDispatcher restartDispatcher, AppComponent appComponent) {
    // Built by hand because the app preferences come from the AppComponent method, and the restart
    // dispatcher is passed along for the preference to use.
    return new InstallationIdPreference(fragment, restartDispatcher, appComponent.appPreferences());
  }

  @Binds @IntoSet abstract DebugPreference installerPackage(InstallerPackagePreference preference);
  @Binds @IntoSet abstract DebugPreference invalidateToken(InvalidateTokenPreference preference);
  @Binds @IntoSet abstract DebugPreference language(LanguagePreference preference);
  /** The migration data dialog reads the legacy user-info file and the migration status, and restarts, through the preference's fields. */
  @Provides
  @IntoSet
  static DebugPreference migrationData(MigrationDataPreference preference, Application application, AppComponent appComponent, RestartDispatcher restartDispatcher) {
    // All three setters run before the preference is returned, so it enters the set already wired;
    // a new LegacyUserInfoProvider is created on every call of this method.
    preference.setDefaultMigrationDataProvider(new LegacyUserInfoProvider(application));
    preference.setTokenMigrationStatusDataStore(appComponent.migrationStatusDataStore());
    preference.setRestartDispatcher(restartDispatcher);
    return preference;
  }

  @Binds @IntoSet abstract DebugPreference mockMode(MockModePreference preference);
  @Binds @IntoSet abstract DebugPreference offline(OfflinePreference preference);
  @Binds @IntoSet abstract DebugPreference onboarding(OnboardingPreference preference);
  @Binds @IntoSet abstract DebugPreference overrideBuildConfig(OverrideBuildConfigPreference preference);
  @Binds @IntoSet abstract DebugPreference overrideServiceInfo(OverrideServiceInfoPreference preference);
  @Binds @IntoSet abstract DebugPreference recommended(RecommendedPreference preference);
  @Binds @IntoSet abstract DebugPreference unsupported(UnsupportedPreference preference);
  @Binds @IntoSet abstract DebugPreference version(VersionPreference preference);
}
