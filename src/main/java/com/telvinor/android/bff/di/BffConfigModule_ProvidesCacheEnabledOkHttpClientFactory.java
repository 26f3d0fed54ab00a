package com.telvinor.android.bff.di;

import android.content.Context;
import com.telvinor.android.bff.common.interceptors.CachePolicyInterceptor;
import com.telvinor.android.bff.common.interceptors.HeaderInterceptor;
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
public final class BffConfigModule_ProvidesCacheEnabledOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CachePolicyInterceptor> cachePolicyInterceptorProvider;

  public BffConfigModule_ProvidesCacheEnabledOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CachePolicyInterceptor> cachePolicyInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cachePolicyInterceptorProvider = cachePolicyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesCacheEnabledOkHttpClient(contextProvider.get(), headerInterceptorProvider.get(), loggingInterceptorProvider.get(), cachePolicyInterceptorProvider.get());
  }

  public static BffConfigModule_ProvidesCacheEnabledOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CachePolicyInterceptor> cachePolicyInterceptorProvider) {
    return new BffConfigModule_ProvidesCacheEnabledOkHttpClientFactory(contextProvider, headerInterceptorProvider, loggingInterceptorProvider, cachePolicyInterceptorProvider);
  }

  public static OkHttpClient providesCacheEnabledOkHttpClient(Context context,
      HeaderInterceptor headerInterceptor, HttpLoggingInterceptor loggingInterceptor,
      CachePolicyInterceptor cachePolicyInterceptor) {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.providesCacheEnabledOkHttpClient(context, headerInterceptor, loggingInterceptor, cachePolicyInterceptor));
  }
}
