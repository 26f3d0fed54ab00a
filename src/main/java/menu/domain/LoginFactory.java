/*
 * Dagger factory building a RestaurantBasketUseCase from one BasketRepository. The provider is
 * resolved on every get(), so each call returns a new use case; newInstance serves callers that
 * already hold the repository.
 */
package menu.domain;

import app.basket4.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFactory implements Factory<RestaurantBasketUseCase> {

  private final Provider<BasketRepository> provider;

  public LoginFactory(Provider<BasketRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RestaurantBasketUseCase get() {
    return newInstance(provider.get());
  }

  public static LoginFactory create(Provider<BasketRepository> provider) {
    return new LoginFactory(provider);
  }

  public static RestaurantBasketUseCase newInstance(BasketRepository handle) {
    return new RestaurantBasketUseCase(handle);
  }
}
