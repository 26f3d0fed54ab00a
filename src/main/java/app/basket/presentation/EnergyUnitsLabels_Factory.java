package app.basket.presentation;

import config.CountryCode;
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
public final class EnergyUnitsLabels_Factory implements Factory<EnergyUnitsLabels> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public EnergyUnitsLabels_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public EnergyUnitsLabels get() {
    return newInstance(countryCodeProvider.get(), featureFlagManagerProvider.get());
  }

  public static EnergyUnitsLabels_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new EnergyUnitsLabels_Factory(countryCodeProvider, featureFlagManagerProvider);
  }

  public static EnergyUnitsLabels newInstance(CountryCode countryCode,
      FeatureFlagManager featureFlagManager) {
    return new EnergyUnitsLabels(countryCode, featureFlagManager);
  }
}
