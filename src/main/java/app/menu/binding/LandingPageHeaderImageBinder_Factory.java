package app.menu.binding;

import app.media.ImageLoader;
import com.squareup.picasso.Picasso;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class LandingPageHeaderImageBinder_Factory implements Factory<LandingPageHeaderImageBinder> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LandingPageHeaderImageBinder_Factory(Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LandingPageHeaderImageBinder get() {
    return newInstance(picassoProvider.get(), imageLoaderProvider.get());
  }

  public static LandingPageHeaderImageBinder_Factory create(Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LandingPageHeaderImageBinder_Factory(picassoProvider, imageLoaderProvider);
  }

  public static LandingPageHeaderImageBinder newInstance(Picasso picasso, ImageLoader imageLoader) {
    return new LandingPageHeaderImageBinder(picasso, imageLoader);
  }
}
