package featureflags;

import app.feature.FeatureToggle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class PreemptiveRefreshTokenFeature_Factory implements Factory<PreemptiveRefreshTokenFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public PreemptiveRefreshTokenFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PreemptiveRefreshTokenFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static PreemptiveRefreshTokenFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new PreemptiveRefreshTokenFeature_Factory(factoryProvider);
  }

  public static PreemptiveRefreshTokenFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new PreemptiveRefreshTokenFeature(factory);
  }
}
