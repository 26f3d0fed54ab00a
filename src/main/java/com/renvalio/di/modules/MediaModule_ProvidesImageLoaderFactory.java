package com.renvalio.di.modules;

import com.squareup.picasso.Picasso;

import imageloading.ImageLoader;

import images.ImageUriProvider;
import images.PlaceHolderProvider;

import imageconfig.CoilFeature;

import provision.DaggerLazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.Preconditions;

/**
 * Factory for ImageLoader. It holds no module field, because MediaModule is used through its
 * static INSTANCE.
 */
public final class MediaModule_ProvidesImageLoaderFactory implements DaggerFactory<ImageLoader> {
  private final DaggerProvider<Picasso> picassoProvider;

  private final DaggerProvider<ImageUriProvider> imageProvider;

  private final DaggerProvider<PlaceHolderProvider> placeHolderProvider;

  private final DaggerProvider<CoilFeature> coilFeatureProvider;

  public MediaModule_ProvidesImageLoaderFactory(DaggerProvider<Picasso> picassoProvider,
      DaggerProvider<ImageUriProvider> imageProvider,
      DaggerProvider<PlaceHolderProvider> placeHolderProvider,
      DaggerProvider<CoilFeature> coilFeatureProvider) {
    this.picassoProvider = picassoProvider;
    this.imageProvider = imageProvider;
    this.placeHolderProvider = placeHolderProvider;
    this.coilFeatureProvider = coilFeatureProvider;
  }

  public static MediaModule_ProvidesImageLoaderFactory create(DaggerLazy<Picasso> picassoProvider,
      DaggerLazy<ImageUriProvider> imageProvider,
      DaggerLazy<PlaceHolderProvider> placeHolderProvider,
      DaggerLazy<CoilFeature> coilFeatureProvider) {
    // Wraps the lazy handles as providers. Keep the argument order, since a misplaced provider of
    // a matching type would compile unnoticed.
    return new MediaModule_ProvidesImageLoaderFactory(DaggerProviders.asProvider(picassoProvider), DaggerProviders.asProvider(imageProvider), DaggerProviders.asProvider(placeHolderProvider), DaggerProviders.asProvider(coilFeatureProvider));
  }

  /**
   * The CoilFeature is passed through to the module alongside Picasso. Which loader is used is
   * decided in the module, not here.
   */
  public static ImageLoader providesImageLoader(Picasso picasso, ImageUriProvider imageUriProvider,
      PlaceHolderProvider placeHolderProvider, CoilFeature coilFeatureConfig) {
    // Calls the singleton MediaModule.INSTANCE, so no module instance needs to be supplied. A null
    // result throws here.
    return Preconditions.checkNotNull(MediaModule.INSTANCE.providesImageLoader(picasso, imageUriProvider, placeHolderProvider, coilFeatureConfig));
  }

  public static MediaModule_ProvidesImageLoaderFactory create(
      DaggerProvider<Picasso> picassoProvider,
      DaggerProvider<ImageUriProvider> imageProvider,
      DaggerProvider<PlaceHolderProvider> placeHolderProvider,
      DaggerProvider<CoilFeature> coilFeatureProvider) {
    return new MediaModule_ProvidesImageLoaderFactory(picassoProvider, imageProvider, placeHolderProvider, coilFeatureProvider);
  }

  @Override
  public ImageLoader get() {
    // All four dependencies, including Picasso, are resolved on every call, even if the module
    // ends up using only some of them.
    return providesImageLoader(picassoProvider.get(), imageProvider.get(), placeHolderProvider.get(), coilFeatureProvider.get());
  }
}
