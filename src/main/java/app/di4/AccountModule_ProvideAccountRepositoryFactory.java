package app.di4;

import account.store.AuthProvider;
import account.store.TokenKeys;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import app.authorization.usecase.ClearMigrationInfoUseCase;
import app.crashlog.CrashLogger;
import app.platform.ServiceAvailabilityChecker;
import app.preferences.AppPreferences;
import auth.token.ParseUserDetailsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "javax.inject.Named",
    "app.di4.DebugOnly"
})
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
public final class AccountModule_ProvideAccountRepositoryFactory implements Factory<AuthProvider> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<String> accountTypeProvider;

  private final Provider<TokenKeys> accountKeysProvider;

  private final Provider<ParseUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  public AccountModule_ProvideAccountRepositoryFactory(
      Provider<AccountManager> accountManagerProvider, Provider<String> accountTypeProvider,
      Provider<TokenKeys> accountKeysProvider,
      Provider<ParseUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.accountKeysProvider = accountKeysProvider;
    this.parseTokenForUserDetailsUseCaseProvider = parseTokenForUserDetailsUseCaseProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.clearMigrationInfoUseCaseProvider = clearMigrationInfoUseCaseProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  @Override
  public AuthProvider get() {
    return provideAccountRepository(accountManagerProvider.get(), accountTypeProvider.get(), accountKeysProvider.get(), parseTokenForUserDetailsUseCaseProvider.get(), renvaLioPreferencesProvider.get(), clearMigrationInfoUseCaseProvider.get(), crashLoggerProvider.get(), sharedPreferencesProvider, mobileServicesCheckerProvider.get());
  }

  public static AccountModule_ProvideAccountRepositoryFactory create(
      Provider<AccountManager> accountManagerProvider, Provider<String> accountTypeProvider,
      Provider<TokenKeys> accountKeysProvider,
      Provider<ParseUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    return new AccountModule_ProvideAccountRepositoryFactory(accountManagerProvider, accountTypeProvider, accountKeysProvider, parseTokenForUserDetailsUseCaseProvider, renvaLioPreferencesProvider, clearMigrationInfoUseCaseProvider, crashLoggerProvider, sharedPreferencesProvider, mobileServicesCheckerProvider);
  }

  public static AuthProvider provideAccountRepository(AccountManager accountManager,
      String accountType, TokenKeys accountKeysProvider,
      ParseUserDetailsUseCase parseTokenForUserDetailsUseCase, AppPreferences renvaLioPreferences,
      ClearMigrationInfoUseCase clearMigrationInfoUseCase, CrashLogger crashLogger,
      javax.inject.Provider<SharedPreferences> sharedPreferences,
      ServiceAvailabilityChecker mobileServicesChecker) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountRepository(accountManager, accountType, accountKeysProvider, parseTokenForUserDetailsUseCase, renvaLioPreferences, clearMigrationInfoUseCase, crashLogger, sharedPreferences, mobileServicesChecker));
  }
}
