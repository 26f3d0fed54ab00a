package app.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class TelleNiaFeature_Factory implements Factory<TelleNiaFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public TelleNiaFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public TelleNiaFeature get() {
    return newInstance(factoryProvider.get(), featureFlagManagerProvider.get());
  }

  public static TelleNiaFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new TelleNiaFeature_Factory(factoryProvider, featureFlagManagerProvider);
  }

  public static TelleNiaFeature newInstance(FeatureToggle.FeatureFlagFactory factory,
      FeatureFlagManager featureFlagManager) {
    return new TelleNiaFeature(factory, featureFlagManager);
  }
}
