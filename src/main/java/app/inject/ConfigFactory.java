/*
 * Despite its name, this class produces GetWalletBalanceUseCase objects. It stores providers for
 * CoroutineContexts and WalletRepository. get() resolves both in that order and passes them to
 * newInstance, which constructs the use case.
 */
package app.inject;

import app.wallet.repository.WalletRepository;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<GetWalletBalanceUseCase> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public ConfigFactory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetWalletBalanceUseCase get() {
    // Both dependencies are looked up on every call, so each use case gets whatever instances the
    // providers hand out at that moment.
    return newInstance(coroutineContextsProvider.get(), walletRepositoryProvider.get());
  }

  public static ConfigFactory of(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new ConfigFactory(coroutineContextsProvider, walletRepositoryProvider);
  }

  public static GetWalletBalanceUseCase newInstance(CoroutineContexts coroutineContexts,
      WalletRepository walletRepository) {
    return new GetWalletBalanceUseCase(coroutineContexts, walletRepository);
  }
}
