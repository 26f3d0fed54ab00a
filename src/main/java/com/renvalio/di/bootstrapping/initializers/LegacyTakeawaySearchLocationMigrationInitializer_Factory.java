/*
 * Creates LegacyTakeawaySearchLocationMigrationInitializer instances from providers of the
 * migration use case, coroutine dispatchers and a coroutine scope. The constructor and both create
 * overloads only store providers, and the javax.inject overload wraps each one via
 * Providers.asDaggerProvider. get() resolves the three values and passes them to newInstance,
 * which calls the initializer's constructor, so every get() produces a new initializer.
 */
package com.renvalio.di.bootstrapping.initializers;

import search.LegacyTakeawaySearchLocationMigrationUseCase;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LegacyTakeawaySearchLocationMigrationInitializer_Factory implements Factory<LegacyTakeawaySearchLocationMigrationInitializer> {
  /**
   * Supplies the LegacyTakeawaySearchLocationMigrationUseCase, the initializer's first constructor
   * argument.
   */
  private final Provider<LegacyTakeawaySearchLocationMigrationUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public LegacyTakeawaySearchLocationMigrationInitializer_Factory(
      Provider<LegacyTakeawaySearchLocationMigrationUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.scopeProvider = scopeProvider;
  }

  public static LegacyTakeawaySearchLocationMigrationInitializer_Factory create(
      javax.inject.Provider<LegacyTakeawaySearchLocationMigrationUseCase> useCase,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchers,
      javax.inject.Provider<CoroutineScope> scope) {
    return new LegacyTakeawaySearchLocationMigrationInitializer_Factory(Providers.asDaggerProvider(useCase), Providers.asDaggerProvider(coroutineDispatchers), Providers.asDaggerProvider(scope));
  }

  /**
   * Usable without any provider when all three values are already resolved.
   */
  public static LegacyTakeawaySearchLocationMigrationInitializer newInstance(
      LegacyTakeawaySearchLocationMigrationUseCase useCase,
      CoroutineDispatchers coroutineDispatchers, CoroutineScope scope) {
    return new LegacyTakeawaySearchLocationMigrationInitializer(useCase, coroutineDispatchers, scope);
  }

  public static LegacyTakeawaySearchLocationMigrationInitializer_Factory create(
      Provider<LegacyTakeawaySearchLocationMigrationUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new LegacyTakeawaySearchLocationMigrationInitializer_Factory(useCaseProvider, coroutineDispatchersProvider, scopeProvider);
  }

  @Override
  public LegacyTakeawaySearchLocationMigrationInitializer get() {
    // Resolves the use case, dispatchers and scope in that order on each call, so two get() calls
    // query each provider twice.
    return newInstance(useCaseProvider.get(), coroutineDispatchersProvider.get(), scopeProvider.get());
  }
}
