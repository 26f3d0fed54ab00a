package app.feature;

import app.client.config.FeatureConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featurecache.FeatureCache;
import featureflags.FeatureFlagManager;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class FeatureToggle_FeatureFlagFactory_Factory implements Factory<FeatureToggle.FeatureFlagFactory> {
  private final Provider<FeatureCache> featureCacheProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<FeatureConfiguration> dorreRioProvider;

  public FeatureToggle_FeatureFlagFactory_Factory(Provider<FeatureCache> featureCacheProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureConfiguration> dorreRioProvider) {
    this.featureCacheProvider = featureCacheProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.dorreRioProvider = dorreRioProvider;
  }

  @Override
  public FeatureToggle.FeatureFlagFactory get() {
    return newInstance(featureCacheProvider.get(), featureFlagManagerProvider.get(), dorreRioProvider.get());
  }

  public static FeatureToggle_FeatureFlagFactory_Factory create(
      Provider<FeatureCache> featureCacheProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureConfiguration> dorreRioProvider) {
    return new FeatureToggle_FeatureFlagFactory_Factory(featureCacheProvider, featureFlagManagerProvider, dorreRioProvider);
  }

  public static FeatureToggle.FeatureFlagFactory newInstance(FeatureCache featureCache,
      FeatureFlagManager featureFlagManager, FeatureConfiguration dorreRio) {
    return new FeatureToggle.FeatureFlagFactory(featureCache, featureFlagManager, dorreRio);
  }
}
