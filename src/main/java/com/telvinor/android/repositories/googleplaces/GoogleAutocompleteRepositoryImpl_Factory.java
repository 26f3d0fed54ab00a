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
public final class GoogleAutocompleteRepositoryImpl_Factory implements Factory<GoogleAutocompleteRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleAutocompleteRepositoryImpl_Factory(
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleAutocompleteRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GoogleAutocompleteRepositoryImpl_Factory create(
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleAutocompleteRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GoogleAutocompleteRepositoryImpl newInstance(GooglePlacesDataSource dataSource) {
    return new GoogleAutocompleteRepositoryImpl(dataSource);
  }
}
