/*
 * Supplies BasketService instances to the injector: get() pulls a Retrofit and an AppConfiguration
 * from their providers on every call and hands both to BasketApiModule.api's create, so nothing is
 * cached here. The static provideBasketService does the actual construction and turns a null
 * result into a NullPointerException, and the static create builds the factory from the two
 * providers.
 */
package app.basket.inject;

import com.renvalio.basketapi.network.api.BasketService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.AppConfiguration;

public final class BasketServiceFactory implements Factory<BasketService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> apiProvider;

  public BasketServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> apiProvider) {
    this.retrofitProvider = retrofitProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BasketService get() {
    return provideBasketService(retrofitProvider.get(), apiProvider.get());
  }

  public static BasketServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> apiProvider) {
    return new BasketServiceFactory(retrofitProvider, apiProvider);
  }

  public static BasketService provideBasketService(Retrofit retrofit, AppConfiguration api) {
    return Preconditions.checkNotNullFromProvides(BasketApiModule.api.create(retrofit, api));
  }
}
