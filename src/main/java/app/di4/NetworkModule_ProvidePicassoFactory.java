package app.di4;

import android.app.Application;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class NetworkModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttp3Downloader> downloaderProvider;

  public NetworkModule_ProvidePicassoFactory(NetworkModule module,
      Provider<Application> applicationProvider, Provider<OkHttp3Downloader> downloaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(module, applicationProvider.get(), downloaderProvider.get());
  }

  public static NetworkModule_ProvidePicassoFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<OkHttp3Downloader> downloaderProvider) {
    return new NetworkModule_ProvidePicassoFactory(module, applicationProvider, downloaderProvider);
  }

  public static Picasso providePicasso(NetworkModule instance, Application application,
      OkHttp3Downloader downloader) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(application, downloader));
  }
}
