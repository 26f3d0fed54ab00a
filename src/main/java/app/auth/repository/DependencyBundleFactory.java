/*
 * Builds LogoutRepository instances for dependency injection from five providers held by this
 * factory. get() asks each provider for a value on every call and hands them to newInstance, which
 * only calls the constructor. create() is the static way to build the factory. The factory keeps
 * no repository, so each get() call constructs a new one.
 */
package app.auth.repository;

import account.store.AuthProvider;
import coroutines.CoroutineContexts;
import app.auth.AuthEventDispatcher;
import dagger.internal.Factory;
import xs.AuthEventLogger;
import javax.inject.Provider;
import session.SessionCleaner;

public final class DependencyBundleFactory implements Factory<LogoutRepository> {
  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<SessionCleaner> sessionCleanerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  public DependencyBundleFactory(Provider<AuthProvider> authProviderProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider, Provider<SessionCleaner> sessionCleanerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider, Provider<AuthEventLogger> authEventLoggerProvider) {
    this.authProviderProvider = authProviderProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.sessionCleanerProvider = sessionCleanerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
  }

  public static DependencyBundleFactory create(Provider<AuthProvider> authProviderProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<SessionCleaner> sessionCleanerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthEventLogger> authEventLoggerProvider) {
    return new DependencyBundleFactory(authProviderProvider, authEventDispatcherProvider, sessionCleanerProvider, coroutineContextsProvider, authEventLoggerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies skip the providers. The arguments go to
   * the constructor by position, so this order must match the LogoutRepository constructor's
   * parameter order.
   */
  public static LogoutRepository newInstance(AuthProvider authProvider,
      AuthEventDispatcher authEventDispatcher, SessionCleaner sessionCleaner,
      CoroutineContexts coroutineContexts, AuthEventLogger authEventLogger) {
    return new LogoutRepository(authProvider, authEventDispatcher, sessionCleaner, coroutineContexts, authEventLogger);
  }

  @Override
  public LogoutRepository get() {
    // Providers are queried left to right. If any get() throws, the exception propagates and no
    // repository is built.
    return newInstance(authProviderProvider.get(), authEventDispatcherProvider.get(), sessionCleanerProvider.get(), coroutineContextsProvider.get(), authEventLoggerProvider.get());
  }
}
