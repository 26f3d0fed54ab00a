/*
 * Supplies the request helper type that the config remote data source consumes. It does so by
 * passing the app configuration to the matching NetworkModule provide method. The configuration
 * comes from configurationProvider at get() time, and the module's return value must be non-null.
 * The static proxy performs the same call for a caller-held module and configuration.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFastlyRequestHelperFactory implements Factory<FastlyRequestHelper> {
  private final NetworkModule module;

  /**
   * Stored unresolved, so reading the configuration is deferred until a helper is actually
   * requested.
   */
  private final Provider<TakeawayConfiguration> configurationProvider;

  public NetworkModule_ProvideFastlyRequestHelperFactory(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FastlyRequestHelper get() {
    // The module method runs again on each get(); this factory adds no caching. A null result
    // raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideFastlyRequestHelper(configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideFastlyRequestHelperFactory create(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    return new NetworkModule_ProvideFastlyRequestHelperFactory(module, configurationProvider);
  }

  /**
   * Same construction as get(), but it uses the configuration passed in rather than one read from
   * the provider.
   */
  public static FastlyRequestHelper proxyProvideFastlyRequestHelper(NetworkModule instance,
      TakeawayConfiguration configuration) {
    return Preconditions.checkNotNull(instance.provideFastlyRequestHelper(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
