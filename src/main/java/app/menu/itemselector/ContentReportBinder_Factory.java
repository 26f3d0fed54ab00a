package app.menu.itemselector;

import app.feature.DsaContentReportFeature;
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
public final class ContentReportBinder_Factory implements Factory<ContentReportBinder> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<DsaContentReportFeature> menuDsaContentReportFeatureProvider;

  public ContentReportBinder_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<DsaContentReportFeature> menuDsaContentReportFeatureProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.menuDsaContentReportFeatureProvider = menuDsaContentReportFeatureProvider;
  }

  @Override
  public ContentReportBinder get() {
    return newInstance(featureFlagManagerProvider.get(), menuDsaContentReportFeatureProvider.get());
  }

  public static ContentReportBinder_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<DsaContentReportFeature> menuDsaContentReportFeatureProvider) {
    return new ContentReportBinder_Factory(featureFlagManagerProvider, menuDsaContentReportFeatureProvider);
  }

  public static ContentReportBinder newInstance(FeatureFlagManager featureFlagManager,
      DsaContentReportFeature menuDsaContentReportFeature) {
    return new ContentReportBinder(featureFlagManager, menuDsaContentReportFeature);
  }
}
