/*
 * Supplies FeedbackInitializer objects built from coroutine dispatchers, an application coroutine
 * scope and an InitialiseFeedbackUseCase. The factory keeps providers only, and get() resolves
 * them and forwards the values to newInstance, which invokes the constructor. The javax.inject
 * create overload wraps each provider with Providers.asDaggerProvider first, while the other
 * overload stores them unchanged.
 */
package com.renvalio.di.bootstrapping.initializers;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import feedback.InitialiseFeedbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeedbackInitializer_Factory implements Factory<FeedbackInitializer> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Holds whatever CoroutineScope is bound for this slot; this factory neither creates nor cancels
   * it.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<InitialiseFeedbackUseCase> initialiseFeedbackUseCaseProvider;

  public FeedbackInitializer_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InitialiseFeedbackUseCase> initialiseFeedbackUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.initialiseFeedbackUseCaseProvider = initialiseFeedbackUseCaseProvider;
  }

  public static FeedbackInitializer_Factory create(javax.inject.Provider<CoroutineDispatchers> dispatchers,
      javax.inject.Provider<CoroutineScope> applicationScope,
      javax.inject.Provider<InitialiseFeedbackUseCase> initialiseFeedbackUseCase) {
    return new FeedbackInitializer_Factory(Providers.asDaggerProvider(dispatchers), Providers.asDaggerProvider(applicationScope), Providers.asDaggerProvider(initialiseFeedbackUseCase));
  }

  /**
   * Parameter order is dispatchers, scope, use case, which get() mirrors; reordering the
   * constructor means changing both places.
   */
  public static FeedbackInitializer newInstance(CoroutineDispatchers dispatchers,
      CoroutineScope applicationScope, InitialiseFeedbackUseCase initialiseFeedbackUseCase) {
    return new FeedbackInitializer(dispatchers, applicationScope, initialiseFeedbackUseCase);
  }

  public static FeedbackInitializer_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<InitialiseFeedbackUseCase> initialiseFeedbackUseCaseProvider) {
    return new FeedbackInitializer_Factory(dispatchersProvider, applicationScopeProvider, initialiseFeedbackUseCaseProvider);
  }

  @Override
  public FeedbackInitializer get() {
    // The three providers are called left to right, so a failure in the dispatchers provider means
    // the other two are never queried.
    return newInstance(dispatchersProvider.get(), applicationScopeProvider.get(), initialiseFeedbackUseCaseProvider.get());
  }
}
