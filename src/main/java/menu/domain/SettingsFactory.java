/*
 * Dagger factory that builds a ParticipantBasketLoader around a BasketRepository. get() resolves
 * the provider on each call and returns a new loader; newInstance takes an already resolved
 * repository.
 */
package menu.domain;

import app.basket4.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<ParticipantBasketLoader> {

  private final Provider<BasketRepository> provider;

  public SettingsFactory(Provider<BasketRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ParticipantBasketLoader get() {
    return newInstance(provider.get());
  }

  public static SettingsFactory create(Provider<BasketRepository> provider) {
    return new SettingsFactory(provider);
  }

  public static ParticipantBasketLoader newInstance(BasketRepository handle) {
    return new ParticipantBasketLoader(handle);
  }
}
