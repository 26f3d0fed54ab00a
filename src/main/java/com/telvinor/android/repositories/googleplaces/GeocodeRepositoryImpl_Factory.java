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
public final class GeocodeRepositoryImpl_Factory implements Factory<GeocodeRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GeocodeRepositoryImpl_Factory(Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GeocodeRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GeocodeRepositoryImpl_Factory create(
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GeocodeRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GeocodeRepositoryImpl newInstance(GooglePlacesDataSource dataSource) {
    return new GeocodeRepositoryImpl(dataSource);
  }
}
