package app.di4;

import android.app.Application;
import app.imageprovider.PlaceholderProvider;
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
public final class ImageModule_ProvidePlaceholderProviderFactory implements Factory<PlaceholderProvider> {
  private final ImageModule module;

  private final Provider<Application> applicationProvider;

  public ImageModule_ProvidePlaceholderProviderFactory(ImageModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlaceholderProvider get() {
    return providePlaceholderProvider(module, applicationProvider.get());
  }

  public static ImageModule_ProvidePlaceholderProviderFactory create(ImageModule module,
      Provider<Application> applicationProvider) {
    return new ImageModule_ProvidePlaceholderProviderFactory(module, applicationProvider);
  }

  public static PlaceholderProvider providePlaceholderProvider(ImageModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaceholderProvider(application));
  }
}
