package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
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
public final class ReverseGeocodeRepositoryImpl_Factory implements Factory<ReverseGeocodeRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> googleDataSourceProvider;

  private final Provider<ReverseGeocodeDataSource> webserviceDataSourceProvider;

  public ReverseGeocodeRepositoryImpl_Factory(
      Provider<GooglePlacesDataSource> googleDataSourceProvider,
      Provider<ReverseGeocodeDataSource> webserviceDataSourceProvider) {
    this.googleDataSourceProvider = googleDataSourceProvider;
    this.webserviceDataSourceProvider = webserviceDataSourceProvider;
  }

  @Override
  public ReverseGeocodeRepositoryImpl get() {
    return newInstance(googleDataSourceProvider.get(), webserviceDataSourceProvider.get());
  }

  public static ReverseGeocodeRepositoryImpl_Factory create(
      Provider<GooglePlacesDataSource> googleDataSourceProvider,
      Provider<ReverseGeocodeDataSource> webserviceDataSourceProvider) {
    return new ReverseGeocodeRepositoryImpl_Factory(googleDataSourceProvider, webserviceDataSourceProvider);
  }

  public static ReverseGeocodeRepositoryImpl newInstance(GooglePlacesDataSource googleDataSource,
      ReverseGeocodeDataSource webserviceDataSource) {
    return new ReverseGeocodeRepositoryImpl(googleDataSource, webserviceDataSource);
  }
}
