/*
 * Supplies a PlaceHolderProvider built by MediaModule.INSTANCE from the Application and
 * AppComponentConfig. No module is stored. The two providers are resolved on each get() and passed
 * to the static providesPlaceHolderProvider, which throws if the module yields null.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.di.config.AppComponentConfig;


import images.PlaceHolderProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class MediaModule_ProvidesPlaceHolderProviderFactory implements Factory<PlaceHolderProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public MediaModule_ProvidesPlaceHolderProviderFactory(
      Provider<Application> applicationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  public static MediaModule_ProvidesPlaceHolderProviderFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider) {
    return new MediaModule_ProvidesPlaceHolderProviderFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(appComponentConfigProvider));
  }

  /**
   * The Application parameter is named applicationContext here; it is passed unchanged to the
   * module.
   */
  public static PlaceHolderProvider providesPlaceHolderProvider(Application applicationContext,
      AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNull(MediaModule.INSTANCE.providesPlaceHolderProvider(applicationContext, appComponentConfig));
  }

  public static MediaModule_ProvidesPlaceHolderProviderFactory create(
      Provider<Application> applicationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new MediaModule_ProvidesPlaceHolderProviderFactory(applicationProvider, appComponentConfigProvider);
  }

  @Override
  public PlaceHolderProvider get() {
    // Both providers are asked again on every call; this factory holds no built
    // PlaceHolderProvider.
    return providesPlaceHolderProvider(applicationProvider.get(), appComponentConfigProvider.get());
  }
}
