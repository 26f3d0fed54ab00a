/*
 * Dagger factory that builds a ClearBasketCacheUseCase from a BasketStore. The store provider is
 * asked on each get(), and each call yields a new use case.
 */
package menu.domain;

import app.basket4.BasketStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<ClearBasketCacheUseCase> {

  private final Provider<BasketStore> provider;

  public ProfileFactory(Provider<BasketStore> provider) {
    this.provider = provider;
  }

  @Override
  public ClearBasketCacheUseCase get() {
    return newInstance(provider.get());
  }

  public static ProfileFactory create(Provider<BasketStore> provider) {
    return new ProfileFactory(provider);
  }

  public static ClearBasketCacheUseCase newInstance(BasketStore store) {
    return new ClearBasketCacheUseCase(store);
  }
}
