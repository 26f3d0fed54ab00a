/*
 * Builds CoilInitializer instances from providers of the Application, JetBuildConfig and base
 * OkHttpClient. The first two are resolved eagerly in get(), while the client is deferred behind a
 * Dagger Lazy. Either create overload stores the providers, and get() feeds newInstance, which
 * calls the constructor.
 */
package com.renvalio.di.bootstrapping.initializers;

import android.app.Application;

import com.renvalio.di.config.JetBuildConfig;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CoilInitializer_Factory implements Factory<CoilInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  /**
   * Never read directly in get(); it is only wrapped by DoubleCheck.lazy, so the client is not
   * built when a CoilInitializer is created.
   */
  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  public CoilInitializer_Factory(Provider<Application> applicationProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
  }

  public static CoilInitializer_Factory create(javax.inject.Provider<Application> application,
      javax.inject.Provider<JetBuildConfig> jetBuildConfig,
      javax.inject.Provider<OkHttpClient> baseOkHttpClient) {
    return new CoilInitializer_Factory(Providers.asDaggerProvider(application), Providers.asDaggerProvider(jetBuildConfig), Providers.asDaggerProvider(baseOkHttpClient));
  }

  /**
   * Takes Lazy<OkHttpClient> rather than the client itself, so the receiver decides when the
   * client is first obtained.
   */
  public static CoilInitializer newInstance(Application application,
      JetBuildConfig jetBuildConfig, Lazy<OkHttpClient> baseOkHttpClient) {
    return new CoilInitializer(application, jetBuildConfig, baseOkHttpClient);
  }

  public static CoilInitializer_Factory create(
      Provider<Application> applicationProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider) {
    return new CoilInitializer_Factory(applicationProvider, jetBuildConfigProvider, baseOkHttpClientProvider);
  }

  @Override
  public CoilInitializer get() {
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and caches the
    // result; a new Lazy is made on each call here, so each CoilInitializer keeps its own cache.
    return newInstance(applicationProvider.get(), jetBuildConfigProvider.get(), DoubleCheck.lazy(baseOkHttpClientProvider));
  }
}
