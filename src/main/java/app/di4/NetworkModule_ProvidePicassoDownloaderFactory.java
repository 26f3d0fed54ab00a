package app.di4;

import com.squareup.picasso.OkHttp3Downloader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;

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
public final class NetworkModule_ProvidePicassoDownloaderFactory implements Factory<OkHttp3Downloader> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidePicassoDownloaderFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    return providePicassoDownloader(module, clientProvider.get());
  }

  public static NetworkModule_ProvidePicassoDownloaderFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidePicassoDownloaderFactory(module, clientProvider);
  }

  public static OkHttp3Downloader providePicassoDownloader(NetworkModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providePicassoDownloader(client));
  }
}
