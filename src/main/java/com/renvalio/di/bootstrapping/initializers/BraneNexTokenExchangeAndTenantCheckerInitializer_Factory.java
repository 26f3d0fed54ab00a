/*
 * Supplies BraneNexTokenExchangeAndTenantCheckerInitializer instances to the dependency graph by
 * holding four providers and resolving all four only when get() is called. Either create overload
 * builds the factory, and the javax.inject one first wraps each provider with
 * Providers.asDaggerProvider. get() then hands the resolved values to newInstance, which calls the
 * initializer's constructor directly.
 */
package com.renvalio.di.bootstrapping.initializers;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import tenancy.CountrySwitchTokenExchangeUseCase;
import tenancy.LogIfAccountBelongsToOtherTenantsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory that builds a new BraneNexTokenExchangeAndTenantCheckerInitializer on every
 * get(); it holds providers, not instances, so nothing is resolved until get() runs.
 */
public final class BraneNexTokenExchangeAndTenantCheckerInitializer_Factory implements Factory<BraneNexTokenExchangeAndTenantCheckerInitializer> {
  /**
   * Supplies the CountrySwitchTokenExchangeUseCase that becomes the initializer's first
   * constructor argument, so get() resolves it before the other three.
   */
  private final Provider<CountrySwitchTokenExchangeUseCase> braneNexTokenExchangeUseCaseProvider;

  private final Provider<LogIfAccountBelongsToOtherTenantsUseCase> logIfAccountBelongsToOtherTenantsUseCaseProvider;

  /**
   * The scope and dispatchers are resolved third and fourth in get(), matching this initializer's
   * constructor order, which is the reverse of the dispatchers-then-scope order used by several
   * sibling factories in this package.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public BraneNexTokenExchangeAndTenantCheckerInitializer_Factory(
      Provider<CountrySwitchTokenExchangeUseCase> braneNexTokenExchangeUseCaseProvider,
      Provider<LogIfAccountBelongsToOtherTenantsUseCase> logIfAccountBelongsToOtherTenantsUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.braneNexTokenExchangeUseCaseProvider = braneNexTokenExchangeUseCaseProvider;
    this.logIfAccountBelongsToOtherTenantsUseCaseProvider = logIfAccountBelongsToOtherTenantsUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Entry point for callers holding javax.inject providers; each is adapted with
   * Providers.asDaggerProvider so all four fields share one provider type.
   */
  public static BraneNexTokenExchangeAndTenantCheckerInitializer_Factory create(
      javax.inject.Provider<CountrySwitchTokenExchangeUseCase> braneNexTokenExchangeUseCase,
      javax.inject.Provider<LogIfAccountBelongsToOtherTenantsUseCase> logIfAccountBelongsToOtherTenantsUseCase,
      javax.inject.Provider<CoroutineScope> scope,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchers) {
    return new BraneNexTokenExchangeAndTenantCheckerInitializer_Factory(Providers.asDaggerProvider(braneNexTokenExchangeUseCase), Providers.asDaggerProvider(logIfAccountBelongsToOtherTenantsUseCase), Providers.asDaggerProvider(scope), Providers.asDaggerProvider(coroutineDispatchers));
  }

  /**
   * Static so the initializer can be built from already-resolved values without a factory
   * instance; note the scope comes before the dispatchers here.
   */
  public static BraneNexTokenExchangeAndTenantCheckerInitializer newInstance(
      CountrySwitchTokenExchangeUseCase braneNexTokenExchangeUseCase,
      LogIfAccountBelongsToOtherTenantsUseCase logIfAccountBelongsToOtherTenantsUseCase,
      CoroutineScope scope, CoroutineDispatchers coroutineDispatchers) {
    return new BraneNexTokenExchangeAndTenantCheckerInitializer(braneNexTokenExchangeUseCase, logIfAccountBelongsToOtherTenantsUseCase, scope, coroutineDispatchers);
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values, which are stored
   * without wrapping.
   */
  public static BraneNexTokenExchangeAndTenantCheckerInitializer_Factory create(
      Provider<CountrySwitchTokenExchangeUseCase> braneNexTokenExchangeUseCaseProvider,
      Provider<LogIfAccountBelongsToOtherTenantsUseCase> logIfAccountBelongsToOtherTenantsUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new BraneNexTokenExchangeAndTenantCheckerInitializer_Factory(braneNexTokenExchangeUseCaseProvider, logIfAccountBelongsToOtherTenantsUseCaseProvider, scopeProvider, coroutineDispatchersProvider);
  }

  @Override
  public BraneNexTokenExchangeAndTenantCheckerInitializer get() {
    // Java evaluates these get() calls left to right, so the token exchange use case is resolved
    // first; if any provider throws, the exception propagates and no initializer is built.
    return newInstance(braneNexTokenExchangeUseCaseProvider.get(), logIfAccountBelongsToOtherTenantsUseCaseProvider.get(), scopeProvider.get(), coroutineDispatchersProvider.get());
  }
}
