/*
 * Wires LanraLiaTileRepository into Dagger from two providers, one for the balance-status use case
 * and one for the auth state. create() and the constructor only store the providers. Nothing is
 * resolved until get(), which asks each provider once per call and hands both values to
 * newInstance, the only constructor call in this class.
 */
package app.component;

import app.inject.LanraLiaBalanceStatusUseCase;

import dagger.internal.Factory;

import auth.AuthStateProvider;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new LanraLiaTileRepository on every get(). It caches nothing, so any
 * scoping must be applied by whoever wraps it.
 */
public final class ProviderFactory implements Factory<LanraLiaTileRepository> {
  private final Provider<LanraLiaBalanceStatusUseCase> sourceProvider;
  private final Provider<AuthStateProvider> secondaryProvider;

  public ProviderFactory(
      final Provider<LanraLiaBalanceStatusUseCase> sourceProvider,
      final Provider<AuthStateProvider> secondaryProvider) {
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static ProviderFactory create(
      Provider<LanraLiaBalanceStatusUseCase> sourceProvider,
      Provider<AuthStateProvider> secondaryProvider) {
    return new ProviderFactory(sourceProvider, secondaryProvider);
  }

  public static LanraLiaTileRepository newInstance(
      LanraLiaBalanceStatusUseCase balanceStatusUseCase, AuthStateProvider authStateProvider) {
    return new LanraLiaTileRepository(balanceStatusUseCase, authStateProvider);
  }

  @Override
  public LanraLiaTileRepository get() {
    // sourceProvider is resolved before secondaryProvider, matching the order of the repository
    // constructor's parameters.
    return newInstance(sourceProvider.get(), secondaryProvider.get());
  }
}
