/*
 * Supplies a JetBuildConfig by passing the AppComponentConfig from its stored provider to an
 * AppModule method, then checking the result for null before returning it. Both create overloads
 * end in the constructor, which stores the module and provider as given. get() re-runs the module
 * method on every call and keeps nothing between calls.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;
import com.renvalio.di.config.JetBuildConfig;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvidesJetBuildConfigFactory implements Factory<JetBuildConfig> {
  private final AppModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public AppModule_ProvidesJetBuildConfigFactory(AppModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public JetBuildConfig get() {
    // The provider is queried on each call, so every JetBuildConfig returned is built from the
    // config the provider yields at that moment. A null provider makes this throw
    // NullPointerException before the module is reached.
    return providesJetBuildConfig(module, appComponentConfigProvider.get());
  }

  public static AppModule_ProvidesJetBuildConfigFactory create(AppModule module,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    // javax.inject.Provider providers are passed through Providers.asDaggerProvider to match the Provider field type.
    return new AppModule_ProvidesJetBuildConfigFactory(module, Providers.asDaggerProvider(appComponentConfigProvider));
  }

  public static JetBuildConfig providesJetBuildConfig(AppModule instance,
      AppComponentConfig appComponentConfig) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it reaches any caller.
    return Preconditions.checkNotNullFromProvides(instance.providesJetBuildConfig(appComponentConfig));
  }

  public static AppModule_ProvidesJetBuildConfigFactory create(AppModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    // The Provider overload stores the provider with no wrapping.
    return new AppModule_ProvidesJetBuildConfigFactory(module, appComponentConfigProvider);
  }
}
