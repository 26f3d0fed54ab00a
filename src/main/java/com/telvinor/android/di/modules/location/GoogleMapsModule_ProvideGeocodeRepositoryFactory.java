/*
 * Builds a GeocodeRepository for Dagger by passing a GooglePlacesDataSource to
 * GoogleMapsModule.provideGeocodeRepository. Both get() and the static proxy reject a null result
 * with a NullPointerException carrying the fixed message.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideGeocodeRepositoryFactory implements Factory<GeocodeRepository> {
  private final GoogleMapsModule module;

  /**
   * Held as a Provider so the data source is fetched on each get() call rather than at
   * construction.
   */
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleMapsModule_ProvideGeocodeRepositoryFactory(GoogleMapsModule module,
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GeocodeRepository get() {
    return Preconditions.checkNotNull(
        module.provideGeocodeRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it does nothing beyond wrapping the two arguments.
   */
  public static GoogleMapsModule_ProvideGeocodeRepositoryFactory create(GoogleMapsModule module,
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleMapsModule_ProvideGeocodeRepositoryFactory(module, dataSourceProvider);
  }

  public static GeocodeRepository proxyProvideGeocodeRepository(GoogleMapsModule instance,
      GooglePlacesDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideGeocodeRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
