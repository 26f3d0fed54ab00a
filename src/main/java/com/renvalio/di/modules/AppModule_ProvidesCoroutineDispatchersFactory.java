package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;


import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds CoroutineDispatchers from the app component config through AppModule. The config is
 * resolved on each get() and the result is not cached here, so repeated calls build separate
 * instances unless a scope wraps this factory.
 */
public final class AppModule_ProvidesCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  private final AppModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public AppModule_ProvidesCoroutineDispatchersFactory(AppModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public CoroutineDispatchers get() {
    // The config is resolved on every call, never at construction time.
    return providesCoroutineDispatchers(module, appComponentConfigProvider.get());
  }

  public static AppModule_ProvidesCoroutineDispatchersFactory create(AppModule module,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    // javax.inject.Provider providers are passed through Providers.asDaggerProvider to match the Provider field type.
    return new AppModule_ProvidesCoroutineDispatchersFactory(module, Providers.asDaggerProvider(appComponentConfigProvider));
  }

  public static CoroutineDispatchers providesCoroutineDispatchers(AppModule instance,
      AppComponentConfig appComponentConfig) {
    // The module's result goes through Preconditions.checkNotNullFromProvides, on both the get() path and direct static calls.
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineDispatchers(appComponentConfig));
  }

  public static AppModule_ProvidesCoroutineDispatchersFactory create(AppModule module,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    // The Provider overload stores the provider with no wrapping.
    return new AppModule_ProvidesCoroutineDispatchersFactory(module, appComponentConfigProvider);
  }
}
