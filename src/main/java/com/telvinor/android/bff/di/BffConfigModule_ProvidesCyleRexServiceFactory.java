package com.telvinor.android.bff.di;

import com.telvinor.android.bff.search.service.SearchService;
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
public final class BffConfigModule_ProvidesCyleRexServiceFactory implements Factory<SearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public BffConfigModule_ProvidesCyleRexServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return providesCyleRexService(retrofitProvider.get());
  }

  public static BffConfigModule_ProvidesCyleRexServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BffConfigModule_ProvidesCyleRexServiceFactory(retrofitProvider);
  }

  public static SearchService providesCyleRexService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BffConfigModule.INSTANCE.providesCyleRexService(retrofit));
  }
}
