package app.di4;

import com.google.gson.Gson;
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

@ScopeMetadata("app.di4.AppScope")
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
public final class NetworkModule_ProvideRetrofitWithGsonFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public NetworkModule_ProvideRetrofitWithGsonFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitWithGson(module, okHttpClientProvider.get(), gsonProvider.get(), appConfigurationProvider.get());
  }

  public static NetworkModule_ProvideRetrofitWithGsonFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new NetworkModule_ProvideRetrofitWithGsonFactory(module, okHttpClientProvider, gsonProvider, appConfigurationProvider);
  }

  public static Retrofit provideRetrofitWithGson(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithGson(okHttpClient, gson, appConfiguration));
  }
}
