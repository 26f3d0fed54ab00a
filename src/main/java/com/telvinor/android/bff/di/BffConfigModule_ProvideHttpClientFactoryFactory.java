package com.telvinor.android.bff.di;

import android.content.Context;
import com.telvinor.android.bff.common.factories.HttpClientFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class BffConfigModule_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<Context> contextProvider;

  public BffConfigModule_ProvideHttpClientFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(contextProvider.get());
  }

  public static BffConfigModule_ProvideHttpClientFactoryFactory create(
      Provider<Context> contextProvider) {
    return new BffConfigModule_ProvideHttpClientFactoryFactory(contextProvider);
  }

  public static HttpClientFactory provideHttpClientFactory(Context context) {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.provideHttpClientFactory(context));
  }
}
