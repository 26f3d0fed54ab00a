/*
 * Supplies ImageUrlProvider by passing the CountryCode, Application, AppConfiguration and
 * FeatureFlagManager, in that order, to the ImageModule's provideImageProvider on each get(). The
 * module is fixed per factory instance. ServiceSupportFactory builds a PlaceholderProvider from
 * the same module type and needs only the Application.
 */
package app.di4;

import android.app.Application;

import app.imageprovider.ImageUrlProvider;
import config.AppConfiguration;
import config.CountryCode;
import featureflags.FeatureFlagManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<ImageUrlProvider> {
  private final ImageModule module;

  /**
   * The field names differ from their types: settingsProvider carries CountryCode, storageProvider
   * AppConfiguration and dispatcherProvider FeatureFlagManager.
   */
  private final Provider<CountryCode> settingsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> storageProvider;

  private final Provider<FeatureFlagManager> dispatcherProvider;

  public ServiceFactory(ImageModule module, Provider<CountryCode> settingsProvider,
      Provider<Application> applicationProvider, Provider<AppConfiguration> storageProvider,
      Provider<FeatureFlagManager> dispatcherProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.applicationProvider = applicationProvider;
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ServiceFactory create(ImageModule module, Provider<CountryCode> settingsProvider,
      Provider<Application> applicationProvider, Provider<AppConfiguration> storageProvider,
      Provider<FeatureFlagManager> dispatcherProvider) {
    return new ServiceFactory(module, settingsProvider, applicationProvider, storageProvider, dispatcherProvider);
  }

  public static ImageUrlProvider provideService(ImageModule module, CountryCode settings,
      Application application, AppConfiguration storage, FeatureFlagManager dispatcher) {
    // A null from the module throws NullPointerException rather than letting a missing provider be
    // injected.
    return Preconditions.checkNotNull(module.provideImageProvider(settings, application, storage, dispatcher));
  }

  @Override
  public ImageUrlProvider get() {
    return provideService(module, settingsProvider.get(), applicationProvider.get(), storageProvider.get(), dispatcherProvider.get());
  }
}
