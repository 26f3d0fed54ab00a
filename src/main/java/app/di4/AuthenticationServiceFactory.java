/*
 * Supplies an AuthenticationService by handing a Retrofit and an AppConfiguration to the shared
 * AuthorizationModule.INSTANCE. get() resolves both providers and passes the values to
 * provideInstance. A component that already holds both values can call provideInstance directly. A
 * null result from the module fails in checkNotNull with a NullPointerException.
 */
package app.di4;

import retrofit2.Retrofit;
import com.renvalio.authorization.api.authentication.AuthenticationService;
import config.AppConfiguration;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class AuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final Provider<Retrofit> configProvider;

  private final Provider<AppConfiguration> settingsProvider;

  public AuthenticationServiceFactory(Provider<Retrofit> configProvider,
      Provider<AppConfiguration> settingsProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  public static AuthenticationServiceFactory create(Provider<Retrofit> configProvider,
      Provider<AppConfiguration> settingsProvider) {
    return new AuthenticationServiceFactory(configProvider, settingsProvider);
  }

  public static AuthenticationService provideInstance(Retrofit configProvider,
      AppConfiguration settingsProvider) {
    // The module is a single shared instance, so the factory keeps no module field and needs only
    // providers.
    return checkNotNull(AuthorizationModule.INSTANCE.provideAuthenticationService(configProvider, settingsProvider));
  }

  @Override
  public AuthenticationService get() {
    return provideInstance(configProvider.get(), settingsProvider.get());
  }
}
