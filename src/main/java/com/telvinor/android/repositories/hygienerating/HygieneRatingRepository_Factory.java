package com.telvinor.android.repositories.hygienerating;

import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;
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
public final class HygieneRatingRepository_Factory implements Factory<HygieneRatingRepository> {
  private final Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider;

  public HygieneRatingRepository_Factory(
      Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HygieneRatingRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static HygieneRatingRepository_Factory create(
      Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider) {
    return new HygieneRatingRepository_Factory(remoteDataSourceProvider);
  }

  public static HygieneRatingRepository newInstance(
      HygieneRatingRemoteDataSource remoteDataSource) {
    return new HygieneRatingRepository(remoteDataSource);
  }
}
