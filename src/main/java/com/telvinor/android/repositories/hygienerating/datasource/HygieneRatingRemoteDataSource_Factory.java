package com.telvinor.android.repositories.hygienerating.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class HygieneRatingRemoteDataSource_Factory implements Factory<HygieneRatingRemoteDataSource> {
  private final Provider<HygieneRatingService> serviceProvider;

  public HygieneRatingRemoteDataSource_Factory(Provider<HygieneRatingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HygieneRatingRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static HygieneRatingRemoteDataSource_Factory create(
      Provider<HygieneRatingService> serviceProvider) {
    return new HygieneRatingRemoteDataSource_Factory(serviceProvider);
  }

  public static HygieneRatingRemoteDataSource newInstance(HygieneRatingService service) {
    return new HygieneRatingRemoteDataSource(service);
  }
}
