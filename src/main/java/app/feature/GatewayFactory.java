package app.feature;

import config.Brand2;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies BraneNexFeature, which needs flags, both store-specific country switch variants
 * and the Brand2 binding.
 */
public final class GatewayFactory implements Factory<BraneNexFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> firstProvider;

  private final Provider<BraneNexFeature.HuaweiBraneNexFeature> secondProvider;

  private final Provider<BraneNexFeature.PlayStoreBraneNexFeature> thirdProvider;

  private final Provider<Brand2> fourthProvider;

  public GatewayFactory(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<BraneNexFeature.HuaweiBraneNexFeature> secondProvider,
      Provider<BraneNexFeature.PlayStoreBraneNexFeature> thirdProvider,
      Provider<Brand2> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static GatewayFactory of(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<BraneNexFeature.HuaweiBraneNexFeature> secondProvider,
      Provider<BraneNexFeature.PlayStoreBraneNexFeature> thirdProvider,
      Provider<Brand2> fourthProvider) {
    return new GatewayFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static BraneNexFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory,
      BraneNexFeature.HuaweiBraneNexFeature huaweiBraneNexFeature,
      BraneNexFeature.PlayStoreBraneNexFeature playStoreBraneNexFeature,
      Brand2 brand2) {
    // The Huawei and Play Store variants are both passed in, and the constructor argument order
    // must stay the same.
    return new BraneNexFeature(featureFlagFactory, huaweiBraneNexFeature, playStoreBraneNexFeature, brand2);
  }

  @Override 
  public BraneNexFeature get() {
    // Every get() resolves all four providers, including both store variants, even though only one
    // store may apply on a given device. Each call returns a new BraneNexFeature.
    return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
