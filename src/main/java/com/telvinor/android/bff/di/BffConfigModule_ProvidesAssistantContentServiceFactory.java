package com.telvinor.android.bff.di;

import com.telvinor.android.bff.assistant.service.AssistantContentService;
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
public final class BffConfigModule_ProvidesAssistantContentServiceFactory implements Factory<AssistantContentService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BffConfigModule_ProvidesAssistantContentServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AssistantContentService get() {
    return providesAssistantContentService(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static BffConfigModule_ProvidesAssistantContentServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new BffConfigModule_ProvidesAssistantContentServiceFactory(retrofitProvider, okHttpClientProvider);
  }

  public static AssistantContentService providesAssistantContentService(Retrofit retrofit,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.providesAssistantContentService(retrofit, okHttpClient));
  }
}
