package app.bootstrap2;

import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;
import usecase.DeleteUnknownSearchHistoryUseCase;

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
public final class DeleteUnknownSearchHistoryInitializer_Factory implements Factory<DeleteUnknownSearchHistoryInitializer> {
  private final Provider<DeleteUnknownSearchHistoryUseCase> useCaseProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public DeleteUnknownSearchHistoryInitializer_Factory(
      Provider<DeleteUnknownSearchHistoryUseCase> useCaseProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DeleteUnknownSearchHistoryInitializer get() {
    return newInstance(useCaseProvider.get(), coroutineContextsProvider.get(), scopeProvider.get());
  }

  public static DeleteUnknownSearchHistoryInitializer_Factory create(
      Provider<DeleteUnknownSearchHistoryUseCase> useCaseProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DeleteUnknownSearchHistoryInitializer_Factory(useCaseProvider, coroutineContextsProvider, scopeProvider);
  }

  public static DeleteUnknownSearchHistoryInitializer newInstance(
      DeleteUnknownSearchHistoryUseCase useCase, CoroutineContexts coroutineContexts,
      CoroutineScope scope) {
    return new DeleteUnknownSearchHistoryInitializer(useCase, coroutineContexts, scope);
  }
}
