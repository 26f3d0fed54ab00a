/*
 * Supplies a GoogleDetailsRepository built by GoogleMapsModule.provideGoogleDetailsRepository from
 * a GooglePlacesDataSource. The module and the provider are fixed at construction. Each get()
 * fetches the data source, calls the module and throws NullPointerException on a null result.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory implements Factory<GoogleDetailsRepository> {
  private final GoogleMapsModule module;

  /**
   * Requests the same GooglePlacesDataSource type as the geocode and autocomplete repository
   * factories.
   */
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory(GoogleMapsModule module,
      Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleDetailsRepository get() {
    return Preconditions.checkNotNull(
        module.provideGoogleDetailsRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory create(
      GoogleMapsModule module, Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleMapsModule_ProvideGoogleDetailsRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Static entry with the same null rule, taking a ready data source instead of a provider.
   */
  public static GoogleDetailsRepository proxyProvideGoogleDetailsRepository(
      GoogleMapsModule instance, GooglePlacesDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideGoogleDetailsRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
