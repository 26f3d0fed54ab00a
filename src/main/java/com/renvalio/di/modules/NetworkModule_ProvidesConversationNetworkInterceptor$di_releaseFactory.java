package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;


import network.ConversationNetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a ConversationNetworkInterceptor by delegating to the module each time get() runs,
 * reading the config provider anew on every call.
 */
public final class NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory implements Factory<ConversationNetworkInterceptor> {
  private final NetworkModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory(
      NetworkModule module, Provider<AppComponentConfig> appComponentConfigProvider) {

    this.module = module;

    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  /**
   * Accepts the javax.inject.Provider form of the provider and wraps it with Providers.asDaggerProvider so it can reach the constructor,
   * which takes only Provider.
   */
  public static NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory create(
      NetworkModule module, javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    return new NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory(
        module, Providers.asDaggerProvider(appComponentConfigProvider));
  }

  public static ConversationNetworkInterceptor providesConversationNetworkInterceptor$di_release(
      NetworkModule instance, AppComponentConfig appComponentConfig) {

    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned, so every caller of this
    // method sees the same handling of that result.
    return Preconditions.checkNotNullFromProvides(
        instance.providesConversationNetworkInterceptor$di_release(appComponentConfig));

  }

  public static NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory create(
      NetworkModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {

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
