/*
 * Resolving the inputs for DorreRio pulls in a chain. The FeatureProperties input is what
 * JetDorreRioModule_PropertiesFactory supplies, and the Set of Logger matches what
 * JetDorreRioModule_LoggersFactory returns. When those factories back these providers, one get()
 * here builds both of them. The constructor only stores providers, and get() resolves them all for
 * the static dorreRio method, which can also be called with ready objects.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import java.util.Set;

import dorrerio.DorreRio;
import dorrerio.Logger;
import dorrerio.FeatureProperties;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory for DorreRio; it combines config, feature properties, the logger set, a
 * coroutine scope and dispatchers through JetDorreRioModule.INSTANCE.
 */
public final class JetDorreRioModule_DorreRioFactory implements Factory<DorreRio> {
  /**
   * The five providers are stored in the same order in which get() resolves them and dorreRio
   * takes them.
   */
  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<FeatureProperties> propertiesProvider;

  private final Provider<Set<Logger>> loggersProvider;

  /**
   * The scope is passed straight through to the module; this class starts no coroutines itself.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public JetDorreRioModule_DorreRioFactory(
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<FeatureProperties> propertiesProvider,
      Provider<Set<Logger>> loggersProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.propertiesProvider = propertiesProvider;
    this.loggersProvider = loggersProvider;
    this.scopeProvider = scopeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static JetDorreRioModule_DorreRioFactory create(
      javax.inject.Provider<AppComponentConfig> appComponentConfig,
      javax.inject.Provider<FeatureProperties> properties, javax.inject.Provider<Set<Logger>> loggers,
      javax.inject.Provider<CoroutineScope> scope, javax.inject.Provider<CoroutineDispatchers> dispatchers) {
    // Each of the five javax.inject providers is wrapped, keeping the constructor's parameter
    // order.
    return new JetDorreRioModule_DorreRioFactory(Providers.asDaggerProvider(appComponentConfig), Providers.asDaggerProvider(properties), Providers.asDaggerProvider(loggers), Providers.asDaggerProvider(scope), Providers.asDaggerProvider(dispatchers));
  }

  public static DorreRio dorreRio(AppComponentConfig appComponentConfig,
      FeatureProperties properties, Set<Logger> loggers, CoroutineScope scope,
      CoroutineDispatchers dispatchers) {
    // A null DorreRio from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(JetDorreRioModule.INSTANCE.dorreRio(appComponentConfig, properties, loggers, scope, dispatchers));
  }

  public static JetDorreRioModule_DorreRioFactory create(
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<FeatureProperties> propertiesProvider,
      Provider<Set<Logger>> loggersProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new JetDorreRioModule_DorreRioFactory(appComponentConfigProvider, propertiesProvider, loggersProvider, scopeProvider, dispatchersProvider);
  }

  @Override
  public DorreRio get() {
    // Resolution order follows the argument list: config, properties, loggers, scope, then
    // dispatchers. Nothing is cached, so a second call builds a DorreRio from new provider results
    // unless the providers themselves return shared instances.
    return dorreRio(appComponentConfigProvider.get(), propertiesProvider.get(), loggersProvider.get(), scopeProvider.get(), dispatchersProvider.get());
  }
}
