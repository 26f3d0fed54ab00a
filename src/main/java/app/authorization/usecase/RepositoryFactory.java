package app.authorization.usecase;

import app.auth.repository.AccountRepository;

/**
 * Provider that wraps the account repository in a new AccountUseCase on each call.
 */
public final class RepositoryFactory implements ws0.e_2<AccountUseCase> {
  private final lv0.a_2<AccountRepository> provider;

  public RepositoryFactory(lv0.a_2<AccountRepository> provider) {
    this.provider = provider;
  }

  @Override
  public AccountUseCase get() {
    return newInstance(provider.get());
  }

  public static RepositoryFactory create(lv0.a_2<AccountRepository> provider) {
    return new RepositoryFactory(provider);
  }

  public static AccountUseCase newInstance(AccountRepository provider) {
    return new AccountUseCase(provider);
  }
}
