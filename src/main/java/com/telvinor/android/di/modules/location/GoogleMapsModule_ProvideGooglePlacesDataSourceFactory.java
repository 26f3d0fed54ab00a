/*
 * Creates a GooglePlacesDataSource by passing a GoogleRequestHelper to
 * GoogleMapsModule.provideGooglePlacesDataSource. The geocode, autocomplete, details and
 * reverse-geocode repository factories all take this type as input. A null return from the module
 * becomes a NullPointerException in both get() and the static proxy.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideGooglePlacesDataSourceFactory implements Factory<GooglePlacesDataSource> {
  private final GoogleMapsModule module;

  /**
   * Takes a GoogleRequestHelper, not the plain RequestHelper that the reverse-geocode data source
   * factory takes.
   */
  private final Provider<GoogleRequestHelper> googleRequestHelperProvider;

  public GoogleMapsModule_ProvideGooglePlacesDataSourceFactory(GoogleMapsModule module,
      Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    this.module = module;
    this.googleRequestHelperProvider = googleRequestHelperProvider;
  }

  @Override
  public GooglePlacesDataSource get() {
    return Preconditions.checkNotNull(
        module.provideGooglePlacesDataSource(googleRequestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleMapsModule_ProvideGooglePlacesDataSourceFactory create(
      GoogleMapsModule module, Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    return new GoogleMapsModule_ProvideGooglePlacesDataSourceFactory(module, googleRequestHelperProvider);
  }

  /**
   * The parameter is named requestHelper here, but it has the same GoogleRequestHelper type the
   * provider yields in get().
   */
  public static GooglePlacesDataSource proxyProvideGooglePlacesDataSource(GoogleMapsModule instance,
      GoogleRequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideGooglePlacesDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
