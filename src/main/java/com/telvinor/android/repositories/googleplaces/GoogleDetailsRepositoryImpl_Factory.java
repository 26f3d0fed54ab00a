package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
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
public final class GoogleDetailsRepositoryImpl_Factory implements Factory<GoogleDetailsRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleDetailsRepositoryImpl_Factory(Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleDetailsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GoogleDetailsRepositoryImpl_Factory create(
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleDetailsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GoogleDetailsRepositoryImpl newInstance(GooglePlacesDataSource dataSource) {
    return new GoogleDetailsRepositoryImpl(dataSource);
  }
}
