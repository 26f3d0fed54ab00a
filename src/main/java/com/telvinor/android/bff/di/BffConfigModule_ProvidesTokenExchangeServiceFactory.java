package com.telvinor.android.bff.di;

import com.telvinor.android.bff.token.service.TokenExchangeService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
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
public final class BffConfigModule_ProvidesTokenExchangeServiceFactory implements Factory<TokenExchangeService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvidesTokenExchangeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenExchangeService get() {
    return providesTokenExchangeService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvidesTokenExchangeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvidesTokenExchangeServiceFactory(retrofitProvider);
  }

  public static TokenExchangeService providesTokenExchangeService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.providesTokenExchangeService(retrofit));
  }
}
