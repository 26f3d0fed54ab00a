package geolocation.di;

import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class GeolocationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public GeolocationModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), appConfigurationProvider.get());
  }

  public static GeolocationModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new GeolocationModule_ProvideRetrofitFactory(okHttpClientProvider, appConfigurationProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(GeolocationModule.INSTANCE.provideRetrofit(okHttpClient, appConfiguration));
  }
}
