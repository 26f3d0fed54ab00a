/*
 * Creates UpdateUserSyncUseCase objects for dagger: the constructor or create() keeps three
 * providers, and each get() reads a ConsumerRepository, an AuthStateProvider and CoroutineContexts
 * from them and passes them to newInstance, which calls the constructor. newInstance can also be
 * used with ready-made values.
 */
package app.account;

import auth.AuthStateProvider;
import app.consumer.repository.ConsumerRepository;

import coroutines.CoroutineContexts;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountInfoPresenterFactory implements Factory<UpdateUserSyncUseCase> {
  private final Provider<ConsumerRepository> repositoryProvider;

  /**
   * Despite its name, supplies the AuthStateProvider, the second constructor argument.
   */
  private final Provider<AuthStateProvider> httpProvider;

  private final Provider<CoroutineContexts> dataProvider;

  public AccountInfoPresenterFactory(Provider<ConsumerRepository> repositoryProvider,
      Provider<AuthStateProvider> httpProvider, Provider<CoroutineContexts> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.httpProvider = httpProvider;
    this.dataProvider = dataProvider;
  }

  public static AccountInfoPresenterFactory create(
      Provider<ConsumerRepository> repositoryProvider,
      Provider<AuthStateProvider> httpProvider, Provider<CoroutineContexts> dataProvider) {
    return new AccountInfoPresenterFactory(repositoryProvider, httpProvider, dataProvider);
  }

  public static UpdateUserSyncUseCase newInstance(ConsumerRepository repository,
      AuthStateProvider httpServiceFactory, CoroutineContexts jsonManager) {
    return new UpdateUserSyncUseCase(repository, httpServiceFactory, jsonManager);
  }

  @Override
  public UpdateUserSyncUseCase get() {
    // Nothing is cached: each call reads all three providers again and returns a new use case.
    return newInstance(repositoryProvider.get(), httpProvider.get(), dataProvider.get());
  }
}
