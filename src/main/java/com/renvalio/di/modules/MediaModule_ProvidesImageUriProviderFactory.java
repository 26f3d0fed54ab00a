package com.renvalio.di.modules;

import android.app.Application;

import config.AppConfiguration;
import config.CountryCode;

import com.renvalio.di.config.AppComponentConfig;

import images.ImageUriProvider;

import provision.DaggerLazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.Preconditions;

/**
 * Factory for ImageUriProvider, using the singleton MediaModule.INSTANCE and not an injected
 * module.
 */
public final class MediaModule_ProvidesImageUriProviderFactory implements DaggerFactory<ImageUriProvider> {
  private final DaggerProvider<CountryCode> countryCodeProvider;

  private final DaggerProvider<Application> applicationProvider;

  private final DaggerProvider<AppConfiguration> appConfigurationProvider;

  private final DaggerProvider<AppComponentConfig> appComponentConfigProvider;

  public MediaModule_ProvidesImageUriProviderFactory(DaggerProvider<CountryCode> countryCodeProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<AppConfiguration> appConfigurationProvider,
      DaggerProvider<AppComponentConfig> appComponentConfigProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  public static MediaModule_ProvidesImageUriProviderFactory create(
      DaggerLazy<CountryCode> countryCodeProvider, DaggerLazy<Application> applicationProvider,
      DaggerLazy<AppConfiguration> appConfigurationProvider,
      DaggerLazy<AppComponentConfig> appComponentConfigProvider) {
    // Converts every lazy handle to a provider. The argument order must stay in line with the
    // constructor.
    return new MediaModule_ProvidesImageUriProviderFactory(DaggerProviders.asProvider(countryCodeProvider), DaggerProviders.asProvider(applicationProvider), DaggerProviders.asProvider(appConfigurationProvider), DaggerProviders.asProvider(appComponentConfigProvider));
  }

  /**
   * Country code, application, app configuration and component config are passed to the module in
   * this order. Any change to the module signature must be mirrored here and in get().
   */
  public static ImageUriProvider providesImageUriProvider(CountryCode countryCode,
      Application application, AppConfiguration appConfiguration,
      AppComponentConfig appComponentConfig) {
    // A null from the module throws immediately and is never handed to callers.
    return Preconditions.checkNotNull(MediaModule.INSTANCE.providesImageUriProvider(countryCode, application, appConfiguration, appComponentConfig));
  }

  public static MediaModule_ProvidesImageUriProviderFactory create(
      DaggerProvider<CountryCode> countryCodeProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<AppConfiguration> appConfigurationProvider,
      DaggerProvider<AppComponentConfig> appComponentConfigProvider) {
    return new MediaModule_ProvidesImageUriProviderFactory(countryCodeProvider, applicationProvider, appConfigurationProvider, appComponentConfigProvider);
  }

  @Override
  public ImageUriProvider get() {
    // Fetches the country code on each call, so a later get() can see a different value if its
    // provider changes.
    return providesImageUriProvider(countryCodeProvider.get(), applicationProvider.get(), appConfigurationProvider.get(), appComponentConfigProvider.get());
  }
}
