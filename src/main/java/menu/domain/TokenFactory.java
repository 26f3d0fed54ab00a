/*
 * Dagger factory that builds a GetBasketUseCase from a BasketRepository and a BasketStore. Both
 * providers are asked on each get(), so every call returns a new use case.
 */
package menu.domain;

import app.basket4.BasketRepository;
import app.basket4.BasketStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenFactory implements Factory<GetBasketUseCase> {

  private final Provider<BasketRepository> handleProvider;

  private final Provider<BasketStore> storeProvider;

  public TokenFactory(Provider<BasketRepository> handleProvider,
      Provider<BasketStore> storeProvider) {
    this.handleProvider = handleProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public GetBasketUseCase get() {
    // The repository provider is resolved before the store provider, following Java's
    // left-to-right argument evaluation.
    return newInstance(handleProvider.get(), storeProvider.get());
  }

  public static TokenFactory create(Provider<BasketRepository> handleProvider,
      Provider<BasketStore> storeProvider) {
    return new TokenFactory(handleProvider, storeProvider);
  }

  public static GetBasketUseCase newInstance(BasketRepository handle, BasketStore store) {
    return new GetBasketUseCase(handle, store);
  }
}
