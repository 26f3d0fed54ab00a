/*
 * Builds the AuthProvider through AccountModule.INSTANCE.provideAccountRepository. Its inputs are
 * the AccountManager, an account-type String, TokenKeys, two use cases, app preferences, a crash
 * logger, shared preferences and a service-availability checker. Eight of the nine dependencies
 * are resolved on each get(). The SharedPreferences are handed over as a lazy wrapper instead, so
 * the repository decides whether they are ever built. That is why the static provideAuthStore
 * takes an OptionalProvider in that slot rather than a SharedPreferences instance.
 */
package app.di4;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import account.store.AuthProvider;
import account.store.TokenKeys;
import app.authorization.usecase.ClearMigrationInfoUseCase;
import app.crashlog.CrashLogger;
import app.platform.ServiceAvailabilityChecker;
import app.preferences.AppPreferences;
import auth.token.ParseUserDetailsUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lazy.OptionalProvider;

public final class AuthStoreFactory implements Factory<AuthProvider> {
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Any String provider fits this slot by type alone, so the wiring that creates this factory
   * decides which string becomes the account type.
   */
  private final Provider<String> accountTypeProvider;

  private final Provider<TokenKeys> accountProvider;

  private final Provider<ParseUserDetailsUseCase> serviceProvider;

  private final Provider<AppPreferences> loggerProvider;

  private final Provider<ClearMigrationInfoUseCase> configProvider;

  private final Provider<CrashLogger> analyticsProvider;

  /**
   * Kept as an unresolved Provider because get() wraps it rather than calling it.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ServiceAvailabilityChecker> sessionProvider;

  public AuthStoreFactory(Provider<AccountManager> accountManagerProvider,
      Provider<String> accountTypeProvider, Provider<TokenKeys> accountProvider,
      Provider<ParseUserDetailsUseCase> serviceProvider,
      Provider<AppPreferences> loggerProvider,
      Provider<ClearMigrationInfoUseCase> configProvider,
      Provider<CrashLogger> analyticsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ServiceAvailabilityChecker> sessionProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.accountProvider = accountProvider;
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static AuthStoreFactory create(Provider<AccountManager> accountManagerProvider,
      Provider<String> accountTypeProvider, Provider<TokenKeys> accountProvider,
      Provider<ParseUserDetailsUseCase> serviceProvider,
      Provider<AppPreferences> loggerProvider,
      Provider<ClearMigrationInfoUseCase> configProvider,
      Provider<CrashLogger> analyticsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ServiceAvailabilityChecker> sessionProvider) {
    return new AuthStoreFactory(accountManagerProvider, accountTypeProvider, accountProvider, serviceProvider, loggerProvider, configProvider, analyticsProvider, preferencesProvider, sessionProvider);
  }

  /**
   * Static counterpart of get(). A caller passing a preferences wrapper that is never invoked
   * leaves the preferences unbuilt. A null repository from the module throws NullPointerException.
   */
  public static AuthProvider provideAuthStore(AccountManager accountManager, String accountType,
      TokenKeys account, ParseUserDetailsUseCase service, AppPreferences logger,
      ClearMigrationInfoUseCase config, CrashLogger analytics,
      OptionalProvider<SharedPreferences> preferences, ServiceAvailabilityChecker session) {
    return Preconditions.checkNotNull(AccountModule.INSTANCE.provideAccountRepository(accountManager, accountType, account, service, logger, config, analytics, preferences, session));
  }

  /**
   * A new DoubleCheck wrapper is made on every get(), so each repository gets its own wrapper, and
   * that wrapper calls preferencesProvider at most once. Two get() calls can therefore reach
   * preferencesProvider twice in total.
   */
  @Override
  public AuthProvider get() {
    // The SharedPreferences provider is wrapped with DoubleCheck.provider instead of being resolved.
    // Resolving it eagerly would create the preferences on every get(), even when the repository
    // never uses them.
    return provideAuthStore(accountManagerProvider.get(), accountTypeProvider.get(), accountProvider.get(), serviceProvider.get(), loggerProvider.get(), configProvider.get(), analyticsProvider.get(), DoubleCheck.<SharedPreferences> provider(preferencesProvider), sessionProvider.get());
  }
}
