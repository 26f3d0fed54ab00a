package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.di.config.AppComponentConfig;

import provision.DaggerLazy;

import images.PlaceHolderProvider;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.Preconditions;

/**
 * Factory for PlaceHolderProvider. It relies on MediaModule.INSTANCE, so it carries no module
 * field.
 */
public final class MediaModule_ProvidesPlaceHolderProviderFactory implements DaggerFactory<PlaceHolderProvider> {
  private final DaggerProvider<Application> applicationProvider;

  private final DaggerProvider<AppComponentConfig> appComponentConfigProvider;

  public MediaModule_ProvidesPlaceHolderProviderFactory(
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<AppComponentConfig> appComponentConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  public static MediaModule_ProvidesPlaceHolderProviderFactory create(
      DaggerLazy<Application> applicationProvider,
      DaggerLazy<AppComponentConfig> appComponentConfigProvider) {
    // Wraps both lazy handles as providers, which lets the two create overloads share one
    // constructor.
    return new MediaModule_ProvidesPlaceHolderProviderFactory(DaggerProviders.asProvider(applicationProvider), DaggerProviders.asProvider(appComponentConfigProvider));
  }

  /**
   * The Application is passed on as the context for building placeholders.
   */
  public static PlaceHolderProvider providesPlaceHolderProvider(Application applicationContext,
      AppComponentConfig appComponentConfig) {
    // A null placeholder provider throws at provision time.
    return Preconditions.checkNotNull(MediaModule.INSTANCE.providesPlaceHolderProvider(applicationContext, appComponentConfig));
  }

  public static MediaModule_ProvidesPlaceHolderProviderFactory create(
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<AppComponentConfig> appComponentConfigProvider) {
    return new MediaModule_ProvidesPlaceHolderProviderFactory(applicationProvider, appComponentConfigProvider);
  }

  @Override
  public PlaceHolderProvider get() {
    // Both inputs are resolved on each get().
    return providesPlaceHolderProvider(applicationProvider.get(), appComponentConfigProvider.get());
  }
}
