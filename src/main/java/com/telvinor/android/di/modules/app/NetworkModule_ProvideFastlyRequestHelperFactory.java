/*
 * Supplies a FastlyRequestHelper by taking a TakeawayConfiguration and a ServerTimeRepository from
 * their providers and passing both to NetworkModule.provideFastlyRequestHelper. The providers are
 * stored at construction and queried only when get() runs, so dependencies are resolved lazily,
 * once per call. If the module method returns null, checkNotNull throws a NullPointerException
 * with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFastlyRequestHelperFactory implements Factory<FastlyRequestHelper> {
  private final NetworkModule module;

  private final Provider<TakeawayConfiguration> configurationProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public NetworkModule_ProvideFastlyRequestHelperFactory(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the configuration is fetched before the server time
   * repository. Each get() call repeats both lookups and the module call.
   */
  @Override
  public FastlyRequestHelper get() {
    return Preconditions.checkNotNull(
        module.provideFastlyRequestHelper(
            configurationProvider.get(), serverTimeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideFastlyRequestHelperFactory create(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new NetworkModule_ProvideFastlyRequestHelperFactory(
        module, configurationProvider, serverTimeRepositoryProvider);
  }

  /**
   * Makes the same module call with the same null check as get(), but takes already resolved
   * arguments instead of providers.
   */
  public static FastlyRequestHelper proxyProvideFastlyRequestHelper(NetworkModule instance,
      TakeawayConfiguration configuration, ServerTimeRepository serverTimeRepository) {
    return Preconditions.checkNotNull(
        instance.provideFastlyRequestHelper(configuration, serverTimeRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
