/*
 * Supplies an AuthorizationService built by AuthorizationModule.INSTANCE from the Retrofit its one
 * provider yields, and queries that provider again on each get().
 */
package app.di4;

import retrofit2.Retrofit;
import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class AuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final Provider<Retrofit> configProvider;

  public AuthorizationServiceFactory(Provider<Retrofit> configProvider) {
    this.configProvider = configProvider;
  }

  public static AuthorizationServiceFactory create(Provider<Retrofit> configProvider) {
    return new AuthorizationServiceFactory(configProvider);
  }

  /**
   * A null from the module becomes a NullPointerException, so this method never returns null.
   */
  public static AuthorizationService provideInstance(Retrofit configProvider) {
    return checkNotNull(AuthorizationModule.INSTANCE.provideAuthorizationService(configProvider));
  }

  @Override
  public AuthorizationService get() {
    return provideInstance(configProvider.get());
  }
}
