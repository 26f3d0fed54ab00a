/*
 * Supplies a Picasso instance by passing an Application and a Downloader, each taken from its own
 * provider, to NetworkModule.providePicasso$di_release. get() resolves both dependencies, calls
 * the module method and rejects a null result. The factory keeps no cached value, so every get()
 * call runs the module method again.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvidePicasso$di_releaseFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Downloader> downloaderProvider;

  public NetworkModule_ProvidePicasso$di_releaseFactory(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<Downloader> downloaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Picasso get() {
    // Arguments are evaluated left to right, so the Application is fetched before the Downloader.
    // If either provider throws, the module method is never reached.
    return providePicasso$di_release(module, applicationProvider.get(), downloaderProvider.get());
  }

  public static NetworkModule_ProvidePicasso$di_releaseFactory create(NetworkModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<Downloader> downloaderProvider) {
    // Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider so
    // it matches the constructor's Dagger Provider parameters.
    return new NetworkModule_ProvidePicasso$di_releaseFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(downloaderProvider));
  }

  public static Picasso providePicasso$di_release(NetworkModule instance, Application application,
      Downloader downloader) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() either returns a Picasso or throws.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso$di_release(application, downloader));
  }

  public static NetworkModule_ProvidePicasso$di_releaseFactory create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<Downloader> downloaderProvider) {
    return new NetworkModule_ProvidePicasso$di_releaseFactory(module, applicationProvider, downloaderProvider);
  }
}
