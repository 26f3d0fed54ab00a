package com.telvinor.android.bff.di;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("dagger.Reusable")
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
public final class BffConfigModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<TakeawayConfiguration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public BffConfigModule_ProvidesRetrofitFactory(
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(configurationProvider.get(), okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static BffConfigModule_ProvidesRetrofitFactory create(
      Provider<TakeawayConfiguration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new BffConfigModule_ProvidesRetrofitFactory(configurationProvider, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit providesRetrofit(TakeawayConfiguration configuration,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.providesRetrofit(configuration, okHttpClient, gsonConverterFactory));
  }
}
