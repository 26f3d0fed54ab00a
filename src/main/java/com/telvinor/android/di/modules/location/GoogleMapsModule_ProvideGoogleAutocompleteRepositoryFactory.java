/*
 * Gives Dagger a GoogleAutocompleteRepository by resolving a GooglePlacesDataSource and passing it
 * to GoogleMapsModule.provideGoogleAutocompleteRepository. Control runs from get() to the
 * provider, then to the module, then through the null check. That check throws
 * NullPointerException if the module returns null.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory implements Factory<GoogleAutocompleteRepository> {
  private final GoogleMapsModule module;

  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory(GoogleMapsModule module,
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleAutocompleteRepository get() {
    // Nothing is cached here, so each get() call fetches the data source and invokes the module
    // again.
    return Preconditions.checkNotNull(
        module.provideGoogleAutocompleteRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory create(
      GoogleMapsModule module, Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Lets callers skip the Provider step when they already hold a data source and the module.
   */
  public static GoogleAutocompleteRepository proxyProvideGoogleAutocompleteRepository(
      GoogleMapsModule instance, GooglePlacesDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideGoogleAutocompleteRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
