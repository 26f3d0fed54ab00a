package app.di4;

import android.app.Application;
import app.imageprovider.ImageUrlProvider;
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

@ScopeMetadata("dagger.Reusable")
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
public final class ImageModule_ProvideImageProviderFactory implements Factory<ImageUrlProvider> {
  private final ImageModule module;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ImageModule_ProvideImageProviderFactory(ImageModule module,
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ImageUrlProvider get() {
    return provideImageProvider(module, countryCodeProvider.get(), applicationProvider.get(), appConfigurationProvider.get(), featureFlagManagerProvider.get());
  }

  public static ImageModule_ProvideImageProviderFactory create(ImageModule module,
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ImageModule_ProvideImageProviderFactory(module, countryCodeProvider, applicationProvider, appConfigurationProvider, featureFlagManagerProvider);
  }

  public static ImageUrlProvider provideImageProvider(ImageModule instance, CountryCode countryCode,
      Application application, AppConfiguration appConfiguration,
      FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageProvider(countryCode, application, appConfiguration, featureFlagManager));
  }
}
