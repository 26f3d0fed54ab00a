/*
 * Dagger factory for FetchBasketDetailsUseCase, fed by a single BasketRepository provider. Each
 * get() resolves that provider and returns a new use case; newInstance takes the repository
 * directly.
 */
package menu.domain;

import app.basket4.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersFactory implements Factory<FetchBasketDetailsUseCase> {

  private final Provider<BasketRepository> provider;

  public OrdersFactory(Provider<BasketRepository> provider) {
    this.provider = provider;
  }

  @Override
  public FetchBasketDetailsUseCase get() {
    return newInstance(provider.get());
  }

  public static OrdersFactory create(Provider<BasketRepository> provider) {
    return new OrdersFactory(provider);
  }

  public static FetchBasketDetailsUseCase newInstance(BasketRepository handle) {
    return new FetchBasketDetailsUseCase(handle);
  }
}
