/*
 * Produces WalletBalanceStatusUseCase objects from four dependencies: the two use-case types that
 * SessionFactory and ConfigFactory construct, a WalletFeature and an AuthStateProvider. The
 * constructor and of() only store the four providers. get() resolves them in a fixed order and
 * forwards the values positionally to newInstance, which calls the use case's constructor.
 */
package app.inject;

import auth.AuthStateProvider;
import app.feature.WalletFeature;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandlerFactory implements Factory<WalletBalanceStatusUseCase> {
  private final Provider<GetIsWalletAccountUseCase> getIsWalletAccountUseCaseProvider;

  private final Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;

  private final Provider<WalletFeature> walletFeatureProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public HandlerFactory(
      Provider<GetIsWalletAccountUseCase> getIsWalletAccountUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<WalletFeature> walletFeatureProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.getIsWalletAccountUseCaseProvider = getIsWalletAccountUseCaseProvider;
    this.getWalletBalanceUseCaseProvider = getWalletBalanceUseCaseProvider;
    this.walletFeatureProvider = walletFeatureProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public WalletBalanceStatusUseCase get() {
    // Providers are read left to right: account check, then balance, then feature, then auth
    // state. Each call builds a new use case, and if any provider throws, no object is created.
    return newInstance(getIsWalletAccountUseCaseProvider.get(), getWalletBalanceUseCaseProvider.get(), walletFeatureProvider.get(), authStateProvider.get());
  }

  public static HandlerFactory of(
      Provider<GetIsWalletAccountUseCase> getIsWalletAccountUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<WalletFeature> walletFeatureProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new HandlerFactory(getIsWalletAccountUseCaseProvider, getWalletBalanceUseCaseProvider, walletFeatureProvider, authStateProvider);
  }

  /**
   * The argument order here must match the WalletBalanceStatusUseCase constructor. The two wallet
   * use-case parameters have different types, so a swap would fail to compile rather than pass
   * silently.
   */
  public static WalletBalanceStatusUseCase newInstance(
      GetIsWalletAccountUseCase getIsWalletAccountUseCase,
      GetWalletBalanceUseCase getWalletBalanceUseCase, WalletFeature walletFeature,
      AuthStateProvider authStateProvider) {
    return new WalletBalanceStatusUseCase(getIsWalletAccountUseCase, getWalletBalanceUseCase, walletFeature, authStateProvider);
  }
}
