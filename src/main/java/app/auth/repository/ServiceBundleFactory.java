/*
 * Builds AccountRepository instances for dependency injection from eight providers held by this
 * factory. create() or the constructor stores the providers. get() resolves each provider on every
 * call and passes the results to newInstance, which calls the AccountRepository constructor
 * directly. The factory holds no repository, so two get() calls produce two separate repositories.
 * No call order is required beyond building the factory before calling get().
 */
package app.auth.repository;

import account.client.GlobalAccountClient;
import account.store.AuthProvider;
import app.auth.UserSessionModule;
import app.auth.social.SocialProvidersSource;
import authorization.AuthorizationServiceClient;
import coroutines.CoroutineContexts;
import app.auth.AuthEventDispatcher;
import dagger.internal.Factory;
import location.SearchLocationDataSource;
import javax.inject.Provider;

/**
 * Each field keeps a Provider rather than a value, so no dependency is resolved until get() runs.
 */
public final class ServiceBundleFactory implements Factory<AccountRepository> {
  private final Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

  private final Provider<UserSessionModule> userSessionProvider;

  private final Provider<GlobalAccountClient> globalAccountClientProvider;

  private final Provider<SocialProvidersSource> socialProvidersSourceProvider;

  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<SearchLocationDataSource> searchLocationDataSourceProvider;

  /**
   * The constructor stores the providers exactly as given and does not check them for null. A null
   * provider only fails later, when get() dereferences it.
   */
  public ServiceBundleFactory(Provider<AuthorizationServiceClient> authorizationServiceClientProvider,
      Provider<UserSessionModule> userSessionProvider,
      Provider<GlobalAccountClient> globalAccountClientProvider,
      Provider<SocialProvidersSource> socialProvidersSourceProvider,
      Provider<AuthProvider> authProviderProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<SearchLocationDataSource> searchLocationDataSourceProvider) {
    this.authorizationServiceClientProvider = authorizationServiceClientProvider;
    this.userSessionProvider = userSessionProvider;
    this.globalAccountClientProvider = globalAccountClientProvider;
    this.socialProvidersSourceProvider = socialProvidersSourceProvider;
    this.authProviderProvider = authProviderProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.searchLocationDataSourceProvider = searchLocationDataSourceProvider;
  }

  /**
   * The first parameter has a shorter name than the field it fills, but it is still passed first
   * and ends up in authorizationServiceClientProvider. Reordering the arguments in the call below
   * would silently swap dependencies of matching types.
   */
  public static ServiceBundleFactory create(
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<UserSessionModule> userSessionProvider,
      Provider<GlobalAccountClient> globalAccountClientProvider,
      Provider<SocialProvidersSource> socialProvidersSourceProvider,
      Provider<AuthProvider> authProviderProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<SearchLocationDataSource> searchLocationDataSourceProvider) {
    return new ServiceBundleFactory(authorizationClientProvider, userSessionProvider,
        globalAccountClientProvider, socialProvidersSourceProvider, authProviderProvider, authEventDispatcherProvider, coroutineContextsProvider, searchLocationDataSourceProvider);
  }

  /**
   * This is a pure pass-through to the constructor, usable without any providers. The eight
   * arguments must stay in the same order as the AccountRepository constructor's parameters.
   */
  public static AccountRepository newInstance(
      AuthorizationServiceClient authorizationServiceClient, UserSessionModule userSession,
      GlobalAccountClient globalAccountClient, SocialProvidersSource socialProvidersSource, AuthProvider authProvider,
      AuthEventDispatcher authEventDispatcher, CoroutineContexts coroutineContexts, SearchLocationDataSource searchLocationDataSource) {
    return new AccountRepository(authorizationServiceClient, userSession, globalAccountClient,
        socialProvidersSource, authProvider, authEventDispatcher, coroutineContexts, searchLocationDataSource);
  }

  @Override
  public AccountRepository get() {
    // Each provider is resolved once per call, in field order. An exception from any of them stops
    // construction before the repository exists.
    return newInstance(authorizationServiceClientProvider.get(), userSessionProvider.get(), globalAccountClientProvider.get(), socialProvidersSourceProvider.get(), authProviderProvider.get(), authEventDispatcherProvider.get(), coroutineContextsProvider.get(), searchLocationDataSourceProvider.get());
  }
}
