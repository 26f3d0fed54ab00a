/*
 * Dagger factory creating a LoadBasketUseCase from a BasketRepository. The provider is resolved on
 * every get(), and each call returns a new use case.
 */
package menu.domain;

import app.basket4.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletFactory implements Factory<LoadBasketUseCase> {

  private final Provider<BasketRepository> provider;

  public WalletFactory(Provider<BasketRepository> provider) {
    this.provider = provider;
  }

  @Override
  public LoadBasketUseCase get() {
    return newInstance(provider.get());
  }

  public static WalletFactory create(Provider<BasketRepository> provider) {
    return new WalletFactory(provider);
  }

  public static LoadBasketUseCase newInstance(BasketRepository handle) {
    return new LoadBasketUseCase(handle);
  }
}
