/*
 * Dagger factory producing a GetLatestBasketUseCase around a BasketRepository. Every get()
 * resolves the provider again and builds a new instance; create only stores the provider for
 * later.
 */
package menu.domain;

import app.basket4.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<GetLatestBasketUseCase> {

  private final Provider<BasketRepository> provider;

  public PreferencesFactory(Provider<BasketRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetLatestBasketUseCase get() {
    return newInstance(provider.get());
  }

  public static PreferencesFactory create(Provider<BasketRepository> provider) {
    return new PreferencesFactory(provider);
  }

  public static GetLatestBasketUseCase newInstance(BasketRepository repository) {
    return new GetLatestBasketUseCase(repository);
  }
}
