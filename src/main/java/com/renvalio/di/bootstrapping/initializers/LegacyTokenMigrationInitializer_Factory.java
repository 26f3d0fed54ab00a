/*
 * Supplies LegacyTokenMigrationInitializer instances through the Factory interface. The
 * constructor only stores three providers: the migration use case, the coroutine scope and the
 * dispatchers. get() later asks each provider for a value and hands the three values to
 * newInstance, which calls the initializer's constructor. Either create overload yields an
 * equivalent factory; the javax.inject one adapts its arguments first.
 */
package com.renvalio.di.bootstrapping.initializers;


import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import xw.LegacyTakeawayTokenMigrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LegacyTokenMigrationInitializer_Factory implements Factory<LegacyTokenMigrationInitializer> {
  /**
   * Kept as a provider and resolved only inside get(), so building the factory does not construct
   * the use case.
   */
  private final Provider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public LegacyTokenMigrationInitializer_Factory(
      Provider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.legacyTakeawayTokenMigrationUseCaseProvider = legacyTakeawayTokenMigrationUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public static LegacyTokenMigrationInitializer_Factory create(
      javax.inject.Provider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Adapts each javax.inject.Provider to a Provider so both create overloads end up in the same
    // constructor.
    return new LegacyTokenMigrationInitializer_Factory(Providers.asDaggerProvider(legacyTakeawayTokenMigrationUseCaseProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(coroutineDispatchersProvider));
  }

  /**
   * Argument order here must match the initializer's constructor: use case, then scope, then
   * dispatchers.
   */
  public static LegacyTokenMigrationInitializer newInstance(
      LegacyTakeawayTokenMigrationUseCase legacyTakeawayTokenMigrationUseCase,
      CoroutineScope scope, CoroutineDispatchers coroutineDispatchers) {
    return new LegacyTokenMigrationInitializer(legacyTakeawayTokenMigrationUseCase, scope, coroutineDispatchers);
  }

  public static LegacyTokenMigrationInitializer_Factory create(
      Provider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Passes its providers straight to the constructor with no adaptation.
    return new LegacyTokenMigrationInitializer_Factory(legacyTakeawayTokenMigrationUseCaseProvider, scopeProvider, coroutineDispatchersProvider);
  }

  @Override
  public LegacyTokenMigrationInitializer get() {
    // Three provider lookups happen on every call, in field order, and their results go to a
    // freshly constructed initializer.
    return newInstance(legacyTakeawayTokenMigrationUseCaseProvider.get(), scopeProvider.get(), coroutineDispatchersProvider.get());
  }
}
