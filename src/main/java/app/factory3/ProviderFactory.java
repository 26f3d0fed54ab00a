/*
 * Injection factory for the change password view model. get resolves the consumer repository from
 * its provider on each call and passes it to create, which builds a new view model. of only wraps
 * a provider in a factory.
 */
package app.factory3;

import app.consumer.repository.ConsumerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<ChangePasswordViewModel> {
  private final Provider<ConsumerRepository> provider;

  public ProviderFactory(Provider<ConsumerRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return create(provider.get());
  }

  public static ProviderFactory of(Provider<ConsumerRepository> provider) {
    return new ProviderFactory(provider);
  }

  public static ChangePasswordViewModel create(ConsumerRepository provider) {
    return new ChangePasswordViewModel(provider);
  }
}
