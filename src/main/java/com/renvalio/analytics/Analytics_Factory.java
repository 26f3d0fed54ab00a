/*
 * Dagger factory that creates an Analytics from an application coroutine scope, a set of coroutine
 * dispatchers and a country code. get resolves all three providers and passes their values to
 * newInstance, which calls the constructor directly. The two create overloads differ only in
 * provider type: the javax.inject one adapts each provider before building the same factory.
 */
package com.renvalio.analytics;

import config.CountryCode;


import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public Analytics_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public Analytics get() {
    // All three providers are resolved on every call and a new Analytics is built each time; the
    // factory itself caches nothing.
    return newInstance(applicationScopeProvider.get(), coroutineDispatchersProvider.get(), countryCodeProvider.get());
  }

  public static Analytics_Factory create(
      javax.inject.Provider<CoroutineScope> applicationScope,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchers,
      javax.inject.Provider<CountryCode> countryCode) {
    // Each javax.inject provider is adapted separately, so the resulting factory behaves the same
    // as one built from Dagger providers.
    return new Analytics_Factory(Providers.asDaggerProvider(applicationScope), Providers.asDaggerProvider(coroutineDispatchers), Providers.asDaggerProvider(countryCode));
  }

  public static Analytics_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new Analytics_Factory(applicationScopeProvider, coroutineDispatchersProvider, countryCodeProvider);
  }

  /**
   * Arguments go to the constructor in the same order as the providers are stored, so reordering
   * them here must match the constructor.
   */
  public static Analytics newInstance(CoroutineScope applicationScope,
      CoroutineDispatchers coroutineDispatchers, CountryCode countryCode) {
    return new Analytics(applicationScope, coroutineDispatchers, countryCode);
  }
}
