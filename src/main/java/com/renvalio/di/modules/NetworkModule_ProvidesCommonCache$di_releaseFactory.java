/*
 * Supplies an okhttp3 Cache by giving a GetCommonCacheUseCase to
 * NetworkModule.providesCommonCache$di_release. get() resolves the use case, calls the module and
 * rejects a null Cache. This class caches nothing, so each get() call reaches the module method
 * again.
 */
package com.renvalio.di.modules;

import com.renvalio.di.GetCommonCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Cache;

public final class NetworkModule_ProvidesCommonCache$di_releaseFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<GetCommonCacheUseCase> getCommonCacheUseCaseProvider;

  public NetworkModule_ProvidesCommonCache$di_releaseFactory(NetworkModule module,
      Provider<GetCommonCacheUseCase> getCommonCacheUseCaseProvider) {
    this.module = module;
    this.getCommonCacheUseCaseProvider = getCommonCacheUseCaseProvider;
  }

  @Override
  public Cache get() {
    // The use-case provider is queried on every get(), not once at construction.
    return providesCommonCache$di_release(module, getCommonCacheUseCaseProvider.get());
  }

  public static NetworkModule_ProvidesCommonCache$di_releaseFactory create(NetworkModule module,
      javax.inject.Provider<GetCommonCacheUseCase> getCommonCacheUseCaseProvider) {
    return new NetworkModule_ProvidesCommonCache$di_releaseFactory(module, Providers.asDaggerProvider(getCommonCacheUseCaseProvider));
  }

  public static Cache providesCommonCache$di_release(NetworkModule instance,
      GetCommonCacheUseCase getCommonCacheUseCase) {
    // A null Cache from the module throws NullPointerException here instead of being returned to
    // the caller of get().
    return Preconditions.checkNotNullFromProvides(instance.providesCommonCache$di_release(getCommonCacheUseCase));
  }

  public static NetworkModule_ProvidesCommonCache$di_releaseFactory create(NetworkModule module,
      Provider<GetCommonCacheUseCase> getCommonCacheUseCaseProvider) {
    return new NetworkModule_ProvidesCommonCache$di_releaseFactory(module, getCommonCacheUseCaseProvider);
  }
}
