/*
 * Supplies an ImageLoader from Picasso, an ImageUriProvider, a PlaceHolderProvider and a
 * CoilFeature. It keeps no module field: the static providesImageLoader calls
 * MediaModule.INSTANCE, so both create overloads take only the four providers. The
 * ImageUriProvider and PlaceHolderProvider types are the ones supplied by the two other
 * MediaModule factories.
 */
package com.renvalio.di.modules;

import com.squareup.picasso.Picasso;

import imageloading.ImageLoader;

import images.ImageUriProvider;
import images.PlaceHolderProvider;

import imageconfig.CoilFeature;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

public final class MediaModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Picasso> picassoProvider;

  /**
   * Named imageProvider, but get() passes its value as the module's imageUriProvider argument.
   */
  private final Provider<ImageUriProvider> imageProvider;

  private final Provider<PlaceHolderProvider> placeHolderProvider;

  /**
   * Handed to the module as coilFeatureConfig; how it shapes the loader is decided in MediaModule,
   * not in this factory.
   */
  private final Provider<CoilFeature> coilFeatureProvider;

  public MediaModule_ProvidesImageLoaderFactory(Provider<Picasso> picassoProvider,
      Provider<ImageUriProvider> imageProvider,
      Provider<PlaceHolderProvider> placeHolderProvider,
      Provider<CoilFeature> coilFeatureProvider) {
    this.picassoProvider = picassoProvider;
    this.imageProvider = imageProvider;
    this.placeHolderProvider = placeHolderProvider;
    this.coilFeatureProvider = coilFeatureProvider;
  }

  public static MediaModule_ProvidesImageLoaderFactory create(javax.inject.Provider<Picasso> picassoProvider,
      javax.inject.Provider<ImageUriProvider> imageProvider,
      javax.inject.Provider<PlaceHolderProvider> placeHolderProvider,
      javax.inject.Provider<CoilFeature> coilFeatureProvider) {
    return new MediaModule_ProvidesImageLoaderFactory(Providers.asDaggerProvider(picassoProvider), Providers.asDaggerProvider(imageProvider), Providers.asDaggerProvider(placeHolderProvider), Providers.asDaggerProvider(coilFeatureProvider));
  }

  public static ImageLoader providesImageLoader(Picasso picasso, ImageUriProvider imageUriProvider,
      PlaceHolderProvider placeHolderProvider, CoilFeature coilFeatureConfig) {
    // No module instance is stored or passed; the call always goes to MediaModule.INSTANCE, and a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(MediaModule.INSTANCE.providesImageLoader(picasso, imageUriProvider, placeHolderProvider, coilFeatureConfig));
  }

  public static MediaModule_ProvidesImageLoaderFactory create(
      Provider<Picasso> picassoProvider,
      Provider<ImageUriProvider> imageProvider,
      Provider<PlaceHolderProvider> placeHolderProvider,
      Provider<CoilFeature> coilFeatureProvider) {
    return new MediaModule_ProvidesImageLoaderFactory(picassoProvider, imageProvider, placeHolderProvider, coilFeatureProvider);
  }

  @Override
  public ImageLoader get() {
    // All four providers are called on every get(), in parameter order.
    return providesImageLoader(picassoProvider.get(), imageProvider.get(), placeHolderProvider.get(), coilFeatureProvider.get());
  }
}
