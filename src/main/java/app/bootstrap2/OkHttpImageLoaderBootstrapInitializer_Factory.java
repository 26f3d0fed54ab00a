package app.bootstrap2;

import android.app.Application;
import appconfig.JetBuildConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;

@ScopeMetadata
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
public final class OkHttpImageLoaderBootstrapInitializer_Factory implements Factory<OkHttpImageLoaderBootstrapInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  public OkHttpImageLoaderBootstrapInitializer_Factory(Provider<Application> applicationProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
  }

  @Override
  public OkHttpImageLoaderBootstrapInitializer get() {
    return newInstance(applicationProvider.get(), jetBuildConfigProvider.get(), baseOkHttpClientProvider.get());
  }

  public static OkHttpImageLoaderBootstrapInitializer_Factory create(
      Provider<Application> applicationProvider, Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider) {
    return new OkHttpImageLoaderBootstrapInitializer_Factory(applicationProvider, jetBuildConfigProvider, baseOkHttpClientProvider);
  }

  public static OkHttpImageLoaderBootstrapInitializer newInstance(Application application,
      JetBuildConfig jetBuildConfig, OkHttpClient baseOkHttpClient) {
    return new OkHttpImageLoaderBootstrapInitializer(application, jetBuildConfig, baseOkHttpClient);
  }
}
