package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;
import com.renvalio.di.config.JetBuildConfig;

import h31.a_2;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds JetBuildConfig from the app component config through AppModule. The config is resolved on
 * each get() and nothing is cached here, so instance reuse depends on any scope applied around
 * this factory.
 */
public final class AppModule_ProvidesJetBuildConfigFactory implements c_2<JetBuildConfig> {
  private final AppModule module;

  private final g_2<AppComponentConfig> appComponentConfigProvider;

  public AppModule_ProvidesJetBuildConfigFactory(AppModule module,
      g_2<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public JetBuildConfig get() {
    // The config is resolved on every call, never at construction time.
    return providesJetBuildConfig(module, appComponentConfigProvider.get());
  }

  public static AppModule_ProvidesJetBuildConfigFactory create(AppModule module,
      a_2<AppComponentConfig> appComponentConfigProvider) {
    // a_2 providers are passed through h_2.a to match the g_2 field type.
    return new AppModule_ProvidesJetBuildConfigFactory(module, h_2.a(appComponentConfigProvider));
  }

  public static JetBuildConfig providesJetBuildConfig(AppModule instance,
      AppComponentConfig appComponentConfig) {
    // The module's result goes through f_2.e before it reaches any caller.
    return f_2.e(instance.providesJetBuildConfig(appComponentConfig));
  }

  public static AppModule_ProvidesJetBuildConfigFactory create(AppModule module,
      g_2<AppComponentConfig> appComponentConfigProvider) {
    // The g_2 overload stores the provider with no wrapping.
    return new AppModule_ProvidesJetBuildConfigFactory(module, appComponentConfigProvider);
  }
}
