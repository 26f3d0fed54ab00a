/*
 * Supplies the FetcherProperties that the FeatureProperties factory takes, by passing an
 * AppConfiguration, the Application and an OkHttpClient to JetDorreRioModule.INSTANCE. The
 * constructor only stores the three providers. get() resolves them in that order and calls the
 * static fetchProperties method, which throws if the module returns null.
 */
package com.renvalio.di.modules;

import android.app.Application;

import config.AppConfiguration;

import dorrerio.FetcherProperties;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JetDorreRioModule_FetchPropertiesFactory implements Factory<FetcherProperties> {
  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The HTTP client comes from the graph and is not built here, so its configuration comes from
   * whatever backs this provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public JetDorreRioModule_FetchPropertiesFactory(
      Provider<AppConfiguration> appConfigProvider,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.appConfigProvider = appConfigProvider;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static JetDorreRioModule_FetchPropertiesFactory create(
      javax.inject.Provider<AppConfiguration> appConfig, javax.inject.Provider<Application> application,
      javax.inject.Provider<OkHttpClient> okHttpClient) {
    // Wraps all three javax.inject providers so that this overload yields the same factory as the
    // Dagger-provider one.
    return new JetDorreRioModule_FetchPropertiesFactory(Providers.asDaggerProvider(appConfig), Providers.asDaggerProvider(application), Providers.asDaggerProvider(okHttpClient));
  }

  public static FetcherProperties fetchProperties(AppConfiguration appConfig,
      Application application, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(JetDorreRioModule.INSTANCE.fetchProperties(appConfig, application, okHttpClient));
  }

  public static JetDorreRioModule_FetchPropertiesFactory create(
      Provider<AppConfiguration> appConfigProvider,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new JetDorreRioModule_FetchPropertiesFactory(appConfigProvider, applicationProvider, okHttpClientProvider);
  }

  @Override
  public FetcherProperties get() {
    // Each call resolves the providers again; whether the same client instance comes back depends
    // on how the client provider is scoped.
    return fetchProperties(appConfigProvider.get(), applicationProvider.get(), okHttpClientProvider.get());
  }
}
