/*
 * Exposes ApplicationModule.provideTakeawayConfiguration as a Dagger Factory with no inputs of its
 * own. Both get() and the static proxy call the module and turn a null result into an exception.
 * The configuration type it returns is the same one the network factories in this package take
 * through their providers.
 */
package com.telvinor.android.newarch.di.modules.app;

import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTakeawayConfigurationFactory implements Factory<TakeawayConfiguration> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTakeawayConfigurationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TakeawayConfiguration get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing configuration fails here rather than at some later use.
    return Preconditions.checkNotNull(module.provideTakeawayConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideTakeawayConfigurationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTakeawayConfigurationFactory(module);
  }

  /**
   * Calls the module directly on an instance the caller supplies, skipping the Factory object,
   * with the same null check as get().
   */
  public static TakeawayConfiguration proxyProvideTakeawayConfiguration(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideTakeawayConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
