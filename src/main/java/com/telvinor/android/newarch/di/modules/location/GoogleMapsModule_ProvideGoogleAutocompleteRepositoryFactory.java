/*
 * Supplies a GoogleAutocompleteRepository by asking its provider for a GooglePlacesDataSource and
 * passing it to GoogleMapsModule's autocomplete method. Nothing is cached, so each get() repeats
 * the provider lookup and the module call. The result must not be null, or an exception is thrown.
 */
package com.telvinor.android.newarch.di.modules.location;

import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory implements Factory<GoogleAutocompleteRepository> {
  private final GoogleMapsModule module;

  /**
   * Asked for a data source on every get() call, not when the factory is built.
   */
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory(GoogleMapsModule module,
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleAutocompleteRepository get() {
    // The data source is obtained first and then handed to the module. If the module returns null,
    // this throws a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(
        module.provideGoogleAutocompleteRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. It does no validation of its arguments.
   */
  public static GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory create(
      GoogleMapsModule module, Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleMapsModule_ProvideGoogleAutocompleteRepositoryFactory(module, dataSourceProvider);
  }

  /** Proxies {@link GoogleMapsModule#provideGoogleAutocompleteRepository(GooglePlacesDataSource)}. */
  public static GoogleAutocompleteRepository proxyProvideGoogleAutocompleteRepository(
      GoogleMapsModule instance, GooglePlacesDataSource dataSource) {
    // Uses a data source the caller passes in, with no provider involved, and keeps the same null
    // check.
    return Preconditions.checkNotNull(
        instance.provideGoogleAutocompleteRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
