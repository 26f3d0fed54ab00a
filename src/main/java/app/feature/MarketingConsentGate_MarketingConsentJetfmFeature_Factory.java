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
public final class MarketingConsentGate_MarketingConsentJetfmFeature_Factory implements Factory<MarketingConsentGate.MarketingConsentJetfmFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MarketingConsentGate_MarketingConsentJetfmFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MarketingConsentGate.MarketingConsentJetfmFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static MarketingConsentGate_MarketingConsentJetfmFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MarketingConsentGate_MarketingConsentJetfmFeature_Factory(factoryProvider);
  }

  public static MarketingConsentGate.MarketingConsentJetfmFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new MarketingConsentGate.MarketingConsentJetfmFeature(factory);
  }
}
