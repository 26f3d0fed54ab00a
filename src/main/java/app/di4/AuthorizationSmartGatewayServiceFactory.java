/*
 * Supplies an AuthorizationSmartGatewayService made by AuthorizationModule.INSTANCE from a
 * Retrofit and an AppConfiguration. The constructor and create only store the providers, so
 * building the factory resolves nothing; only get() reads them.
 */
package app.di4;

import retrofit2.Retrofit;
import com.renvalio.authorization.api.authorize.service.AuthorizationSmartGatewayService;
import config.AppConfiguration;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class AuthorizationSmartGatewayServiceFactory implements Factory<AuthorizationSmartGatewayService> {
  private final Provider<Retrofit> configProvider;

  private final Provider<AppConfiguration> settingsProvider;

  public AuthorizationSmartGatewayServiceFactory(Provider<Retrofit> configProvider,
      Provider<AppConfiguration> settingsProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  public static AuthorizationSmartGatewayServiceFactory create(
      Provider<Retrofit> configProvider, Provider<AppConfiguration> settingsProvider) {
    return new AuthorizationSmartGatewayServiceFactory(configProvider, settingsProvider);
  }

  public static AuthorizationSmartGatewayService provideInstance(Retrofit configProvider,
      AppConfiguration settingsProvider) {
    // Uses the same module singleton as the other authorization factories here; a null result
    // throws NullPointerException rather than being injected.
    return checkNotNull(AuthorizationModule.INSTANCE.provideAuthorizationSmartGatewayService(configProvider, settingsProvider));
  }

  @Override
  public AuthorizationSmartGatewayService get() {
    // Retrofit is resolved before AppConfiguration, following Java's left-to-right argument
    // evaluation.
    return provideInstance(configProvider.get(), settingsProvider.get());
  }
}
