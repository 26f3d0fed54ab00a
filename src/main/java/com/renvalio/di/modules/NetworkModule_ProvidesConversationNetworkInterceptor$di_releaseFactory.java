package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import h31.a_2;

import network.ConversationNetworkInterceptor;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds a ConversationNetworkInterceptor by delegating to the module each time get() runs,
 * reading the config provider anew on every call.
 */
public final class NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory implements c_2<ConversationNetworkInterceptor> {
  private final NetworkModule module;

  private final g_2<AppComponentConfig> appComponentConfigProvider;

  public NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory(
      NetworkModule module, g_2<AppComponentConfig> appComponentConfigProvider) {

    this.module = module;

    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  /**
   * Accepts the a_2 form of the provider and wraps it with h_2.a so it can reach the constructor,
   * which takes only g_2.
   */
  public static NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory create(
      NetworkModule module, a_2<AppComponentConfig> appComponentConfigProvider) {
    return new NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory(
        module, h_2.a(appComponentConfigProvider));
  }

  public static ConversationNetworkInterceptor providesConversationNetworkInterceptor$di_release(
      NetworkModule instance, AppComponentConfig appComponentConfig) {

    // The module's result passes through f_2.e before it is returned, so every caller of this
    // method sees the same handling of that result.
    return f_2.e(
        instance.providesConversationNetworkInterceptor$di_release(appComponentConfig));

  }

  public static NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory create(
      NetworkModule module,
      g_2<AppComponentConfig> appComponentConfigProvider) {

    return new NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory(
        module, appComponentConfigProvider);
  }

  @Override
  public ConversationNetworkInterceptor get() {

    // The config is read here, not when the factory is built, so its provider is only resolved
    // when an interceptor is asked for.
    return providesConversationNetworkInterceptor$di_release(this.module, this.appComponentConfigProvider.get());

  }
}
