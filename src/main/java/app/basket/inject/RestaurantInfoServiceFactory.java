/*
 * Supplies RestaurantInfoService to the injector by passing a Retrofit to
 * RestaurantApiModule.api's create, using the same get, create and static provide shape as the
 * basket factory.
 */
package app.basket.inject;

import com.renvalio.basketapi.network.api.RestaurantInfoService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RestaurantInfoService; each get pulls a fresh Retrofit from the provider and
 * builds the service again.
 */
public final class RestaurantInfoServiceFactory implements Factory<RestaurantInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  public RestaurantInfoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestaurantInfoService get() {
    return provideRestaurantInfoService(retrofitProvider.get());
  }

  public static RestaurantInfoServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RestaurantInfoServiceFactory(retrofitProvider);
  }

  public static RestaurantInfoService provideRestaurantInfoService(Retrofit retrofit) {
    // A null from the module's create becomes a NullPointerException here, so get never hands null
    // to a caller.
    return Preconditions.checkNotNullFromProvides(RestaurantApiModule.api.create(retrofit));
  }
}
