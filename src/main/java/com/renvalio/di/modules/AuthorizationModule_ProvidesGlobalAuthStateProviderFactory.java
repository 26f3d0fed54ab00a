/*
 * Builds an AuthStateProvider for Dagger from thirteen dependencies by handing them to
 * AuthorizationModule.INSTANCE.providesGlobalAuthStateProvider. The factory stores one provider
 * per dependency. get() pulls a value from each and forwards them, in parameter order, to the
 * static providesGlobalAuthStateProvider, which throws if the module returns null. The two create
 * overloads differ only in the provider type they accept: the javax.inject one wraps every
 * argument with Providers.asDaggerProvider before calling the constructor, while the
 * dagger.internal one passes its arguments straight through. The module is reached through its
 * INSTANCE field, so no module object is stored or passed in.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;
import com.renvalio.di.config.JetBuildConfig;

import time.TimeProvider;

import util.CrashLogger;

import logout.LogoutRepository;

import account.AccountStore;

import authtracking.AuthApiTracker;

import authlogging.AuthStateProviderLogger;

import connectivity.ConnectivityChecker;

import kotlinx.coroutines.CoroutineScope;

import authclient.AuthorizationServiceClient;

import dispatchers.CoroutineDispatchers;

import refreshtoken.PreemptiveRefreshTokenFeature;

import auth.AuthStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Keeps no cached AuthStateProvider: each get() call resolves every dependency and invokes the
 * module method again, so any sharing of the result has to come from how the component wraps this
 * factory.
 */
public final class AuthorizationModule_ProvidesGlobalAuthStateProviderFactory implements Factory<AuthStateProvider> {
  /**
   * All thirteen provider fields are final and set only by the constructor, and none is queried
   * until a value is requested through get().
   */
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

  private final Provider<AuthApiTracker> authApiTrackerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<AuthStateProviderLogger> authStateProviderLoggerProvider;

  private final Provider<PreemptiveRefreshTokenFeature> preemptiveRefreshTokenFeatureProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  /**
   * The CoroutineScope is only forwarded to the module as its scope argument; this factory neither
   * creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  /**
   * Unlike its neighbours this field has no Provider suffix, so timeProvider.get() is what yields
   * the TimeProvider instance handed to the module.
   */
  private final Provider<TimeProvider> timeProvider;

