package app.status.support;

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
public final class OtherTenantDownloadFeature_Factory implements Factory<OtherTenantDownloadFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public OtherTenantDownloadFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OtherTenantDownloadFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static OtherTenantDownloadFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new OtherTenantDownloadFeature_Factory(factoryProvider);
  }

  public static OtherTenantDownloadFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new OtherTenantDownloadFeature(factory);
  }
}
