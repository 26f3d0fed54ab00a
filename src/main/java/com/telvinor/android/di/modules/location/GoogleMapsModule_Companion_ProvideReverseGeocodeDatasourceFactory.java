package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory implements Factory<ReverseGeocodeDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ReverseGeocodeDataSource get() {
    return provideReverseGeocodeDatasource(requestHelperProvider.get());
  }

  public static GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory(requestHelperProvider);
  }

  public static ReverseGeocodeDataSource provideReverseGeocodeDatasource(
      RequestHelper requestHelper) {
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideReverseGeocodeDatasource(requestHelper));
  }
}
