/*
 * Provides the location helper by calling NetworkModule.provideLocationRequestHelper with the app
 * configuration. The binding's type is whatever that module method returns, which is the helper
 * type imported here. The configuration is read from its provider at get() time. The module result
 * is null-checked, so a null return throws instead of being injected.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideLocationRequestHelperFactory implements Factory<GoogleRequestHelper> {
  private final NetworkModule module;

  /**
   * Resolved inside get(); constructing this factory never reads the configuration.
   */
  private final Provider<TakeawayConfiguration> configurationProvider;

  public NetworkModule_ProvideLocationRequestHelperFactory(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GoogleRequestHelper get() {
    // Each call reads the configuration first, then invokes the module; a null helper triggers
    // NullPointerException with the shown message.
    return Preconditions.checkNotNull(module.provideLocationRequestHelper(configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideLocationRequestHelperFactory create(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    return new NetworkModule_ProvideLocationRequestHelperFactory(module, configurationProvider);
  }

  /**
   * Lets a caller that holds the module and configuration build the helper directly, with the same
   * null guard.
   */
  public static GoogleRequestHelper proxyProvideLocationRequestHelper(NetworkModule instance,
      TakeawayConfiguration configuration) {
    return Preconditions.checkNotNull(instance.provideLocationRequestHelper(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
