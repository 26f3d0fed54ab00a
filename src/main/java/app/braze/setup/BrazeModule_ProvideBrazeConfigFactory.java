package app.braze.setup;

import android.app.Application;
import app.braze.AdjustmentType;
import app.braze.BrandedCrossSell;
import app.platform.ServiceAvailabilityChecker;
import app.preferences.AppPreferences;
import auth.AuthStateProvider;
import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class BrazeModule_ProvideBrazeConfigFactory implements Factory<AdjustmentType> {
  private final BrazeModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<BrandedCrossSell> isUsingHashBrazeIdConfigurationProvider;

  public BrazeModule_ProvideBrazeConfigFactory(BrazeModule module,
      Provider<Application> applicationProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<BrandedCrossSell> isUsingHashBrazeIdConfigurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.preferencesProvider = preferencesProvider;
    this.authStateProvider = authStateProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.isUsingHashBrazeIdConfigurationProvider = isUsingHashBrazeIdConfigurationProvider;
  }

  @Override
  public AdjustmentType get() {
    return provideBrazeConfig(module, applicationProvider.get(), mobileServicesCheckerProvider.get(), preferencesProvider.get(), authStateProvider.get(), appConfigurationProvider.get(), isUsingHashBrazeIdConfigurationProvider.get());
  }

  public static BrazeModule_ProvideBrazeConfigFactory create(BrazeModule module,
      Provider<Application> applicationProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AuthStateProvider> authStateProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<BrandedCrossSell> isUsingHashBrazeIdConfigurationProvider) {
    return new BrazeModule_ProvideBrazeConfigFactory(module, applicationProvider, mobileServicesCheckerProvider, preferencesProvider, authStateProvider, appConfigurationProvider, isUsingHashBrazeIdConfigurationProvider);
  }

  public static AdjustmentType provideBrazeConfig(BrazeModule instance, Application application,
      ServiceAvailabilityChecker mobileServicesChecker, AppPreferences preferences,
      AuthStateProvider authStateProvider, AppConfiguration appConfiguration,
      BrandedCrossSell isUsingHashBrazeIdConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeConfig(application, mobileServicesChecker, preferences, authStateProvider, appConfiguration, isUsingHashBrazeIdConfiguration));
  }
}
