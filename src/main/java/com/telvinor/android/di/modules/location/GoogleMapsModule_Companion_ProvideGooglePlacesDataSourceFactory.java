package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory implements Factory<GooglePlacesDataSource> {
  private final Provider<GoogleRequestHelper> googleRequestHelperProvider;

  public GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory(
      Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    this.googleRequestHelperProvider = googleRequestHelperProvider;
  }

  @Override
  public GooglePlacesDataSource get() {
    return provideGooglePlacesDataSource(googleRequestHelperProvider.get());
  }

  public static GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory create(
      Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    return new GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory(googleRequestHelperProvider);
  }

  public static GooglePlacesDataSource provideGooglePlacesDataSource(
      GoogleRequestHelper googleRequestHelper) {
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideGooglePlacesDataSource(googleRequestHelper));
  }
}
