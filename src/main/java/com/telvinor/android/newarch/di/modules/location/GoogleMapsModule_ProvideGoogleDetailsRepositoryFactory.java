/*
 * Supplies a GoogleDetailsRepository by asking its provider for a GooglePlacesDataSource and
 * passing it to GoogleMapsModule's details method. The factory keeps no result, so each get()
 * calls the provider and the module again. A null repository from the module is rejected with an
 * exception.
 */
package com.telvinor.android.newarch.di.modules.location;

import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory implements Factory<GoogleDetailsRepository> {
  private final GoogleMapsModule module;

  /**
   * Read lazily, once for each get() call.
   */
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory(GoogleMapsModule module,
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleDetailsRepository get() {
    // The provider is called before the module. A null from the module ends in a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGoogleDetailsRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that stores the module and provider through the constructor.
   */
  public static GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory create(GoogleMapsModule module,
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory(module, dataSourceProvider);
  }

  /** Proxies {@link GoogleMapsModule#provideGoogleDetailsRepository(GooglePlacesDataSource)}. */
  public static GoogleDetailsRepository proxyProvideGoogleDetailsRepository(GoogleMapsModule instance,
      GooglePlacesDataSource dataSource) {
    // Same null rule as get(), but it works from a data source the caller already holds.
    return Preconditions.checkNotNull(
        instance.provideGoogleDetailsRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
