package app.di4;

import app.crashlog.TimeProvider;
import appconfig.AppComponentConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featurecache.FeatureCache;
import featurecache.FeatureCacheSource;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ScopedModule_ProvideFeatureCacheFactory implements Factory<FeatureCache> {
  private final Provider<TimeProvider> systemTimeProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<FeatureCacheSource> passThroughFeatureCacheProvider;

  public ScopedModule_ProvideFeatureCacheFactory(Provider<TimeProvider> systemTimeProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<FeatureCacheSource> passThroughFeatureCacheProvider) {
    this.systemTimeProvider = systemTimeProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.passThroughFeatureCacheProvider = passThroughFeatureCacheProvider;
  }

  @Override
  public FeatureCache get() {
    return provideFeatureCache(systemTimeProvider.get(), appComponentConfigProvider.get(), passThroughFeatureCacheProvider);
  }

  public static ScopedModule_ProvideFeatureCacheFactory create(
      Provider<TimeProvider> systemTimeProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<FeatureCacheSource> passThroughFeatureCacheProvider) {
    return new ScopedModule_ProvideFeatureCacheFactory(systemTimeProvider, appComponentConfigProvider, passThroughFeatureCacheProvider);
  }

  public static FeatureCache provideFeatureCache(TimeProvider systemTimeProvider,
      AppComponentConfig appComponentConfig,
      javax.inject.Provider<FeatureCacheSource> passThroughFeatureCache) {
    return Preconditions.checkNotNullFromProvides(ScopedModule.INSTANCE.provideFeatureCache(systemTimeProvider, appComponentConfig, passThroughFeatureCache));
  }
}
