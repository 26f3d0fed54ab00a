/*
 * Assembles FeatureProperties, the input the DorreRio factory takes, from six dependencies. They
 * are the app configuration, a set of restriction providers, the bundled, fetcher and evaluation
 * properties, and the cache strategy. Four of these match values supplied by other
 * JetDorreRioModule factories in this package, so a get() here can cascade into those factories
 * when they back these providers. Each call resolves every provider and passes the results to the
 * static properties method, which throws on a null result.
 */
package com.renvalio.di.modules;

import config.AppConfiguration;

import java.util.Set;

import dorrerio.BundledProperties;
import dorrerio.CacheStrategy;
import dorrerio.EvaluationProperties;
import dorrerio.FetcherProperties;
import dorrerio.FeatureProperties;
import dorrerio.RestrictionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JetDorreRioModule_PropertiesFactory implements Factory<FeatureProperties> {
  /**
   * The same AppConfiguration type also feeds the fetcher properties factory, so one configuration
   * can reach the module both directly and through FetcherProperties.
   */
  private final Provider<AppConfiguration> appConfigProvider;

  /**
   * An empty set is passed to the module like any other; this class makes no check on its
   * contents.
   */
  private final Provider<Set<RestrictionsProvider>> restrictionsProvidersProvider;

  private final Provider<BundledProperties> bundledPropertiesProvider;

  private final Provider<FetcherProperties> fetcherPropertiesProvider;

  private final Provider<EvaluationProperties> evaluationPropertiesProvider;

  private final Provider<CacheStrategy> cacheStrategyProvider;

  public JetDorreRioModule_PropertiesFactory(
      Provider<AppConfiguration> appConfigProvider,
      Provider<Set<RestrictionsProvider>> restrictionsProvidersProvider,
      Provider<BundledProperties> bundledPropertiesProvider,
      Provider<FetcherProperties> fetcherPropertiesProvider,
      Provider<EvaluationProperties> evaluationPropertiesProvider,
      Provider<CacheStrategy> cacheStrategyProvider) {
    this.appConfigProvider = appConfigProvider;
    this.restrictionsProvidersProvider = restrictionsProvidersProvider;
    this.bundledPropertiesProvider = bundledPropertiesProvider;
    this.fetcherPropertiesProvider = fetcherPropertiesProvider;
    this.evaluationPropertiesProvider = evaluationPropertiesProvider;
    this.cacheStrategyProvider = cacheStrategyProvider;
  }

  public static JetDorreRioModule_PropertiesFactory create(
      javax.inject.Provider<AppConfiguration> appConfig,
      javax.inject.Provider<Set<RestrictionsProvider>> restrictionsProviders,
      javax.inject.Provider<BundledProperties> bundledProperties,
      javax.inject.Provider<FetcherProperties> fetcherProperties,
      javax.inject.Provider<EvaluationProperties> evaluationProperties,
      javax.inject.Provider<CacheStrategy> cacheStrategy) {
    // The six wrapped providers go to the constructor in parameter order, and their distinct types
    // mean a swapped argument fails to compile.
    return new JetDorreRioModule_PropertiesFactory(Providers.asDaggerProvider(appConfig), Providers.asDaggerProvider(restrictionsProviders), Providers.asDaggerProvider(bundledProperties), Providers.asDaggerProvider(fetcherProperties), Providers.asDaggerProvider(evaluationProperties), Providers.asDaggerProvider(cacheStrategy));
  }

  public static FeatureProperties properties(AppConfiguration appConfig,
      Set<RestrictionsProvider> restrictionsProviders, BundledProperties bundledProperties,
      FetcherProperties fetcherProperties, EvaluationProperties evaluationProperties,
      CacheStrategy cacheStrategy) {
    // Only a null FeatureProperties is rejected; this method hands the six inputs to the module
    // without checking them.
    return Preconditions.checkNotNullFromProvides(JetDorreRioModule.INSTANCE.properties(appConfig, restrictionsProviders, bundledProperties, fetcherProperties, evaluationProperties, cacheStrategy));
  }

  public static JetDorreRioModule_PropertiesFactory create(
      Provider<AppConfiguration> appConfigProvider,
      Provider<Set<RestrictionsProvider>> restrictionsProvidersProvider,
      Provider<BundledProperties> bundledPropertiesProvider,
      Provider<FetcherProperties> fetcherPropertiesProvider,
      Provider<EvaluationProperties> evaluationPropertiesProvider,
      Provider<CacheStrategy> cacheStrategyProvider) {
    return new JetDorreRioModule_PropertiesFactory(appConfigProvider, restrictionsProvidersProvider, bundledPropertiesProvider, fetcherPropertiesProvider, evaluationPropertiesProvider, cacheStrategyProvider);
  }

  @Override
  public FeatureProperties get() {
    // Resolution order is app configuration, restriction providers, bundled properties, fetcher
    // properties, evaluation properties, then cache strategy. Each call asks all six providers
    // again before the module runs.
    return properties(appConfigProvider.get(), restrictionsProvidersProvider.get(), bundledPropertiesProvider.get(), fetcherPropertiesProvider.get(), evaluationPropertiesProvider.get(), cacheStrategyProvider.get());
  }
}
