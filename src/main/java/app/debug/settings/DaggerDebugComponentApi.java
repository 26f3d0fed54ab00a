package app.debug.settings;

import account.store.AccessTokenKeys;
import account.store.RefreshTokenKeys;
import account.store.TokenKeys;
import androidx.preference.PreferenceFragmentCompat;
import app.debug.preference.AppSettingsPreference;
import app.debug.preference.BrazeInfoPreference;
import app.debug.preference.ClearDebugSettingsPreference;
import app.debug.preference.CountryPreference;
import app.debug.preference.CrashAppPreference;
import app.debug.preference.DebugPreference;
import app.debug.preference.DeeplinksTesterPreference;
import app.debug.preference.DemoPushPreference;
import app.debug.preference.FailRefreshTokenPreference;
import app.debug.preference.FeatureFlagsPreference;
import app.debug.preference.ForceMercedesPreference;
import app.debug.preference.ForcedPreference;
import app.debug.preference.FreeDeliveryUnlinkPreference;
import app.debug.preference.GuestLoginPreference;
import app.debug.preference.InstallerPackagePreference;
import app.debug.preference.InvalidateTokenPreference;
import app.debug.preference.LanguagePreference;
import app.debug.preference.MigrationDataPreference;
import app.debug.preference.MockModePreference;
import app.debug.preference.OfflinePreference;
import app.debug.preference.OnboardingPreference;
import app.debug.preference.OverrideBuildConfigPreference;
import app.debug.preference.OverrideServiceInfoPreference;
import app.debug.preference.RecommendedPreference;
import app.debug.preference.UnsupportedPreference;
import app.debug.preference.VersionPreference;
import app.di3.AppComponent;
import app.restart.RestartDispatcher;
import app.util3.Toaster;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.debug.DebugFragment;
import com.renvalio.debug.DebugFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.annotation.processing.Generated;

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
public final class DaggerDebugComponentApi {
  private DaggerDebugComponentApi() {
  }

