/*
 * Calls AuthorizationModule.INSTANCE with an AppConfiguration and a Retrofit instance, for example
 * one of the kind RetrofitFactory2 builds. Both values are taken fresh from their providers on
 * every get call.
 */
package app.di4;

import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;
import config.AppConfiguration;

/**
 * Creates the authenticated account service from the app configuration and the retrofit2.Retrofit client
 * through the AuthorizationModule singleton.
 */
public final class AuthenticatedAccountServiceFactory implements dagger.internal.Factory<GlobalAuthenticatedAccountService> {
  /**
   * Holds the AppConfiguration provider, the first argument to the module method.
   */
  private final javax.inject.Provider<AppConfiguration> credentialsProvider;

  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AuthenticatedAccountServiceFactory(javax.inject.Provider<AppConfiguration> credentialsProvider,
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.credentialsProvider = credentialsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthenticatedAccountServiceFactory create(
      javax.inject.Provider<AppConfiguration> credentialsProvider, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AuthenticatedAccountServiceFactory(credentialsProvider, retrofitProvider);
  }

  public static GlobalAuthenticatedAccountService provide(AppConfiguration credentialsProvider,
      retrofit2.Retrofit retrofitProvider) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideGlobalAuthenticatedAccountService(credentialsProvider, retrofitProvider));
  }

  @Override
  public GlobalAuthenticatedAccountService get() {
    // Resolves the configuration before the Retrofit instance, following argument order.
    return provide(credentialsProvider.get(), retrofitProvider.get());
  }
}
