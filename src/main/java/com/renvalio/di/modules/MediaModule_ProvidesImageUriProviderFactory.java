/*
 * Supplies an ImageUriProvider built by MediaModule.INSTANCE from the CountryCode, the
 * Application, AppConfiguration and AppComponentConfig. The factory stores only the four
 * providers. get() resolves them in that order each time and delegates to the static
 * providesImageUriProvider, which rejects a null result. The ImageLoader factory takes a provider
 * of this type, so each ImageLoader it builds receives whatever that provider returns.
 */
package com.renvalio.di.modules;

import android.app.Application;

import config.AppConfiguration;
import config.CountryCode;

import com.renvalio.di.config.AppComponentConfig;

import images.ImageUriProvider;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class MediaModule_ProvidesImageUriProviderFactory implements Factory<ImageUriProvider> {
  /**
   * Resolved freshly on every get(), so each ImageUriProvider built here gets the CountryCode
   * current at the time it is built.
   */
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public MediaModule_ProvidesImageUriProviderFactory(Provider<CountryCode> countryCodeProvider,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  public static MediaModule_ProvidesImageUriProviderFactory create(
      javax.inject.Provider<CountryCode> countryCodeProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    // Adapts the four javax.inject providers with Providers.asDaggerProvider, in constructor
    // order.
    return new MediaModule_ProvidesImageUriProviderFactory(Providers.asDaggerProvider(countryCodeProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(appComponentConfigProvider));
  }

  public static ImageUriProvider providesImageUriProvider(CountryCode countryCode,
      Application application, AppConfiguration appConfiguration,
      AppComponentConfig appComponentConfig) {
    // Delegates to the single module instance; NullPointerException if it returns null.
    return Preconditions.checkNotNull(MediaModule.INSTANCE.providesImageUriProvider(countryCode, application, appConfiguration, appComponentConfig));
  }

  public static MediaModule_ProvidesImageUriProviderFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new MediaModule_ProvidesImageUriProviderFactory(countryCodeProvider, applicationProvider, appConfigurationProvider, appComponentConfigProvider);
  }

  @Override
  public ImageUriProvider get() {
    // Every provider is asked again on each call; this factory keeps no built ImageUriProvider.
    return providesImageUriProvider(countryCodeProvider.get(), applicationProvider.get(), appConfigurationProvider.get(), appComponentConfigProvider.get());
  }
}
