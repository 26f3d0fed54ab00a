package app.helpcentre.di;

import app.feature.FeatureToggle;
import config.CountryCode;
import config.HelpCentreConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.helpcentre.di.HelpCentreScope")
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
public final class HelpCentreModule_ProvideHelpCentreConfigurationFactory implements Factory<HelpCentreConfiguration> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public HelpCentreModule_ProvideHelpCentreConfigurationFactory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public HelpCentreConfiguration get() {
    return provideHelpCentreConfiguration(featureFlagFactoryProvider.get(), countryCodeProvider.get());
  }

  public static HelpCentreModule_ProvideHelpCentreConfigurationFactory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new HelpCentreModule_ProvideHelpCentreConfigurationFactory(featureFlagFactoryProvider, countryCodeProvider);
  }

  public static HelpCentreConfiguration provideHelpCentreConfiguration(
      FeatureToggle.FeatureFlagFactory featureFlagFactory, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideHelpCentreConfiguration(featureFlagFactory, countryCode));
  }
}
