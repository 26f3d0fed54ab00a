/*
 * Dagger factory that wraps a new GetBasketByIdUseCase around a BasketRepository. get() asks the
 * provider on every call, while newInstance accepts a repository that is already resolved, and
 * create just stores the provider.
 */
package menu.domain;

import app.basket4.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressFactory implements Factory<GetBasketByIdUseCase> {

  private final Provider<BasketRepository> provider;

  public AddressFactory(Provider<BasketRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetBasketByIdUseCase get() {
    return newInstance(provider.get());
  }

  public static AddressFactory create(Provider<BasketRepository> provider) {
    return new AddressFactory(provider);
  }

  public static GetBasketByIdUseCase newInstance(BasketRepository repository) {
    return new GetBasketByIdUseCase(repository);
  }
}
