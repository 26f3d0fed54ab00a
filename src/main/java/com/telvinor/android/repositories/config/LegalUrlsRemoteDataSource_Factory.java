package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class LegalUrlsRemoteDataSource_Factory implements Factory<LegalUrlsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public LegalUrlsRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LegalUrlsRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static LegalUrlsRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new LegalUrlsRemoteDataSource_Factory(requestHelperProvider);
  }

  public static LegalUrlsRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new LegalUrlsRemoteDataSource(requestHelper);
  }
}
