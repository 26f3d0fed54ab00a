package app.di4;

import featurecache.FeatureCacheSource;
import featurecache.FeatureCache;
import app.crashlog.TimeProvider;
import appconfig.AppComponentConfig;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

/**
 * Builds a FeatureCache through the ScopedModule singleton. FeatureCacheSource is passed as a Provider,
 * not as a value.
 */
public final class ScopedServiceFactory implements Factory<FeatureCache> {
  private final Provider<TimeProvider> repositoryProvider;

  private final Provider<AppComponentConfig> sessionProvider;

  private final Provider<FeatureCacheSource> factoryProvider;

  public ScopedServiceFactory(Provider<TimeProvider> repositoryProvider,
      Provider<AppComponentConfig> sessionProvider, Provider<FeatureCacheSource> factoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.factoryProvider = factoryProvider;
  }

  public static ScopedServiceFactory create(Provider<TimeProvider> repositoryProvider,
      Provider<AppComponentConfig> sessionProvider, Provider<FeatureCacheSource> factoryProvider) {
    return new ScopedServiceFactory(repositoryProvider, sessionProvider, factoryProvider);
  }

  /**
   * factoryProvider stays a Provider, so the cache decides when to read FeatureCacheSource and can read
   * it more than once.
   */
  public static FeatureCache provideInstance(TimeProvider repositoryProvider,
      AppComponentConfig sessionProvider, Provider<FeatureCacheSource> factoryProvider) {
    // A null cache from provideFeatureCache fails here.
    return checkNotNull(ScopedModule.INSTANCE.provideFeatureCache(repositoryProvider, sessionProvider, factoryProvider));
  }

  @Override
  public FeatureCache get() {
    // Only time and config are resolved here. The FeatureCacheSource provider is passed through
    // unresolved.
    return provideInstance(repositoryProvider.get(), sessionProvider.get(), factoryProvider);
  }
}
