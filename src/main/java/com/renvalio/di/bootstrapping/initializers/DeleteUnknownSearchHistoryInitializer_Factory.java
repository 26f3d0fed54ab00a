/*
 * Creates DeleteUnknownSearchHistoryInitializer instances for the dependency graph from three
 * providers: the use case, the coroutine dispatchers and a coroutine scope. Constructing the
 * factory only stores the providers. The values are resolved in get() and passed positionally to
 * newInstance, which calls the initializer's constructor, and every get() returns a new
 * initializer.
 */
package com.renvalio.di.bootstrapping.initializers;

import search.DeleteUnknownSearchHistoryUseCase;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteUnknownSearchHistoryInitializer_Factory implements Factory<DeleteUnknownSearchHistoryInitializer> {
  /**
   * Supplies the DeleteUnknownSearchHistoryUseCase that becomes the first constructor argument.
   */
  private final Provider<DeleteUnknownSearchHistoryUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public DeleteUnknownSearchHistoryInitializer_Factory(
      Provider<DeleteUnknownSearchHistoryUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
   * the dagger.internal type; argument order matches the fields.
   */
  public static DeleteUnknownSearchHistoryInitializer_Factory create(
      javax.inject.Provider<DeleteUnknownSearchHistoryUseCase> useCase,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchers,
      javax.inject.Provider<CoroutineScope> scope) {
    return new DeleteUnknownSearchHistoryInitializer_Factory(Providers.asDaggerProvider(useCase), Providers.asDaggerProvider(coroutineDispatchers), Providers.asDaggerProvider(scope));
  }

  public static DeleteUnknownSearchHistoryInitializer newInstance(
      DeleteUnknownSearchHistoryUseCase useCase, CoroutineDispatchers coroutineDispatchers,
      CoroutineScope scope) {
    return new DeleteUnknownSearchHistoryInitializer(useCase, coroutineDispatchers, scope);
  }

  public static DeleteUnknownSearchHistoryInitializer_Factory create(
      Provider<DeleteUnknownSearchHistoryUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DeleteUnknownSearchHistoryInitializer_Factory(useCaseProvider, coroutineDispatchersProvider, scopeProvider);
  }

  @Override
  public DeleteUnknownSearchHistoryInitializer get() {
    // Resolves the use case, then the dispatchers, then the scope, the same order as the
    // constructor; an exception from any provider stops construction.
    return newInstance(useCaseProvider.get(), coroutineDispatchersProvider.get(), scopeProvider.get());
  }
}
