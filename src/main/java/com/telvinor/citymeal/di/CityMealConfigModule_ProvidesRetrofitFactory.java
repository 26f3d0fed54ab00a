package com.telvinor.citymeal.di;

import com.telvinor.citymeal.configuration.ApiConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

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
public final class CityMealConfigModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public CityMealConfigModule_ProvidesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(okHttpClientProvider.get(), apiConfigurationProvider.get());
  }

  public static CityMealConfigModule_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfiguration> apiConfigurationProvider) {
    return new CityMealConfigModule_ProvidesRetrofitFactory(okHttpClientProvider, apiConfigurationProvider);
  }

  public static Retrofit providesRetrofit(OkHttpClient okHttpClient,
      ApiConfiguration apiConfiguration) {
    return Preconditions.checkNotNullFromProvides(CityMealConfigModule.INSTANCE.providesRetrofit(okHttpClient, apiConfiguration));
  }
}
