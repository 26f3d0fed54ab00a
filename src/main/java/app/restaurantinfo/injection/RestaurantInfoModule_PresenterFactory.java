package app.restaurantinfo.injection;

import android.content.Context;
import app.feature.FeatureToggle;
import app.language.LanguageSettings;
import app.platform.ServiceAvailabilityChecker;
import app.variant.BrandStringFormatter;
import config.AppConfiguration;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
import javax.annotation.processing.Generated;
import restaurantinfo.ui.RestaurantInfoPresenter;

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
public final class RestaurantInfoModule_PresenterFactory implements Factory<RestaurantInfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;

  private final Provider<BrandStringFormatter> brandStringFormatterProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<LanguageSettings> languageSettingsProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  public RestaurantInfoModule_PresenterFactory(Provider<Context> contextProvider,
      Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider,
      Provider<BrandStringFormatter> brandStringFormatterProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    this.contextProvider = contextProvider;
    this.serviceAvailabilityCheckerProvider = serviceAvailabilityCheckerProvider;
    this.brandStringFormatterProvider = brandStringFormatterProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.languageSettingsProvider = languageSettingsProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
  }

  @Override
  public RestaurantInfoPresenter get() {
    return presenter(contextProvider.get(), serviceAvailabilityCheckerProvider.get(), brandStringFormatterProvider.get(), countryCodeProvider.get(), appConfigurationProvider.get(), languageSettingsProvider.get(), featureFlagManagerProvider.get(), featureFlagFactoryProvider.get());
  }

  public static RestaurantInfoModule_PresenterFactory create(Provider<Context> contextProvider,
      Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider,
      Provider<BrandStringFormatter> brandStringFormatterProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    return new RestaurantInfoModule_PresenterFactory(contextProvider, serviceAvailabilityCheckerProvider, brandStringFormatterProvider, countryCodeProvider, appConfigurationProvider, languageSettingsProvider, featureFlagManagerProvider, featureFlagFactoryProvider);
  }

  public static RestaurantInfoPresenter presenter(Context context,
      ServiceAvailabilityChecker serviceAvailabilityChecker,
      BrandStringFormatter brandStringFormatter, CountryCode countryCode,
      AppConfiguration appConfiguration, LanguageSettings languageSettings,
      FeatureFlagManager featureFlagManager, FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return Preconditions.checkNotNullFromProvides(RestaurantInfoModule.INSTANCE.presenter(context, serviceAvailabilityChecker, brandStringFormatter, countryCode, appConfiguration, languageSettings, featureFlagManager, featureFlagFactory));
  }
}
