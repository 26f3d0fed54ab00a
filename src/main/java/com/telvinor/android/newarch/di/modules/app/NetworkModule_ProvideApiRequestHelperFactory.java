/*
 * Turns the app configuration into an ApiRequestHelper through
 * NetworkModule.provideApiRequestHelper. The configuration is pulled from configurationProvider
 * inside get(), and the result is checked for null before it is returned. The static proxy takes a
 * configuration the caller has already resolved, for callers that bypass the provider chain.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration;
import com.telvinor.android.repositories.service.api.ApiRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiRequestHelperFactory implements Factory<ApiRequestHelper> {
  private final NetworkModule module;

  /**
   * The same configuration provider type feeds every request-helper factory in this package, so
   * all of the helpers are built from one configuration binding.
   */
  private final Provider<TakeawayConfiguration> configurationProvider;

  public NetworkModule_ProvideApiRequestHelperFactory(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ApiRequestHelper get() {
    // The configuration is fetched before the module runs; if the module returns null,
    // checkNotNull throws instead of letting null reach the injection site.
    return Preconditions.checkNotNull(module.provideApiRequestHelper(configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideApiRequestHelperFactory create(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    return new NetworkModule_ProvideApiRequestHelperFactory(module, configurationProvider);
  }

  /**
   * Direct call with a configuration the caller supplies; it keeps the null guard that get()
   * applies.
   */
  public static ApiRequestHelper proxyProvideApiRequestHelper(NetworkModule instance,
      TakeawayConfiguration configuration) {
    return Preconditions.checkNotNull(instance.provideApiRequestHelper(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
