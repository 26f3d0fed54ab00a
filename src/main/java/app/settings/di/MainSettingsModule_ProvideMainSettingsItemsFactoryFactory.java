package app.settings.di;

import app.checkout.features.SettingsItem;
import app.feature.AlcoholSelfExclusionFeature;
import app.feature.BraneNexFeature;
import app.feature.DataConsentFeature;
import app.feature.FeatureToggle;
import app.feature.LorroviaFeature;
import app.platform.ServiceAvailabilityChecker;
import appconfig.JetBuildConfig;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MainSettingsModule_ProvideMainSettingsItemsFactoryFactory implements Factory<SettingsItem.MainSettingsItemsFactory> {
  private final Provider<JetBuildConfig> buildConfigProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<LorroviaFeature> lorroviaFeatureProvider;

  private final Provider<DataConsentFeature> dataConsentFeatureProvider;

  private final Provider<BraneNexFeature> braneNexFeatureProvider;

  private final Provider<AlcoholSelfExclusionFeature> alcoholSelfExclusionFeatureProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;

  public MainSettingsModule_ProvideMainSettingsItemsFactoryFactory(
      Provider<JetBuildConfig> buildConfigProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LorroviaFeature> lorroviaFeatureProvider,
      Provider<DataConsentFeature> dataConsentFeatureProvider,
      Provider<BraneNexFeature> braneNexFeatureProvider,
      Provider<AlcoholSelfExclusionFeature> alcoholSelfExclusionFeatureProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.lorroviaFeatureProvider = lorroviaFeatureProvider;
    this.dataConsentFeatureProvider = dataConsentFeatureProvider;
    this.braneNexFeatureProvider = braneNexFeatureProvider;
    this.alcoholSelfExclusionFeatureProvider = alcoholSelfExclusionFeatureProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.serviceAvailabilityCheckerProvider = serviceAvailabilityCheckerProvider;
  }

  @Override
  public SettingsItem.MainSettingsItemsFactory get() {
    return provideMainSettingsItemsFactory(buildConfigProvider.get(), featureFlagFactoryProvider.get(), featureFlagManagerProvider.get(), lorroviaFeatureProvider.get(), dataConsentFeatureProvider.get(), braneNexFeatureProvider.get(), alcoholSelfExclusionFeatureProvider.get(), countryCodeProvider.get(), serviceAvailabilityCheckerProvider.get());
  }

  public static MainSettingsModule_ProvideMainSettingsItemsFactoryFactory create(
      Provider<JetBuildConfig> buildConfigProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LorroviaFeature> lorroviaFeatureProvider,
      Provider<DataConsentFeature> dataConsentFeatureProvider,
      Provider<BraneNexFeature> braneNexFeatureProvider,
      Provider<AlcoholSelfExclusionFeature> alcoholSelfExclusionFeatureProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider) {
    return new MainSettingsModule_ProvideMainSettingsItemsFactoryFactory(buildConfigProvider, featureFlagFactoryProvider, featureFlagManagerProvider, lorroviaFeatureProvider, dataConsentFeatureProvider, braneNexFeatureProvider, alcoholSelfExclusionFeatureProvider, countryCodeProvider, serviceAvailabilityCheckerProvider);
  }

  public static SettingsItem.MainSettingsItemsFactory provideMainSettingsItemsFactory(
      JetBuildConfig buildConfig, FeatureToggle.FeatureFlagFactory featureFlagFactory,
      FeatureFlagManager featureFlagManager, LorroviaFeature lorroviaFeature,
      DataConsentFeature dataConsentFeature, BraneNexFeature braneNexFeature,
      AlcoholSelfExclusionFeature alcoholSelfExclusionFeature, CountryCode countryCode,
      ServiceAvailabilityChecker serviceAvailabilityChecker) {
    return Preconditions.checkNotNullFromProvides(MainSettingsModule.INSTANCE.provideMainSettingsItemsFactory(buildConfig, featureFlagFactory, featureFlagManager, lorroviaFeature, dataConsentFeature, braneNexFeature, alcoholSelfExclusionFeature, countryCode, serviceAvailabilityChecker));
  }
}
