/*
 * Assembles a ReverseGeocodeRepository from a GooglePlacesDataSource and a
 * ReverseGeocodeDataSource through GoogleMapsModule.provideReverseGeocodeRepository. It is the
 * only factory here with two dependencies. Both are resolved on each get() call before the module
 * runs, and a null result becomes a NullPointerException.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideReverseGeocodeRepositoryFactory implements Factory<ReverseGeocodeRepository> {
  private final GoogleMapsModule module;

  private final Provider<GooglePlacesDataSource> googlePlacesDataSourceProvider;

  /**
   * Supplies the ReverseGeocodeDataSource type; the other provider yields the places data source.
   */
  private final Provider<ReverseGeocodeDataSource> wsDataSourceProvider;

  public GoogleMapsModule_ProvideReverseGeocodeRepositoryFactory(GoogleMapsModule module,
      Provider<GooglePlacesDataSource> googlePlacesDataSourceProvider,
      Provider<ReverseGeocodeDataSource> wsDataSourceProvider) {
    this.module = module;
    this.googlePlacesDataSourceProvider = googlePlacesDataSourceProvider;
    this.wsDataSourceProvider = wsDataSourceProvider;
  }

  @Override
  public ReverseGeocodeRepository get() {
    // Java evaluates arguments left to right, so the places data source is obtained first. If that
    // provider throws, the ReverseGeocodeDataSource provider is never asked.
    return Preconditions.checkNotNull(
        module.provideReverseGeocodeRepository(googlePlacesDataSourceProvider.get(), wsDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameters follow the order of the constructor and the module method: places source first,
   * then the ReverseGeocodeDataSource.
   */
  public static GoogleMapsModule_ProvideReverseGeocodeRepositoryFactory create(
      GoogleMapsModule module, Provider<GooglePlacesDataSource> googlePlacesDataSourceProvider,
      Provider<ReverseGeocodeDataSource> wsDataSourceProvider) {
    return new GoogleMapsModule_ProvideReverseGeocodeRepositoryFactory(module, googlePlacesDataSourceProvider, wsDataSourceProvider);
  }

  /**
   * Takes both data sources ready-made, in the module method's order, and applies the same null
   * check as get().
   */
  public static ReverseGeocodeRepository proxyProvideReverseGeocodeRepository(
      GoogleMapsModule instance, GooglePlacesDataSource googlePlacesDataSource,
      ReverseGeocodeDataSource wsDataSource) {
    return Preconditions.checkNotNull(instance.provideReverseGeocodeRepository(googlePlacesDataSource, wsDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
