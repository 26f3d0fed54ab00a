package com.telvinor.android.bff.di;

import com.telvinor.android.bff.token.service.TokenRefreshService;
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
public final class BffConfigModule_ProvidesTokenRefreshServiceFactory implements Factory<TokenRefreshService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvidesTokenRefreshServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenRefreshService get() {
    return providesTokenRefreshService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvidesTokenRefreshServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvidesTokenRefreshServiceFactory(retrofitProvider);
  }

  public static TokenRefreshService providesTokenRefreshService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.providesTokenRefreshService(retrofit));
  }
}
