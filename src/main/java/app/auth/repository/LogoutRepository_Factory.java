package app.auth.repository;

import account.store.AuthProvider;
import app.auth.AuthEventDispatcher;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import session.SessionCleaner;
import xs.AuthEventLogger;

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
public final class LogoutRepository_Factory implements Factory<LogoutRepository> {
  private final Provider<AuthProvider> accountStoreProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<SessionCleaner> logoutCleanerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AuthEventLogger> authorizationLoggerProvider;

  public LogoutRepository_Factory(Provider<AuthProvider> accountStoreProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<SessionCleaner> logoutCleanerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthEventLogger> authorizationLoggerProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.logoutCleanerProvider = logoutCleanerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.authorizationLoggerProvider = authorizationLoggerProvider;
  }

  @Override
  public LogoutRepository get() {
    return newInstance(accountStoreProvider.get(), authEventDispatcherProvider.get(), logoutCleanerProvider.get(), coroutineContextsProvider.get(), authorizationLoggerProvider.get());
  }

  public static LogoutRepository_Factory create(Provider<AuthProvider> accountStoreProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<SessionCleaner> logoutCleanerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthEventLogger> authorizationLoggerProvider) {
    return new LogoutRepository_Factory(accountStoreProvider, authEventDispatcherProvider, logoutCleanerProvider, coroutineContextsProvider, authorizationLoggerProvider);
  }

  public static LogoutRepository newInstance(AuthProvider accountStore,
      AuthEventDispatcher authEventDispatcher, SessionCleaner logoutCleaner,
      CoroutineContexts coroutineContexts, AuthEventLogger authorizationLogger) {
    return new LogoutRepository(accountStore, authEventDispatcher, logoutCleaner, coroutineContexts, authorizationLogger);
  }
}
