/*
 * Builds an ApiRequestHelper from the TakeawayConfiguration by calling
 * NetworkModule.provideApiRequestHelper on every get(). The configuration is taken from its
 * provider at call time, so the helper gets whatever configuration that provider yields then. A
 * null helper from the module throws NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.service.api.ApiRequestHelper;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiRequestHelperFactory implements Factory<ApiRequestHelper> {
  private final NetworkModule module;

  /**
   * Provider of the configuration passed as the module's only argument.
   */
  private final Provider<TakeawayConfiguration> configurationProvider;

  public NetworkModule_ProvideApiRequestHelperFactory(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ApiRequestHelper get() {
    ApiRequestHelper provided = module.provideApiRequestHelper(configurationProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static NetworkModule_ProvideApiRequestHelperFactory create(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    return new NetworkModule_ProvideApiRequestHelperFactory(module, configurationProvider);
  }

  public static ApiRequestHelper proxyProvideApiRequestHelper(NetworkModule instance,
      TakeawayConfiguration configuration) {
    // Static path for a caller that already holds the configuration; it applies the same null
    // check as get().
    return Preconditions.checkNotNull(instance.provideApiRequestHelper(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