  public static DebugComponentApi.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DebugComponentApi.Builder {
    private AppComponent appComponent;

    private PreferenceFragmentCompat setFragment;

    @Override
    public Builder setDependencies(AppComponent dependencies) {
      this.appComponent = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setFragment(PreferenceFragmentCompat fragment) {
      this.setFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DebugComponentApi build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(setFragment, PreferenceFragmentCompat.class);
      return new DebugComponentApiImpl(appComponent, setFragment);
    }
  }

  private static final class DebugComponentApiImpl implements DebugComponentApi {
    private final PreferenceFragmentCompat setFragment;

    private final AppComponent appComponent;

    private final DebugComponentApiImpl debugComponentApiImpl = this;

    DebugComponentApiImpl(AppComponent appComponentParam,
        PreferenceFragmentCompat setFragmentParam) {
      this.setFragment = setFragmentParam;
      this.appComponent = appComponentParam;

    }

    DebugPreference analyticsLogger() {
      return DebugModule_AnalyticsLoggerFactory.analyticsLogger(setFragment, appComponent, new Toaster());
    }

    DebugPreference installationId() {
      return DebugModule_InstallationIdFactory.installationId(setFragment, new RestartDispatcher(), appComponent);
    }

    DebugPreference migrationData() {
      return DebugModule_MigrationDataFactory.migrationData(migrationDataPreference(), Preconditions.checkNotNullFromComponent(appComponent.application()), appComponent, new RestartDispatcher());
    }

    AppSettingsPreference appSettingsPreference() {
      return new AppSettingsPreference(setFragment, new Toaster());
    }

    BrazeInfoPreference brazeInfoPreference() {
      return new BrazeInfoPreference(setFragment);
    }

    ClearDebugSettingsPreference clearDebugSettingsPreference() {
      return new ClearDebugSettingsPreference(setFragment, new RestartDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
    }

    CountryPreference countryPreference() {
      return new CountryPreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    CrashAppPreference crashAppPreference() {
      return new CrashAppPreference(setFragment);
    }

    DeeplinksTesterPreference deeplinksTesterPreference() {
      return new DeeplinksTesterPreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
    }

    DemoPushPreference demoPushPreference() {
      return new DemoPushPreference(setFragment);
    }

    FailRefreshTokenPreference failRefreshTokenPreference() {
      return new FailRefreshTokenPreference(setFragment);
    }

    FeatureFlagsPreference featureFlagsPreference() {
      return new FeatureFlagsPreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
    }

    ForceMercedesPreference forceMercedesPreference() {
      return new ForceMercedesPreference(setFragment, new RestartDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
    }

    ForcedPreference forcedPreference() {
      return new ForcedPreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
    }

    FreeDeliveryUnlinkPreference freeDeliveryUnlinkPreference() {
      return new FreeDeliveryUnlinkPreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
    }

    GuestLoginPreference guestLoginPreference() {
      return new GuestLoginPreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
    }

    InstallerPackagePreference installerPackagePreference() {
      return new InstallerPackagePreference(setFragment, new RestartDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
    }

    String namedString() {
      return DebugModule_AccountTypeFactory.accountType(Preconditions.checkNotNullFromComponent(appComponent.application()));
    }

    AccessTokenKeys accessTokenKeys() {
      return new AccessTokenKeys(Preconditions.checkNotNullFromComponent(appComponent.appInfo()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    RefreshTokenKeys refreshTokenKeys() {
      return new RefreshTokenKeys(Preconditions.checkNotNullFromComponent(appComponent.appInfo()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    TokenKeys tokenKeys() {
      return DebugModule_TokenKeysFactory.tokenKeys(Preconditions.checkNotNullFromComponent(appComponent.appInfo()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), accessTokenKeys(), refreshTokenKeys());
    }

    InvalidateTokenPreference invalidateTokenPreference() {
      return new InvalidateTokenPreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.accountManager()), namedString(), tokenKeys(), new Toaster());
    }

    LanguagePreference languagePreference() {
      return new LanguagePreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()), Preconditions.checkNotNullFromComponent(appComponent.languageSettings()));
    }

    MigrationDataPreference migrationDataPreference() {
      return new MigrationDataPreference(setFragment);
    }

    MockModePreference mockModePreference() {
      return new MockModePreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
    }

    OfflinePreference offlinePreference() {
      return new OfflinePreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
    }

    OnboardingPreference onboardingPreference() {
      return new OnboardingPreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
    }

    OverrideBuildConfigPreference overrideBuildConfigPreference() {
      return new OverrideBuildConfigPreference(setFragment, new RestartDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
    }

    OverrideServiceInfoPreference overrideServiceInfoPreference() {
      return new OverrideServiceInfoPreference(setFragment, new RestartDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
    }

    RecommendedPreference recommendedPreference() {
      return new RecommendedPreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
    }

    UnsupportedPreference unsupportedPreference() {
      return new UnsupportedPreference(setFragment, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
    }

    VersionPreference versionPreference() {
      return new VersionPreference(setFragment);
    }

    Set<DebugPreference> setOfDebugPreference() {
      return ImmutableSet.<DebugPreference>of(analyticsLogger(), installationId(), migrationData(), appSettingsPreference(), brazeInfoPreference(), clearDebugSettingsPreference(), countryPreference(), crashAppPreference(), deeplinksTesterPreference(), demoPushPreference(), failRefreshTokenPreference(), featureFlagsPreference(), forceMercedesPreference(), forcedPreference(), freeDeliveryUnlinkPreference(), guestLoginPreference(), installerPackagePreference(), invalidateTokenPreference(), languagePreference(), mockModePreference(), offlinePreference(), onboardingPreference(), overrideBuildConfigPreference(), overrideServiceInfoPreference(), recommendedPreference(), unsupportedPreference(), versionPreference());
    }

    @Override
    public void injectDebugFragment(DebugFragment fragment) {
      injectDebugFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private DebugFragment injectDebugFragment2(DebugFragment instance) {
      DebugFragment_MembersInjector.injectDebugPreferences(instance, setOfDebugPreference());
      return instance;
    }
  }
}
