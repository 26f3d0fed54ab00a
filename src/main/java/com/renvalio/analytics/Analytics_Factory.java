package com.renvalio.analytics;

import config.CountryCode;

import injection.DaggerLazy;

import coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import daggerinternal.DaggerFactory;
import daggerinternal.DaggerProvider;
import daggerinternal.DaggerProviders;

/**
 * Dagger factory that builds Analytics from an application scope, coroutine dispatchers and a
 * country code.
 */
public final class Analytics_Factory implements DaggerFactory<Analytics> {
  private final DaggerProvider<CoroutineScope> applicationScopeProvider;

  private final DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final DaggerProvider<CountryCode> countryCodeProvider;

  public Analytics_Factory(DaggerProvider<CoroutineScope> applicationScopeProvider,
      DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      DaggerProvider<CountryCode> countryCodeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public Analytics get() {
    // All three providers are resolved on every call, and each call returns a new Analytics; any
    // sharing has to come from the provider bindings.
    return newInstance(applicationScopeProvider.get(), coroutineDispatchersProvider.get(), countryCodeProvider.get());
  }

  public static Analytics_Factory create(
      DaggerLazy<CoroutineScope> applicationScope,
      DaggerLazy<CoroutineDispatchers> coroutineDispatchers,
      DaggerLazy<CountryCode> countryCode) {
    // Each lazy is adapted into a provider so both create overloads end in the same constructor.
    return new Analytics_Factory(DaggerProviders.asDaggerProvider(applicationScope), DaggerProviders.asDaggerProvider(coroutineDispatchers), DaggerProviders.asDaggerProvider(countryCode));
  }

  public static Analytics_Factory create(
      DaggerProvider<CoroutineScope> applicationScopeProvider,
      DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      DaggerProvider<CountryCode> countryCodeProvider) {
    return new Analytics_Factory(applicationScopeProvider, coroutineDispatchersProvider, countryCodeProvider);
  }

  /**
   * Argument order must match the Analytics constructor: scope, dispatchers, then country code.
   */
  public static Analytics newInstance(CoroutineScope applicationScope,
      CoroutineDispatchers coroutineDispatchers, CountryCode countryCode) {
    return new Analytics(applicationScope, coroutineDispatchers, countryCode);
  }
}
