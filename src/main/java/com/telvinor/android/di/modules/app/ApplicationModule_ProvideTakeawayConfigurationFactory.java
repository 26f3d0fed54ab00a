/*
 * Exposes the TakeawayConfiguration from ApplicationModule.provideTakeawayConfiguration. Several
 * other factories here take this type through their providers. get() calls the module every time
 * and throws NullPointerException on a null return.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTakeawayConfigurationFactory implements Factory<TakeawayConfiguration> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTakeawayConfigurationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TakeawayConfiguration get() {
    TakeawayConfiguration provided = module.provideTakeawayConfiguration();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ApplicationModule_ProvideTakeawayConfigurationFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideTakeawayConfigurationFactory(module);
  }

  public static TakeawayConfiguration proxyProvideTakeawayConfiguration(ApplicationModule instance) {
    // Static equivalent of get(): the same module call and the same null check.
    return Preconditions.checkNotNull(instance.provideTakeawayConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
