package app.network.services;

import com.renvalio.menu.network.api.OfferNotificationsService;

import config.AppConfiguration;
import source.ConfigSource;
import ws0.e_2;
import ws0.h_2;

public final class OfferNotificationsServiceFactory implements e_2<OfferNotificationsService> {

  /**
   * Static provider; the service is created by the shared provider instance and passed through
   * h_2.e on return.
   */
  public static OfferNotificationsService provideOfferNotificationsService(ConfigSource contextProvider,
                                                                           AppConfiguration clientProvider) {
    return h_2.e(OfferNotificationsServiceProvider.instance.createOfferNotificationsService(contextProvider, clientProvider));
  }
}
