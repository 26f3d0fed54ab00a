/*
 * Supplies a GoogleGeocodeRepository by asking its provider for a GooglePlacesDataSource and
 * passing it to GoogleMapsModule's geocode method. No value is stored between calls, so each get()
 * asks the provider and calls the module again. If the module returns null, an exception is
 * thrown.
 */
package com.telvinor.android.newarch.di.modules.location;

import com.telvinor.android.repositories.googleplaces.GoogleGeocodeRepository;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideGoogleGeocodeRepositoryFactory implements Factory<GoogleGeocodeRepository> {
  private final GoogleMapsModule module;

  /**
   * Queried only inside get(), once per call.
   */
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleMapsModule_ProvideGoogleGeocodeRepositoryFactory(GoogleMapsModule module,
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleGeocodeRepository get() {
    // The data source is fetched and then passed to the module. A null result throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideGoogleGeocodeRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with no checks of its own.
   */
  public static GoogleMapsModule_ProvideGoogleGeocodeRepositoryFactory create(GoogleMapsModule module,
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleMapsModule_ProvideGoogleGeocodeRepositoryFactory(module, dataSourceProvider);
  }

  /** Proxies {@link GoogleMapsModule#provideGoogleGeocodeRepository(GooglePlacesDataSource)}. */
  public static GoogleGeocodeRepository proxyProvideGoogleGeocodeRepository(GoogleMapsModule instance,
      GooglePlacesDataSource dataSource) {
    // Builds from a data source supplied directly by the caller. The result still may not be null.
    return Preconditions.checkNotNull(
        instance.provideGoogleGeocodeRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
