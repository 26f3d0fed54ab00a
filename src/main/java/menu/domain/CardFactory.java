/*
 * Dagger factory for FetchParticipantBasketUseCase. Each get() resolves the BasketRepository
 * provider anew and builds a fresh use case; create only stores the provider, and newInstance
 * skips providers entirely.
 */
package menu.domain;

import app.basket4.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardFactory implements Factory<FetchParticipantBasketUseCase> {

  private final Provider<BasketRepository> provider;

  public CardFactory(Provider<BasketRepository> provider) {
    this.provider = provider;
  }

  @Override
  public FetchParticipantBasketUseCase get() {
    return newInstance(provider.get());
  }

  public static CardFactory create(Provider<BasketRepository> provider) {
    return new CardFactory(provider);
  }

  public static FetchParticipantBasketUseCase newInstance(BasketRepository repository) {
    return new FetchParticipantBasketUseCase(repository);
  }
}
