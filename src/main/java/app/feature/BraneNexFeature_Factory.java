package app.feature;

import config.Brand2;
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
public final class BraneNexFeature_Factory implements Factory<BraneNexFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<BraneNexFeature.HuaweiBraneNexFeature> huaweiFeatureProvider;

  private final Provider<BraneNexFeature.PlayStoreBraneNexFeature> playStoreFeatureProvider;

  private final Provider<Brand2> publishingPlatformProvider;

  public BraneNexFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<BraneNexFeature.HuaweiBraneNexFeature> huaweiFeatureProvider,
      Provider<BraneNexFeature.PlayStoreBraneNexFeature> playStoreFeatureProvider,
      Provider<Brand2> publishingPlatformProvider) {
    this.factoryProvider = factoryProvider;
    this.huaweiFeatureProvider = huaweiFeatureProvider;
    this.playStoreFeatureProvider = playStoreFeatureProvider;
    this.publishingPlatformProvider = publishingPlatformProvider;
  }

  @Override
  public BraneNexFeature get() {
    return newInstance(factoryProvider.get(), huaweiFeatureProvider.get(), playStoreFeatureProvider.get(), publishingPlatformProvider.get());
  }

  public static BraneNexFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<BraneNexFeature.HuaweiBraneNexFeature> huaweiFeatureProvider,
      Provider<BraneNexFeature.PlayStoreBraneNexFeature> playStoreFeatureProvider,
      Provider<Brand2> publishingPlatformProvider) {
    return new BraneNexFeature_Factory(factoryProvider, huaweiFeatureProvider, playStoreFeatureProvider, publishingPlatformProvider);
  }

  public static BraneNexFeature newInstance(FeatureToggle.FeatureFlagFactory factory,
      BraneNexFeature.HuaweiBraneNexFeature huaweiFeature,
      BraneNexFeature.PlayStoreBraneNexFeature playStoreFeature, Brand2 publishingPlatform) {
    return new BraneNexFeature(factory, huaweiFeature, playStoreFeature, publishingPlatform);
  }
}