  /**
   * Only stores the providers and calls get() on none of them, so constructing the factory creates
   * no dependency. Both create overloads call this constructor positionally, so the parameter
   * order here must match theirs.
   */
  public AuthorizationModule_ProvidesGlobalAuthStateProviderFactory(
      Provider<AccountStore> accountStoreProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<AuthApiTracker> authApiTrackerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AuthStateProviderLogger> authStateProviderLoggerProvider,
      Provider<PreemptiveRefreshTokenFeature> preemptiveRefreshTokenFeatureProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<TimeProvider> timeProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authorizationServiceClientProvider = authorizationServiceClientProvider;
    this.authApiTrackerProvider = authApiTrackerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.authStateProviderLoggerProvider = authStateProviderLoggerProvider;
    this.preemptiveRefreshTokenFeatureProvider = preemptiveRefreshTokenFeatureProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.scopeProvider = scopeProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public AuthStateProvider get() {
    // Arguments are evaluated left to right, so the account store is resolved first and the time
    // provider last. If any provider throws, the ones after it are not called and the module
    // method never runs.
    return providesGlobalAuthStateProvider(accountStoreProvider.get(), logoutRepositoryProvider.get(), connectivityCheckerProvider.get(), authorizationServiceClientProvider.get(), authApiTrackerProvider.get(), coroutineDispatchersProvider.get(), authStateProviderLoggerProvider.get(), preemptiveRefreshTokenFeatureProvider.get(), jetBuildConfigProvider.get(), scopeProvider.get(), crashLoggerProvider.get(), appComponentConfigProvider.get(), timeProvider.get());
  }

  /**
   * For callers holding standard javax.inject providers: each is wrapped by
   * Providers.asDaggerProvider so the constructor receives the dagger.internal type it declares,
   * and the argument order is kept unchanged.
   */
  public static AuthorizationModule_ProvidesGlobalAuthStateProviderFactory create(
      javax.inject.Provider<AccountStore> accountStoreProvider,
      javax.inject.Provider<LogoutRepository> logoutRepositoryProvider,
      javax.inject.Provider<ConnectivityChecker> connectivityCheckerProvider,
      javax.inject.Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      javax.inject.Provider<AuthApiTracker> authApiTrackerProvider,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      javax.inject.Provider<AuthStateProviderLogger> authStateProviderLoggerProvider,
      javax.inject.Provider<PreemptiveRefreshTokenFeature> preemptiveRefreshTokenFeatureProvider,
      javax.inject.Provider<JetBuildConfig> jetBuildConfigProvider, javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider,
      javax.inject.Provider<TimeProvider> timeProvider) {
    return new AuthorizationModule_ProvidesGlobalAuthStateProviderFactory(Providers.asDaggerProvider(accountStoreProvider), Providers.asDaggerProvider(logoutRepositoryProvider), Providers.asDaggerProvider(connectivityCheckerProvider), Providers.asDaggerProvider(authorizationServiceClientProvider), Providers.asDaggerProvider(authApiTrackerProvider), Providers.asDaggerProvider(coroutineDispatchersProvider), Providers.asDaggerProvider(authStateProviderLoggerProvider), Providers.asDaggerProvider(preemptiveRefreshTokenFeatureProvider), Providers.asDaggerProvider(jetBuildConfigProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(crashLoggerProvider), Providers.asDaggerProvider(appComponentConfigProvider), Providers.asDaggerProvider(timeProvider));
  }

  /**
   * For callers that already hold dagger.internal providers, which go to the constructor as given,
   * with no wrapping.
   */
  public static AuthorizationModule_ProvidesGlobalAuthStateProviderFactory create(
      Provider<AccountStore> accountStoreProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<AuthApiTracker> authApiTrackerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AuthStateProviderLogger> authStateProviderLoggerProvider,
      Provider<PreemptiveRefreshTokenFeature> preemptiveRefreshTokenFeatureProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<TimeProvider> timeProvider) {
    return new AuthorizationModule_ProvidesGlobalAuthStateProviderFactory(accountStoreProvider, logoutRepositoryProvider, connectivityCheckerProvider, authorizationServiceClientProvider, authApiTrackerProvider, coroutineDispatchersProvider, authStateProviderLoggerProvider, preemptiveRefreshTokenFeatureProvider, jetBuildConfigProvider, scopeProvider, crashLoggerProvider, appComponentConfigProvider, timeProvider);
  }

  /**
   * Can be called without a factory when the values are already resolved. It forwards them to the
   * module singleton and wraps the result in Preconditions.checkNotNullFromProvides, which throws
   * NullPointerException if the module returns null, so a null AuthStateProvider never reaches an
   * injection site.
   */
  public static AuthStateProvider providesGlobalAuthStateProvider(AccountStore accountStore,
      LogoutRepository logoutRepository, ConnectivityChecker connectivityChecker,
      AuthorizationServiceClient authorizationServiceClient, AuthApiTracker authApiTracker,
      CoroutineDispatchers coroutineDispatchers, AuthStateProviderLogger authStateProviderLogger,
      PreemptiveRefreshTokenFeature preemptiveRefreshTokenFeature, JetBuildConfig jetBuildConfig,
      CoroutineScope scope, CrashLogger crashLogger, AppComponentConfig appComponentConfig,
      TimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.providesGlobalAuthStateProvider(accountStore, logoutRepository, connectivityChecker, authorizationServiceClient, authApiTracker, coroutineDispatchers, authStateProviderLogger, preemptiveRefreshTokenFeature, jetBuildConfig, scope, crashLogger, appComponentConfig, timeProvider));
  }
}
