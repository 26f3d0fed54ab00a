/*
 * Builds a com.squareup.picasso.s_2 from an OkHttpClient via
 * NetworkModule.providePicassoDownloader and rejects null. Its output is the second input of
 * PicassoBuilderFactory, so it sits between the OkHttpClient binding and that factory. The client
 * is fetched from its provider on each get().
 */
package app.di4;

import okhttp3.OkHttpClient;

public final class PicassoFactory implements dagger.internal.Factory<com.squareup.picasso.s_2> {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public PicassoFactory(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public com.squareup.picasso.s_2 get() {
    return providePicasso(module, okHttpClientProvider.get());
  }

  public static PicassoFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoFactory(module, okHttpClientProvider);
  }

  public static com.squareup.picasso.s_2 providePicasso(NetworkModule instance, OkHttpClient okHttpClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePicassoDownloader(okHttpClient));
  }
}
