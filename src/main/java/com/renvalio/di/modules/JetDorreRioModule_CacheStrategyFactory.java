/*
 * Holds one JetBuildConfig provider. On each get() it resolves the provider and passes the result
 * to the static cacheStrategy method, so every call asks the module again for a strategy.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.JetBuildConfig;

import dorrerio.CacheStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory for CacheStrategy, chosen by JetDorreRioModule.INSTANCE from the build
 * config.
 */
public final class JetDorreRioModule_CacheStrategyFactory implements Factory<CacheStrategy> {
  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  public JetDorreRioModule_CacheStrategyFactory(
      Provider<JetBuildConfig> jetBuildConfigProvider) {
    this.jetBuildConfigProvider = jetBuildConfigProvider;
  }

  public static JetDorreRioModule_CacheStrategyFactory create(
      javax.inject.Provider<JetBuildConfig> jetBuildConfig) {
    // Adapts a javax.inject provider to the Dagger Provider type that the constructor expects.
    return new JetDorreRioModule_CacheStrategyFactory(Providers.asDaggerProvider(jetBuildConfig));
  }

  public static CacheStrategy cacheStrategy(JetBuildConfig jetBuildConfig) {
    // Throws if the module returns null, so a CacheStrategy handed onward is never null.
    return Preconditions.checkNotNullFromProvides(JetDorreRioModule.INSTANCE.cacheStrategy(jetBuildConfig));
  }

  public static JetDorreRioModule_CacheStrategyFactory create(
      Provider<JetBuildConfig> jetBuildConfigProvider) {
    return new JetDorreRioModule_CacheStrategyFactory(jetBuildConfigProvider);
  }

  @Override
  public CacheStrategy get() {
    // No result is kept between calls.
    return cacheStrategy(jetBuildConfigProvider.get());
  }
}
