package com.telvinor.citymeal.di;

import com.telvinor.citymeal.common.FormBodyInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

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
public final class CityMealConfigModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<FormBodyInterceptor> formBodyInterceptorProvider;

  public CityMealConfigModule_ProvidesOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<FormBodyInterceptor> formBodyInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.formBodyInterceptorProvider = formBodyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(loggingInterceptorProvider.get(), formBodyInterceptorProvider.get());
  }

  public static CityMealConfigModule_ProvidesOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<FormBodyInterceptor> formBodyInterceptorProvider) {
    return new CityMealConfigModule_ProvidesOkHttpClientFactory(loggingInterceptorProvider, formBodyInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      FormBodyInterceptor formBodyInterceptor) {
    return Preconditions.checkNotNullFromProvides(CityMealConfigModule.INSTANCE.providesOkHttpClient(loggingInterceptor, formBodyInterceptor));
  }
}
