package app.bootstrap2;

import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;
import usecase.MigrateLegacyTakeawaySearchHistoryUseCase;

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
public final class LegacyTakeawaySearchLocationMigrationInitializer_Factory implements Factory<LegacyTakeawaySearchLocationMigrationInitializer> {
  private final Provider<MigrateLegacyTakeawaySearchHistoryUseCase> useCaseProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public LegacyTakeawaySearchLocationMigrationInitializer_Factory(
      Provider<MigrateLegacyTakeawaySearchHistoryUseCase> useCaseProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LegacyTakeawaySearchLocationMigrationInitializer get() {
    return newInstance(useCaseProvider.get(), coroutineContextsProvider.get(), scopeProvider.get());
  }

  public static LegacyTakeawaySearchLocationMigrationInitializer_Factory create(
      Provider<MigrateLegacyTakeawaySearchHistoryUseCase> useCaseProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new LegacyTakeawaySearchLocationMigrationInitializer_Factory(useCaseProvider, coroutineContextsProvider, scopeProvider);
  }

  public static LegacyTakeawaySearchLocationMigrationInitializer newInstance(
      MigrateLegacyTakeawaySearchHistoryUseCase useCase, CoroutineContexts coroutineContexts,
      CoroutineScope scope) {
    return new LegacyTakeawaySearchLocationMigrationInitializer(useCase, coroutineContexts, scope);
  }
}
