package com.renvalio.di.modules;

import bz.PublishingPlatform;

import com.renvalio.di.config.AppComponentConfig;

import h31.a_2;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * The platform is rebuilt from the app component config on every get() call; this factory holds no
 * cached value.
 */
public final class AppModule_ProvidesPublishingPlatformFactory implements c_2<PublishingPlatform> {
  private final AppModule module;

  private final g_2<AppComponentConfig> appComponentConfigProvider;

  public AppModule_ProvidesPublishingPlatformFactory(AppModule module,
      g_2<AppComponentConfig> appComponentConfig) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfig;
  }

  @Override
  public PublishingPlatform get() {
    return providesPublishingPlatform(module, appComponentConfigProvider.get());
  }

  /**
   * Overload for a_2 providers, which are adapted through h_2.a so the single constructor only
   * deals with g_2.
   */
  public static AppModule_ProvidesPublishingPlatformFactory create(AppModule module,
      a_2<AppComponentConfig> appComponentConfig) {
    return new AppModule_ProvidesPublishingPlatformFactory(module, h_2.a(appComponentConfig));
  }

  public static AppModule_ProvidesPublishingPlatformFactory create(AppModule module,
      g_2<AppComponentConfig> appComponentConfig) {
    return new AppModule_ProvidesPublishingPlatformFactory(module, appComponentConfig);
  }

  /**
   * The module's return value goes through f_2.e before it reaches callers.
   */
  public static PublishingPlatform providesPublishingPlatform(AppModule instance,
      AppComponentConfig appComponentConfig) {
    return f_2.e(instance.providesPublishingPlatform(appComponentConfig));
  }
}
