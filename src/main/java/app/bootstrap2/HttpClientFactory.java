/*
 * Dagger factory for OkHttpImageLoaderBootstrapInitializer, which needs the Application, the
 * JetBuildConfig and an OkHttpClient. get resolves the three providers and passes them, in that
 * order, to newInstance, which calls the initializer constructor. Every call produces a new
 * initializer.
 */
package app.bootstrap2;

import android.app.Application;

import appconfig.JetBuildConfig;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpClientFactory implements Factory<OkHttpImageLoaderBootstrapInitializer> {
  private final Provider<Application> application;

  private final Provider<JetBuildConfig> buildConfig;

  private final Provider<OkHttpClient> okHttpClient;

  // Only stores the providers; nothing is resolved at construction.
  public HttpClientFactory(Provider<Application> application,
      Provider<JetBuildConfig> buildConfig, Provider<OkHttpClient> okHttpClient) {
    this.application = application;
    this.buildConfig = buildConfig;
    this.okHttpClient = okHttpClient;
  }

  public static HttpClientFactory create(Provider<Application> application,
      Provider<JetBuildConfig> buildConfig, Provider<OkHttpClient> okHttpClient) {
    return new HttpClientFactory(application, buildConfig, okHttpClient);
  }

  public static OkHttpImageLoaderBootstrapInitializer newInstance(Application application,
      JetBuildConfig buildConfig, OkHttpClient okHttpClient) {
    return new OkHttpImageLoaderBootstrapInitializer(application, buildConfig, okHttpClient);
  }

  @Override
  public OkHttpImageLoaderBootstrapInitializer get() {
    // Arguments are evaluated left to right, so the OkHttpClient provider runs last and is never
    // reached if an earlier provider throws.
    return newInstance(application.get(), buildConfig.get(), okHttpClient.get());
  }
}
