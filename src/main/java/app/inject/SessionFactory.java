/*
 * Despite its name, this class produces GetIsWalletAccountUseCase objects. It holds four
 * providers: WalletApiFeatures, AuthStateProvider, CoroutineContexts and WalletRepository. get()
 * resolves each one in that order and passes the values to newInstance, which constructs the use
 * case. The WalletRepository and CoroutineContexts inputs are the same types that ConfigFactory
 * feeds into GetWalletBalanceUseCase.
 */
package app.inject;

import auth.AuthStateProvider;
import app.wallet.api.WalletApiFeatures;
import app.wallet.repository.WalletRepository;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The fields mirror the constructor parameters one for one, so adding a dependency means updating
 * the fields, both constructors' parameter lists and newInstance together.
 */
public final class SessionFactory implements Factory<GetIsWalletAccountUseCase> {
  private final Provider<WalletApiFeatures> walletApiFeaturesProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public SessionFactory(Provider<WalletApiFeatures> walletApiFeaturesProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletApiFeaturesProvider = walletApiFeaturesProvider;
    this.authStateProvider = authStateProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetIsWalletAccountUseCase get() {
    // All four providers are queried on every call, and a new use case is returned each time.
    return newInstance(walletApiFeaturesProvider.get(), authStateProvider.get(), coroutineContextsProvider.get(), walletRepositoryProvider.get());
  }

  public static SessionFactory of(Provider<WalletApiFeatures> walletApiFeaturesProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new SessionFactory(walletApiFeaturesProvider, authStateProvider, coroutineContextsProvider, walletRepositoryProvider);
  }

  /**
   * Parameter order follows the GetIsWalletAccountUseCase constructor: API features, auth state,
   * coroutine contexts, repository.
   */
  public static GetIsWalletAccountUseCase newInstance(WalletApiFeatures walletApiFeatures,
      AuthStateProvider authStateProvider, CoroutineContexts coroutineContexts,
      WalletRepository walletRepository) {
    return new GetIsWalletAccountUseCase(walletApiFeatures, authStateProvider, coroutineContexts, walletRepository);
  }
}
