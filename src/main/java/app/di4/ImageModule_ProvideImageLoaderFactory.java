package app.di4;

import app.imageprovider.ImageUrlProvider;
import app.imageprovider.PlaceholderProvider;
import app.media.ImageLoader;
import com.squareup.picasso.Picasso;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class ImageModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ImageModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageUrlProvider> imageProvider;

  private final Provider<PlaceholderProvider> placeHolderProvider;

  public ImageModule_ProvideImageLoaderFactory(ImageModule module,
      Provider<Picasso> picassoProvider, Provider<ImageUrlProvider> imageProvider,
      Provider<PlaceholderProvider> placeHolderProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.imageProvider = imageProvider;
    this.placeHolderProvider = placeHolderProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module, picassoProvider.get(), imageProvider.get(), placeHolderProvider.get());
  }

  public static ImageModule_ProvideImageLoaderFactory create(ImageModule module,
      Provider<Picasso> picassoProvider, Provider<ImageUrlProvider> imageProvider,
      Provider<PlaceholderProvider> placeHolderProvider) {
    return new ImageModule_ProvideImageLoaderFactory(module, picassoProvider, imageProvider, placeHolderProvider);
  }

  public static ImageLoader provideImageLoader(ImageModule instance, Picasso picasso,
      ImageUrlProvider imageProvider, PlaceholderProvider placeHolderProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(picasso, imageProvider, placeHolderProvider));
  }
}
