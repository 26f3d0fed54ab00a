/*
 * Supplies a ReverseGeocodeDataSource by giving a RequestHelper to
 * GoogleMapsModule.provideReverseGeocodeDatasource. It throws NullPointerException if the module
 * returns null. Its type is the second input of the reverse-geocode repository factory.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsModule_ProvideReverseGeocodeDatasourceFactory implements Factory<ReverseGeocodeDataSource> {
  private final GoogleMapsModule module;

  /**
   * Uses the same RequestHelper type the personal information data source factory takes, unlike
   * the GoogleRequestHelper used for the places data source.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public GoogleMapsModule_ProvideReverseGeocodeDatasourceFactory(GoogleMapsModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ReverseGeocodeDataSource get() {
    // The helper is requested afresh on each call and handed straight to the module.
    return Preconditions.checkNotNull(
        module.provideReverseGeocodeDatasource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleMapsModule_ProvideReverseGeocodeDatasourceFactory create(
      GoogleMapsModule module, Provider<RequestHelper> requestHelperProvider) {
    return new GoogleMapsModule_ProvideReverseGeocodeDatasourceFactory(module, requestHelperProvider);
  }

  /**
   * Serves callers that hold the module and helper directly; the null check matches get().
   */
  public static ReverseGeocodeDataSource proxyProvideReverseGeocodeDatasource(
      GoogleMapsModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideReverseGeocodeDatasource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
