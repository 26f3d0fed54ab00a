/*
 * Supplies the AuthStateProvider through AuthModule.INSTANCE.createAuthManager. That method takes
 * twelve collaborators: an AuthProvider, a logout repository, network status, an authorization
 * client, preferences, an API tracker, coroutine contexts, a logger, the preemptive refresh
 * feature, build config, a coroutine scope and a crash logger. The factory holds only providers,
 * because the module is a shared singleton. get() resolves all twelve in declaration order and
 * hands the values to provideInstance, which components may also call with values they already
 * hold.
 */
package app.di4;

import xs.AuthStateProviderLogger;
import app.auth.repository.LogoutRepository;
import auth.AuthStateProvider;
import appconfig.JetBuildConfig;
import app.crashlog.CrashLogger;
import app.preferences.AppPreferences;
import featureflags.PreemptiveRefreshTokenFeature;
import kotlinx.coroutines.CoroutineScope;
import app.util3.NetworkStatus;
import auth.tracking.AuthApiTracker;
import authorization.AuthorizationServiceClient;
import account.store.AuthProvider;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class ManagerFactory2 implements Factory<AuthStateProvider> {
  /**
   * Yields the AuthProvider from account.store, a different type from the app.auth3.AuthProvider
   * that TokenProviderFactory produces.
   */
  private final Provider<AuthProvider> ruleProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<AuthorizationServiceClient> authorizationClientProvider;

  private final Provider<AppPreferences> repositoryProvider;

  private final Provider<AuthApiTracker> apiTrackerProvider;

  /**
   * Yields CoroutineContexts, passed as the seventh argument to createAuthManager.
   */
  private final Provider<CoroutineContexts> listenerProvider;

  private final Provider<AuthStateProviderLogger> loggerProvider;

  private final Provider<PreemptiveRefreshTokenFeature> refreshFeatureProvider;

  private final Provider<JetBuildConfig> buildConfigProvider;

  /**
   * Yields the CoroutineScope, passed as the eleventh argument to createAuthManager.
   */
  private final Provider<CoroutineScope> clockProvider;

  /**
   * Yields the CrashLogger, the last argument to createAuthManager.
   */
  private final Provider<CrashLogger> settingsProvider;

  public ManagerFactory2(Provider<AuthProvider> ruleProvider,
      Provider<LogoutRepository> logoutRepositoryProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<AppPreferences> repositoryProvider, Provider<AuthApiTracker> apiTrackerProvider,
      Provider<CoroutineContexts> listenerProvider,
      Provider<AuthStateProviderLogger> loggerProvider,
      Provider<PreemptiveRefreshTokenFeature> refreshFeatureProvider, Provider<JetBuildConfig> buildConfigProvider,
      Provider<CoroutineScope> clockProvider, Provider<CrashLogger> settingsProvider) {
    this.ruleProvider = ruleProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.authorizationClientProvider = authorizationClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.apiTrackerProvider = apiTrackerProvider;
    this.listenerProvider = listenerProvider;
    this.loggerProvider = loggerProvider;
    this.refreshFeatureProvider = refreshFeatureProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ManagerFactory2 create(Provider<AuthProvider> ruleProvider,
      Provider<LogoutRepository> logoutRepositoryProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<AppPreferences> repositoryProvider, Provider<AuthApiTracker> apiTrackerProvider,
      Provider<CoroutineContexts> listenerProvider,
      Provider<AuthStateProviderLogger> loggerProvider,
      Provider<PreemptiveRefreshTokenFeature> refreshFeatureProvider, Provider<JetBuildConfig> buildConfigProvider,
      Provider<CoroutineScope> clockProvider, Provider<CrashLogger> settingsProvider) {
    return new ManagerFactory2(ruleProvider, logoutRepositoryProvider, networkStatusProvider, authorizationClientProvider, repositoryProvider, apiTrackerProvider, listenerProvider, loggerProvider, refreshFeatureProvider, buildConfigProvider, clockProvider, settingsProvider);
  }

  /**
   * Parameter order mirrors the fields and createAuthManager one to one; a null manager throws
   * NullPointerException.
   */
  public static AuthStateProvider provideInstance(AuthProvider ruleProvider,
      LogoutRepository logoutRepositoryProvider, NetworkStatus networkStatusProvider,
      AuthorizationServiceClient authorizationClientProvider, AppPreferences repositoryProvider,
      AuthApiTracker apiTrackerProvider, CoroutineContexts listenerProvider,
      AuthStateProviderLogger loggerProvider, PreemptiveRefreshTokenFeature refreshFeatureProvider,
      JetBuildConfig buildConfigProvider, CoroutineScope clockProvider, CrashLogger settingsProvider) {
    return checkNotNull(AuthModule.INSTANCE.createAuthManager(ruleProvider, logoutRepositoryProvider, networkStatusProvider, authorizationClientProvider, repositoryProvider, apiTrackerProvider, listenerProvider, loggerProvider, refreshFeatureProvider, buildConfigProvider, clockProvider, settingsProvider));
  }

  @Override
  public AuthStateProvider get() {
    // Every provider is queried on each call, left to right. Asking for an AuthStateProvider
    // therefore also pulls a CrashLogger, a logout repository and the rest before the module runs.
    // An exception from one provider stops those after it.
    return provideInstance(ruleProvider.get(), logoutRepositoryProvider.get(), networkStatusProvider.get(), authorizationClientProvider.get(), repositoryProvider.get(), apiTrackerProvider.get(), listenerProvider.get(), loggerProvider.get(), refreshFeatureProvider.get(), buildConfigProvider.get(), clockProvider.get(), settingsProvider.get());
  }
}
