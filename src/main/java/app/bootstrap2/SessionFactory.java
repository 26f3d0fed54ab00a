/*
 * Dagger factory for BelriDorLocationMigrationInitializer, supplied with a
 * MigrateBelriDorHistoryUseCase, CoroutineContexts and a CoroutineScope. get pulls each from its
 * provider and passes them to newInstance, which constructs the initializer. Nothing is cached, so
 * each call returns a new object.
 */
package app.bootstrap2;

import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import usecase.MigrateBelriDorHistoryUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionFactory implements Factory<BelriDorLocationMigrationInitializer> {
  private final Provider<MigrateBelriDorHistoryUseCase> migrateBelriDorHistoryUseCase;

  private final Provider<CoroutineContexts> coroutineContexts;

  private final Provider<CoroutineScope> coroutineScope;

  // The order here is use case, contexts, scope, and create, newInstance and get keep that same
  // order. This differs from RepositoryFactory, which puts the scope before the contexts.
  public SessionFactory(
      Provider<MigrateBelriDorHistoryUseCase> migrateBelriDorHistoryUseCase,
      Provider<CoroutineContexts> coroutineContexts, Provider<CoroutineScope> coroutineScope) {
    this.migrateBelriDorHistoryUseCase = migrateBelriDorHistoryUseCase;
    this.coroutineContexts = coroutineContexts;
    this.coroutineScope = coroutineScope;
  }

  public static SessionFactory create(
      Provider<MigrateBelriDorHistoryUseCase> migrateBelriDorHistoryUseCase,
      Provider<CoroutineContexts> coroutineContexts, Provider<CoroutineScope> coroutineScope) {
    return new SessionFactory(migrateBelriDorHistoryUseCase, coroutineContexts, coroutineScope);
  }

  public static BelriDorLocationMigrationInitializer newInstance(
      MigrateBelriDorHistoryUseCase migrateBelriDorHistoryUseCase,
      CoroutineContexts coroutineContexts, CoroutineScope coroutineScope) {
    return new BelriDorLocationMigrationInitializer(migrateBelriDorHistoryUseCase, coroutineContexts, coroutineScope);
  }

  @Override
  public BelriDorLocationMigrationInitializer get() {
    // A provider that throws stops argument evaluation, so the providers after it are never
    // called.
    return newInstance(migrateBelriDorHistoryUseCase.get(), coroutineContexts.get(), coroutineScope.get());
  }
}
