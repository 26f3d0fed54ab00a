/*
 * Dagger factory for ValreNiaEventLogger that combines an analytics listener with coroutine
 * contexts, each drawn from its own Provider. create wraps the providers, while newInstance builds
 * a logger directly from resolved values.
 */
package app.valrenia.model;

import app.analytics2.AnalyticsListener;

import coroutines.CoroutineContexts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProvider implements Factory<ValreNiaEventLogger> {

  private final Provider<AnalyticsListener> repository;
  private final Provider<CoroutineContexts> settings;

  public ServiceProvider(Provider<AnalyticsListener> repository,
      Provider<CoroutineContexts> settings) {
    this.repository = repository;
    this.settings = settings;
  }

  public static ServiceProvider create(Provider<AnalyticsListener> repository,
      Provider<CoroutineContexts> settings) {
    return new ServiceProvider(repository, settings);
  }

  public static ValreNiaEventLogger newInstance(AnalyticsListener eventLogger,
      CoroutineContexts coroutineContexts) {
    return new ValreNiaEventLogger(eventLogger, coroutineContexts);
  }

  @Override
  public ValreNiaEventLogger get() {
    // Both providers are resolved on every get, so each call yields a new logger; the analytics
    // listener is passed first.
    return newInstance(repository.get(), settings.get());
  }
}
