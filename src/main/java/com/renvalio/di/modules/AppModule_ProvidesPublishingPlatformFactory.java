/*
 * Produces the PublishingPlatform by passing an AppComponentConfig to the AppModule instance held
 * by the factory. The config is resolved on demand. The two create overloads differ only in the
 * provider type they accept. The constructor stores both references without checking them, so a
 * null module or provider shows up only when get() runs.
 */
package com.renvalio.di.modules;

import appconfig.PublishingPlatform;

import com.renvalio.di.config.AppComponentConfig;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvidesPublishingPlatformFactory implements Factory<PublishingPlatform> {
  /**
   * This module instance is supplied by the caller and receives the providesPublishingPlatform
   * call, unlike the AuthorizationApiModule factories, which reach a static INSTANCE.
   */
  private final AppModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public AppModule_ProvidesPublishingPlatformFactory(AppModule module,
      Provider<AppComponentConfig> appComponentConfig) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfig;
  }

  @Override
  public PublishingPlatform get() {
    // The config is fetched fresh on every call and passed straight through, and no result is
    // kept.
    return providesPublishingPlatform(module, appComponentConfigProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers, which are adapted through Providers.asDaggerProvider so the single constructor only
   * deals with Provider.
   */
  public static AppModule_ProvidesPublishingPlatformFactory create(AppModule module,
      javax.inject.Provider<AppComponentConfig> appComponentConfig) {
    return new AppModule_ProvidesPublishingPlatformFactory(module, Providers.asDaggerProvider(appComponentConfig));
  }

  public static AppModule_ProvidesPublishingPlatformFactory create(AppModule module,
      Provider<AppComponentConfig> appComponentConfig) {
    return new AppModule_ProvidesPublishingPlatformFactory(module, appComponentConfig);
  }

  /**
   * The module's return value goes through Preconditions.checkNotNullFromProvides before it reaches callers.
   */
  public static PublishingPlatform providesPublishingPlatform(AppModule instance,
      AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesPublishingPlatform(appComponentConfig));
  }
}
