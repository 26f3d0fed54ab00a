package app.basket.inject;

import com.renvalio.basketapi.network.api.RestaurantInfoService;

import retrofit2.Retrofit;

/**
 * Builds the basket's restaurant-info API on the given Retrofit, with its base URL and converters.
 */
final class RestaurantApiModule {
  static final RestaurantApiModule api = new RestaurantApiModule();

  RestaurantInfoService create(Retrofit retrofit) {
    return retrofit.create(RestaurantInfoService.class);
  }
}
