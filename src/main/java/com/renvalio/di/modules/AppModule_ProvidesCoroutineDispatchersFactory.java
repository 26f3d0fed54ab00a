package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import h31.a_2;

import dispatchers.CoroutineDispatchers;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds CoroutineDispatchers from the app component config through AppModule. The config is
 * resolved on each get() and the result is not cached here, so repeated calls build separate
 * instances unless a scope wraps this factory.
 */
public final class AppModule_ProvidesCoroutineDispatchersFactory implements c_2<CoroutineDispatchers> {
  private final AppModule module;

  private final g_2<AppComponentConfig> appComponentConfigProvider;

  public AppModule_ProvidesCoroutineDispatchersFactory(AppModule module,
      g_2<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public CoroutineDispatchers get() {
    // The config is resolved on every call, never at construction time.
    return providesCoroutineDispatchers(module, appComponentConfigProvider.get());
  }

  public static AppModule_ProvidesCoroutineDispatchersFactory create(AppModule module,
      a_2<AppComponentConfig> appComponentConfigProvider) {
    // a_2 providers are passed through h_2.a to match the g_2 field type.
    return new AppModule_ProvidesCoroutineDispatchersFactory(module, h_2.a(appComponentConfigProvider));
  }

  public static CoroutineDispatchers providesCoroutineDispatchers(AppModule instance,
      AppComponentConfig appComponentConfig) {
    // The module's result goes through f_2.e, on both the get() path and direct static calls.
    return f_2.e(instance.providesCoroutineDispatchers(appComponentConfig));
  }

  public static AppModule_ProvidesCoroutineDispatchersFactory create(AppModule module,
      g_2<AppComponentConfig> appComponentConfigProvider) {
    // The g_2 overload stores the provider with no wrapping.
    return new AppModule_ProvidesCoroutineDispatchersFactory(module, appComponentConfigProvider);
  }
}
