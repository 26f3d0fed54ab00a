package app.feature;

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
public final class DsaContentReportFeature_Factory implements Factory<DsaContentReportFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public DsaContentReportFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DsaContentReportFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static DsaContentReportFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new DsaContentReportFeature_Factory(factoryProvider);
  }

  public static DsaContentReportFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new DsaContentReportFeature(factory);
  }
}
