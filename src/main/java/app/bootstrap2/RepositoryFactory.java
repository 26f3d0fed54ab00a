/*
 * Dagger factory for LegacyTokenMigrationInitializer, which takes a
 * LegacyAuthTokenMigrationUseCase, a CoroutineScope and CoroutineContexts. The factory only stores
 * providers: get resolves them, and newInstance constructs the initializer from them in the same
 * order. Each get call yields a new initializer object.
 */
package app.bootstrap2;

import app.authorization.usecase.LegacyAuthTokenMigrationUseCase;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryFactory implements Factory<LegacyTokenMigrationInitializer> {
  private final Provider<LegacyAuthTokenMigrationUseCase> legacyAuthTokenMigrationUseCase;

  private final Provider<CoroutineScope> coroutineScope;

  private final Provider<CoroutineContexts> coroutineContexts;

  // The parameter order here is use case, scope, contexts. SessionFactory takes similar coroutine
  // dependencies but puts contexts before scope, so argument lists cannot be copied between the
  // two unchanged.
  public RepositoryFactory(
      Provider<LegacyAuthTokenMigrationUseCase> legacyAuthTokenMigrationUseCase,
      Provider<CoroutineScope> coroutineScope, Provider<CoroutineContexts> coroutineContexts) {
    this.legacyAuthTokenMigrationUseCase = legacyAuthTokenMigrationUseCase;
    this.coroutineScope = coroutineScope;
    this.coroutineContexts = coroutineContexts;
  }

  public static RepositoryFactory create(
      Provider<LegacyAuthTokenMigrationUseCase> legacyAuthTokenMigrationUseCase,
      Provider<CoroutineScope> coroutineScope, Provider<CoroutineContexts> coroutineContexts) {
    return new RepositoryFactory(legacyAuthTokenMigrationUseCase, coroutineScope, coroutineContexts);
  }

  public static LegacyTokenMigrationInitializer newInstance(
      LegacyAuthTokenMigrationUseCase legacyAuthTokenMigrationUseCase,
      CoroutineScope coroutineScope, CoroutineContexts coroutineContexts) {
    return new LegacyTokenMigrationInitializer(legacyAuthTokenMigrationUseCase, coroutineScope, coroutineContexts);
  }

  @Override
  public LegacyTokenMigrationInitializer get() {
    // The three providers are called left to right (use case, scope, contexts); an exception from
    // one stops the calls after it.
    return newInstance(legacyAuthTokenMigrationUseCase.get(), coroutineScope.get(), coroutineContexts.get());
  }
}
