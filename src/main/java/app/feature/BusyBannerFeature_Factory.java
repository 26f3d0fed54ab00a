package app.feature;

import config.CountryCode;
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
public final class BusyBannerFeature_Factory implements Factory<BusyBannerFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public BusyBannerFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.factoryProvider = factoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public BusyBannerFeature get() {
    return newInstance(factoryProvider.get(), countryCodeProvider.get());
  }

  public static BusyBannerFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new BusyBannerFeature_Factory(factoryProvider, countryCodeProvider);
  }

  public static BusyBannerFeature newInstance(FeatureToggle.FeatureFlagFactory factory,
      CountryCode countryCode) {
    return new BusyBannerFeature(factory, countryCode);
  }
}
