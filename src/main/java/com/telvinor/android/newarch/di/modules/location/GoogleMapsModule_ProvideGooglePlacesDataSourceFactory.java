/*
 * Supplies a GooglePlacesDataSource by taking a GoogleRequestHelper from its provider and passing
 * it to GoogleMapsModule's provide method. Each get() repeats the helper lookup and the module
 * call, since nothing is cached. A null data source from the module triggers an exception.
 */
package com.telvinor.android.newarch.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideGooglePlacesDataSourceFactory implements Factory<GooglePlacesDataSource> {
  private final GoogleMapsModule module;

  /**
   * This expects a GoogleRequestHelper, not the RequestHelper type used by the other data-source
   * factories here. It is requested only when get() runs.
   */
  private final Provider<GoogleRequestHelper> googleRequestHelperProvider;

  public GoogleMapsModule_ProvideGooglePlacesDataSourceFactory(GoogleMapsModule module,
      Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    this.module = module;
    this.googleRequestHelperProvider = googleRequestHelperProvider;
  }

  @Override
  public GooglePlacesDataSource get() {
    // The helper is fetched before the module call. A null result throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideGooglePlacesDataSource(googleRequestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor. It stores the arguments unchanged.
   */
  public static GoogleMapsModule_ProvideGooglePlacesDataSourceFactory create(
      GoogleMapsModule module, Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    return new GoogleMapsModule_ProvideGooglePlacesDataSourceFactory(module, googleRequestHelperProvider);
  }

  /** Proxies {@link GoogleMapsModule#provideGooglePlacesDataSource(GoogleRequestHelper)}. */
  public static GooglePlacesDataSource proxyProvideGooglePlacesDataSource(GoogleMapsModule instance,
      GoogleRequestHelper googleRequestHelper) {
    // Takes a ready GoogleRequestHelper instead of a provider and keeps the same non-null rule.
    return Preconditions.checkNotNull(
        instance.provideGooglePlacesDataSource(googleRequestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
