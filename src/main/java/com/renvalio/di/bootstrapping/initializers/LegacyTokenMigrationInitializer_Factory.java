package com.renvalio.di.bootstrapping.initializers;

import h31.InjectProvider;

import t61.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import xw.LegacyTakeawayTokenMigrationUseCase;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;

/**
 * Each get() call builds a new LegacyTokenMigrationInitializer; this factory holds no instance, so
 * any sharing or scoping is decided by whoever wraps it.
 */
public final class LegacyTokenMigrationInitializer_Factory implements DaggerFactory<LegacyTokenMigrationInitializer> {
  private final DaggerProvider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider;

  private final DaggerProvider<CoroutineScope> scopeProvider;

  private final DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider;

  public LegacyTokenMigrationInitializer_Factory(
      DaggerProvider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider,
      DaggerProvider<CoroutineScope> scopeProvider,
      DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.legacyTakeawayTokenMigrationUseCaseProvider = legacyTakeawayTokenMigrationUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public static LegacyTokenMigrationInitializer_Factory create(
      InjectProvider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider,
      InjectProvider<CoroutineScope> scopeProvider,
      InjectProvider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Adapts each InjectProvider to a DaggerProvider so both create overloads end up in the same
    // constructor.
    return new LegacyTokenMigrationInitializer_Factory(DaggerProviders.asDaggerProvider(legacyTakeawayTokenMigrationUseCaseProvider), DaggerProviders.asDaggerProvider(scopeProvider), DaggerProviders.asDaggerProvider(coroutineDispatchersProvider));
  }

  /**
   * Constructor arguments must stay in this order: use case, scope, dispatchers; get() passes them
   * positionally.
   */
  public static LegacyTokenMigrationInitializer newInstance(
      LegacyTakeawayTokenMigrationUseCase legacyTakeawayTokenMigrationUseCase,
      CoroutineScope scope, CoroutineDispatchers coroutineDispatchers) {
    return new LegacyTokenMigrationInitializer(legacyTakeawayTokenMigrationUseCase, scope, coroutineDispatchers);
  }

  public static LegacyTokenMigrationInitializer_Factory create(
      DaggerProvider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider,
      DaggerProvider<CoroutineScope> scopeProvider,
      DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new LegacyTokenMigrationInitializer_Factory(legacyTakeawayTokenMigrationUseCaseProvider, scopeProvider, coroutineDispatchersProvider);
  }

  @Override
  public LegacyTokenMigrationInitializer get() {
    // Providers are queried in field order on every call, so a provider that throws stops
    // construction before the later ones are asked.
    return newInstance(legacyTakeawayTokenMigrationUseCaseProvider.get(), scopeProvider.get(), coroutineDispatchersProvider.get());
  }
}
