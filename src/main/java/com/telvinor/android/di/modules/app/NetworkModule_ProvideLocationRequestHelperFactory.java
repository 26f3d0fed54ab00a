/*
 * Supplies a GoogleRequestHelper through NetworkModule.provideLocationRequestHelper, passing it
 * the TakeawayConfiguration resolved from the stored provider. The configuration is resolved on
 * each get() call rather than at construction, and a null from the module method raises a
 * NullPointerException with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideLocationRequestHelperFactory implements Factory<GoogleRequestHelper> {
  private final NetworkModule module;

  private final Provider<TakeawayConfiguration> configurationProvider;

  public NetworkModule_ProvideLocationRequestHelperFactory(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  /**
   * The bound type is GoogleRequestHelper, while the module method is named for location requests,
   * so callers asking for a GoogleRequestHelper are served by this method.
   */
  @Override
  public GoogleRequestHelper get() {
    return Preconditions.checkNotNull(
        module.provideLocationRequestHelper(configurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideLocationRequestHelperFactory create(NetworkModule module,
      Provider<TakeawayConfiguration> configurationProvider) {
    return new NetworkModule_ProvideLocationRequestHelperFactory(module, configurationProvider);
  }

  /**
   * For callers that already hold a configuration: it skips the provider lookup but keeps the null
   * check.
   */
  public static GoogleRequestHelper proxyProvideLocationRequestHelper(NetworkModule instance,
      TakeawayConfiguration configuration) {
    return Preconditions.checkNotNull(
        instance.provideLocationRequestHelper(configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
