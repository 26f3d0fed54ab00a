package app.di4;

import account.client.GlobalAccountClient;
import app.auth.social.AuthenticationResultResolver;
import app.crashlog.CrashLogger;
import com.google.gson.Gson;
import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class AuthorizationModule_ProvideAccountsRepositoryFactory implements Factory<GlobalAccountClient> {
  private final Provider<GlobalUnauthenticatedAccountService> unauthenticatedAccountServiceProvider;

  private final Provider<GlobalAuthenticatedAccountService> authenticatedAccountServiceProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AuthenticationResultResolver> onCreateAccountHandlerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<Gson> gsonProvider;

  public AuthorizationModule_ProvideAccountsRepositoryFactory(
      Provider<GlobalUnauthenticatedAccountService> unauthenticatedAccountServiceProvider,
      Provider<GlobalAuthenticatedAccountService> authenticatedAccountServiceProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AuthenticationResultResolver> onCreateAccountHandlerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<Gson> gsonProvider) {
    this.unauthenticatedAccountServiceProvider = unauthenticatedAccountServiceProvider;
    this.authenticatedAccountServiceProvider = authenticatedAccountServiceProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.onCreateAccountHandlerProvider = onCreateAccountHandlerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GlobalAccountClient get() {
    return provideAccountsRepository(unauthenticatedAccountServiceProvider.get(), authenticatedAccountServiceProvider.get(), countryCodeProvider.get(), onCreateAccountHandlerProvider.get(), coroutineContextsProvider.get(), crashLoggerProvider.get(), gsonProvider.get());
  }

  public static AuthorizationModule_ProvideAccountsRepositoryFactory create(
      Provider<GlobalUnauthenticatedAccountService> unauthenticatedAccountServiceProvider,
      Provider<GlobalAuthenticatedAccountService> authenticatedAccountServiceProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AuthenticationResultResolver> onCreateAccountHandlerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<Gson> gsonProvider) {
    return new AuthorizationModule_ProvideAccountsRepositoryFactory(unauthenticatedAccountServiceProvider, authenticatedAccountServiceProvider, countryCodeProvider, onCreateAccountHandlerProvider, coroutineContextsProvider, crashLoggerProvider, gsonProvider);
  }

  public static GlobalAccountClient provideAccountsRepository(
      GlobalUnauthenticatedAccountService unauthenticatedAccountService,
      GlobalAuthenticatedAccountService authenticatedAccountService, CountryCode countryCode,
      AuthenticationResultResolver onCreateAccountHandler, CoroutineContexts coroutineContexts,
      CrashLogger crashLogger, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideAccountsRepository(unauthenticatedAccountService, authenticatedAccountService, countryCode, onCreateAccountHandler, coroutineContexts, crashLogger, gson));
  }
}
