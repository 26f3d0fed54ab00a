/*
 * Builds a new AccountUseCase each time get() is called, first resolving its AccountRepository
 * from the stored provider. newInstance does the construction alone for callers that already hold
 * a repository.
 */
package app.authorization.usecase;

import app.auth.repository.AccountRepository;

public final class RepositoryFactory implements dagger.internal.Factory<AccountUseCase> {
  private final javax.inject.Provider<AccountRepository> provider;

  public RepositoryFactory(javax.inject.Provider<AccountRepository> provider) {
    this.provider = provider;
  }

  @Override
  public AccountUseCase get() {
    return newInstance(provider.get());
  }

  public static RepositoryFactory create(javax.inject.Provider<AccountRepository> provider) {
    return new RepositoryFactory(provider);
  }

  public static AccountUseCase newInstance(AccountRepository provider) {
    return new AccountUseCase(provider);
  }
}
