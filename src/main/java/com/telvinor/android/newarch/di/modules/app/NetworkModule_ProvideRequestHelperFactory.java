/*
 * Builds the general RequestHelper from the app configuration through
 * NetworkModule.provideRequestHelper. This is the helper type that the user address remote data
 * source factory takes through its provider. The configuration is fetched only when get() runs,
 * and a null result from the module throws. The static proxy does the same for arguments the
 * caller has already resolved.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRequestHelperFactory implements Factory<RequestHelper> {
  private final NetworkModule module;

  private final Provider<TakeawayConfiguration> configurationProvider;

  public NetworkModule_ProvideRequestHelperFactory(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RequestHelper get() {
    // The configuration provider is called first and its value passed to the module. The module's
    // return is checked, and a null result stops injection with NullPointerException.
    return Preconditions.checkNotNull(module.provideRequestHelper(configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRequestHelperFactory create(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    return new NetworkModule_ProvideRequestHelperFactory(module, configurationProvider);
  }

  /**
   * Provider-free variant of get(), using the configuration passed in.
   */
  public static RequestHelper proxyProvideRequestHelper(NetworkModule instance,
      TakeawayConfiguration configuration) {
    return Preconditions.checkNotNull(instance.provideRequestHelper(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
