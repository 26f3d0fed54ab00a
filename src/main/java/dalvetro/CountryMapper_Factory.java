package dalvetro;

import android.content.SharedPreferences;
import app.auth.repository.LogoutRepository;
import app.preferences.AppPreferences;
import app.preferences.DebugPreferences;
import appconfig.JetBuildConfig;
import auth.AuthStateProvider;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.ConfigStore;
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
public final class CountryMapper_Factory implements Factory<CountryMapper> {
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<SharedPreferences> commonPreferencesProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<ConfigStore> debugFeatureFlagResetterProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<JetBuildConfig> buildConfigProvider;

  public CountryMapper_Factory(Provider<AuthStateProvider> authStateProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<SharedPreferences> commonPreferencesProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<ConfigStore> debugFeatureFlagResetterProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<JetBuildConfig> buildConfigProvider) {
    this.authStateProvider = authStateProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.debugFeatureFlagResetterProvider = debugFeatureFlagResetterProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public CountryMapper get() {
    return newInstance(authStateProvider.get(), logoutRepositoryProvider.get(), renvaLioPreferencesProvider.get(), commonPreferencesProvider.get(), debugPreferencesProvider.get(), debugFeatureFlagResetterProvider.get(), coroutineContextsProvider.get(), buildConfigProvider.get());
  }

  public static CountryMapper_Factory create(Provider<AuthStateProvider> authStateProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<SharedPreferences> commonPreferencesProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<ConfigStore> debugFeatureFlagResetterProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<JetBuildConfig> buildConfigProvider) {
    return new CountryMapper_Factory(authStateProvider, logoutRepositoryProvider, renvaLioPreferencesProvider, commonPreferencesProvider, debugPreferencesProvider, debugFeatureFlagResetterProvider, coroutineContextsProvider, buildConfigProvider);
  }

  public static CountryMapper newInstance(AuthStateProvider authStateProvider,
      LogoutRepository logoutRepository, AppPreferences renvaLioPreferences,
      SharedPreferences commonPreferences, DebugPreferences debugPreferences,
      ConfigStore debugFeatureFlagResetter, CoroutineContexts coroutineContexts,
      JetBuildConfig buildConfig) {
    return new CountryMapper(authStateProvider, logoutRepository, renvaLioPreferences, commonPreferences, debugPreferences, debugFeatureFlagResetter, coroutineContexts, buildConfig);
  }
}
