package app.account;

import auth.AuthStateProvider;
import app.consumer.repository.ConsumerRepository;

import coroutines.CoroutineContexts;

import lv0.a_2;

import ws0.e_2;

/**
 * Despite its name this factory produces UpdateUserSyncUseCase, a new one per get().
 */
public final class AccountInfoPresenterFactory implements e_2<UpdateUserSyncUseCase> {
  private final a_2<ConsumerRepository> repositoryProvider;

  private final a_2<AuthStateProvider> httpProvider;

  private final a_2<CoroutineContexts> dataProvider;

  public AccountInfoPresenterFactory(a_2<ConsumerRepository> repositoryProvider,
      a_2<AuthStateProvider> httpProvider, a_2<CoroutineContexts> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.httpProvider = httpProvider;
    this.dataProvider = dataProvider;
  }

  public static AccountInfoPresenterFactory create(
      a_2<ConsumerRepository> repositoryProvider,
      a_2<AuthStateProvider> httpProvider, a_2<CoroutineContexts> dataProvider) {
    return new AccountInfoPresenterFactory(repositoryProvider, httpProvider, dataProvider);
  }

  /**
   * Parameter names do not match types: repository, auth state provider, then coroutine contexts,
   * in the use case constructor's order.
   */
  public static UpdateUserSyncUseCase newInstance(ConsumerRepository repository,
      AuthStateProvider httpServiceFactory, CoroutineContexts jsonManager) {
    return new UpdateUserSyncUseCase(repository, httpServiceFactory, jsonManager);
  }

  @Override
  public UpdateUserSyncUseCase get() {
    return newInstance(repositoryProvider.get(), httpProvider.get(), dataProvider.get());
  }
}
