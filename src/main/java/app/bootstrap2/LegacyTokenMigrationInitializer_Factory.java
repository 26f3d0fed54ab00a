package app.bootstrap2;

import app.authorization.usecase.LegacyTakeawayTokenMigrationUseCase;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LegacyTokenMigrationInitializer_Factory implements Factory<LegacyTokenMigrationInitializer> {
  private final Provider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public LegacyTokenMigrationInitializer_Factory(
      Provider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.legacyTakeawayTokenMigrationUseCaseProvider = legacyTakeawayTokenMigrationUseCaseProvider;
    this.scopeProvider = scopeProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public LegacyTokenMigrationInitializer get() {
    return newInstance(legacyTakeawayTokenMigrationUseCaseProvider.get(), scopeProvider.get(), coroutineContextsProvider.get());
  }

  public static LegacyTokenMigrationInitializer_Factory create(
      Provider<LegacyTakeawayTokenMigrationUseCase> legacyTakeawayTokenMigrationUseCaseProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new LegacyTokenMigrationInitializer_Factory(legacyTakeawayTokenMigrationUseCaseProvider, scopeProvider, coroutineContextsProvider);
  }

  public static LegacyTokenMigrationInitializer newInstance(
      LegacyTakeawayTokenMigrationUseCase legacyTakeawayTokenMigrationUseCase, CoroutineScope scope,
      CoroutineContexts coroutineContexts) {
    return new LegacyTokenMigrationInitializer(legacyTakeawayTokenMigrationUseCase, scope, coroutineContexts);
  }
}
