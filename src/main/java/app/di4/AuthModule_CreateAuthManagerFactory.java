package app.di4;

import account.store.AuthProvider;
import app.auth.repository.LogoutRepository;
import app.crashlog.CrashLogger;
import app.preferences.AppPreferences;
import app.util3.NetworkStatus;
import appconfig.JetBuildConfig;
import auth.AuthStateProvider;
import auth.tracking.AuthApiTracker;
import authorization.AuthorizationServiceClient;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.PreemptiveRefreshTokenFeature;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;
import xs.AuthStateProviderLogger;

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
public final class AuthModule_CreateAuthManagerFactory implements Factory<AuthStateProvider> {
  private final Provider<AuthProvider> accountStoreProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<NetworkStatus> connectivityCheckerProvider;

  private final Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AuthApiTracker> authApiTrackerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AuthStateProviderLogger> authStateProviderLoggerProvider;

  private final Provider<PreemptiveRefreshTokenFeature> preemptiveRefreshTokenFeatureProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public AuthModule_CreateAuthManagerFactory(Provider<AuthProvider> accountStoreProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<NetworkStatus> connectivityCheckerProvider,
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AuthApiTracker> authApiTrackerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthStateProviderLogger> authStateProviderLoggerProvider,
      Provider<PreemptiveRefreshTokenFeature> preemptiveRefreshTokenFeatureProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authorizationServiceClientProvider = authorizationServiceClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.authApiTrackerProvider = authApiTrackerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.authStateProviderLoggerProvider = authStateProviderLoggerProvider;
    this.preemptiveRefreshTokenFeatureProvider = preemptiveRefreshTokenFeatureProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.scopeProvider = scopeProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public AuthStateProvider get() {
    return createAuthManager(accountStoreProvider.get(), logoutRepositoryProvider.get(), connectivityCheckerProvider.get(), authorizationServiceClientProvider.get(), preferencesProvider.get(), authApiTrackerProvider.get(), coroutineContextsProvider.get(), authStateProviderLoggerProvider.get(), preemptiveRefreshTokenFeatureProvider.get(), jetBuildConfigProvider.get(), scopeProvider.get(), crashLoggerProvider.get());
  }

  public static AuthModule_CreateAuthManagerFactory create(
      Provider<AuthProvider> accountStoreProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<NetworkStatus> connectivityCheckerProvider,
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AuthApiTracker> authApiTrackerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthStateProviderLogger> authStateProviderLoggerProvider,
      Provider<PreemptiveRefreshTokenFeature> preemptiveRefreshTokenFeatureProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new AuthModule_CreateAuthManagerFactory(accountStoreProvider, logoutRepositoryProvider, connectivityCheckerProvider, authorizationServiceClientProvider, preferencesProvider, authApiTrackerProvider, coroutineContextsProvider, authStateProviderLoggerProvider, preemptiveRefreshTokenFeatureProvider, jetBuildConfigProvider, scopeProvider, crashLoggerProvider);
  }

  public static AuthStateProvider createAuthManager(AuthProvider accountStore,
      LogoutRepository logoutRepository, NetworkStatus connectivityChecker,
      AuthorizationServiceClient authorizationServiceClient, AppPreferences preferences,
      AuthApiTracker authApiTracker, CoroutineContexts coroutineContexts,
      AuthStateProviderLogger authStateProviderLogger,
      PreemptiveRefreshTokenFeature preemptiveRefreshTokenFeature, JetBuildConfig jetBuildConfig,
      CoroutineScope scope, CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.createAuthManager(accountStore, logoutRepository, connectivityChecker, authorizationServiceClient, preferences, authApiTracker, coroutineContexts, authStateProviderLogger, preemptiveRefreshTokenFeature, jetBuildConfig, scope, crashLogger));
  }
}
