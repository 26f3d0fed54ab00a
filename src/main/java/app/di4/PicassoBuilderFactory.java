/*
 * Produces a com.squareup.picasso.t_2 from the Application and a com.squareup.picasso.s_2 through
 * NetworkModule.providePicasso. The s_2 input is the type PicassoFactory builds from an
 * OkHttpClient, so get() here pulls that chain in too. Both providers are read at each get() in a
 * fixed order, Application first and then s_2. A null from the module is rejected with an
 * exception.
 */
package app.di4;

import android.app.Application;

public final class PicassoBuilderFactory implements dagger.internal.Factory<com.squareup.picasso.t_2> {
  private final NetworkModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.squareup.picasso.s_2> picassoProvider;

  public PicassoBuilderFactory(NetworkModule module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.squareup.picasso.s_2> picassoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public com.squareup.picasso.t_2 get() {
    return providePicassoBuilder(module, applicationProvider.get(), picassoProvider.get());
  }

  public static PicassoBuilderFactory create(NetworkModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.squareup.picasso.s_2> picassoProvider) {
    return new PicassoBuilderFactory(module, applicationProvider, picassoProvider);
  }

  /**
   * Static form for callers that already hold both inputs.
   */
  public static com.squareup.picasso.t_2 providePicassoBuilder(NetworkModule instance,
      Application application, com.squareup.picasso.s_2 picasso) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePicasso(application, picasso));
  }
}
