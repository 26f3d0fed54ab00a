/*
 * Builds ExpApiUserBucketPreferenceCleanupInitializer instances from providers of
 * SharedPreferences, coroutine dispatchers and a coroutine scope. The providers are stored by the
 * constructor or either create overload and are only queried when get() runs. newInstance then
 * passes the three resolved values to the initializer's constructor, and because nothing is
 * cached, each get() gives a separate initializer.
 */
package com.renvalio.di.bootstrapping.initializers;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ExpApiUserBucketPreferenceCleanupInitializer_Factory implements Factory<ExpApiUserBucketPreferenceCleanupInitializer> {
  /**
   * Which SharedPreferences instance this yields depends on the binding behind the provider, not
   * on this factory.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ExpApiUserBucketPreferenceCleanupInitializer_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.scopeProvider = scopeProvider;
  }

  public static ExpApiUserBucketPreferenceCleanupInitializer_Factory create(
      javax.inject.Provider<SharedPreferences> preferences,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchers,
      javax.inject.Provider<CoroutineScope> scope) {
    return new ExpApiUserBucketPreferenceCleanupInitializer_Factory(Providers.asDaggerProvider(preferences), Providers.asDaggerProvider(coroutineDispatchers), Providers.asDaggerProvider(scope));
  }

  /**
   * Lets the initializer be built from values the caller has already resolved, bypassing providers
   * entirely.
   */
  public static ExpApiUserBucketPreferenceCleanupInitializer newInstance(
      SharedPreferences preferences, CoroutineDispatchers coroutineDispatchers,
      CoroutineScope scope) {
    return new ExpApiUserBucketPreferenceCleanupInitializer(preferences, coroutineDispatchers, scope);
  }

  public static ExpApiUserBucketPreferenceCleanupInitializer_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ExpApiUserBucketPreferenceCleanupInitializer_Factory(preferencesProvider, coroutineDispatchersProvider, scopeProvider);
  }

  @Override
  public ExpApiUserBucketPreferenceCleanupInitializer get() {
    // Each get() resolves all three providers anew, in field order; any provider failure
    // propagates to the caller.
    return newInstance(preferencesProvider.get(), coroutineDispatchersProvider.get(), scopeProvider.get());
  }
}
