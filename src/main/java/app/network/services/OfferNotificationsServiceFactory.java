/*
 * Builds OfferNotificationsService instances for Dagger. Construction only stores the two
 * providers and does no other work. get resolves the Retrofit and AppConfiguration values and
 * routes them through provideOfferNotificationsService. Callers that already hold both values can
 * call that static method directly and skip the providers.
 */
package app.network.services;

import com.renvalio.menu.network.api.OfferNotificationsService;

import config.AppConfiguration;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfferNotificationsServiceFactory implements Factory<OfferNotificationsService> {
  private final Provider<Retrofit> contextProvider;

  private final Provider<AppConfiguration> clientProvider;

  public OfferNotificationsServiceFactory(Provider<Retrofit> contextProvider,
                                          Provider<AppConfiguration> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OfferNotificationsService get() {
    // Each call resolves contextProvider first, then clientProvider, and keeps neither value
    // afterward.
    return provideOfferNotificationsService(contextProvider.get(), clientProvider.get());
  }

  /**
   * Static provider; the service is created by the shared provider instance and passed through
   * Preconditions.checkNotNullFromProvides on return.
   */
  public static OfferNotificationsService provideOfferNotificationsService(Retrofit contextProvider,
                                                                           AppConfiguration clientProvider) {
    // On a null service, checkNotNullFromProvides throws NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(OfferNotificationsServiceProvider.INSTANCE.createOfferNotificationsService(contextProvider, clientProvider));
  }
}
