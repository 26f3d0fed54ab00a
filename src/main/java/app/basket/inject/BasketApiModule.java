package app.basket.inject;

import com.renvalio.basketapi.network.api.BasketService;

import config.AppConfiguration;
import retrofit2.Retrofit;

/**
 * Builds the basket API on a copy of the shared Retrofit whose base URL is the configured gateway
 * URL.
 */
final class BasketApiModule {
  static final BasketApiModule api = new BasketApiModule();

  BasketService create(Retrofit retrofit, AppConfiguration appConfiguration) {
    return retrofit.newBuilder()
        .baseUrl(appConfiguration.getNetworkUrls().getKongUrl())
        .build()
        .create(BasketService.class);
  }
}
