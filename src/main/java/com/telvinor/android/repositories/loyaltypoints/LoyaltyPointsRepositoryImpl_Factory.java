package com.telvinor.android.repositories.loyaltypoints;

import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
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
public final class LoyaltyPointsRepositoryImpl_Factory implements Factory<LoyaltyPointsRepositoryImpl> {
  private final Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider;

  public LoyaltyPointsRepositoryImpl_Factory(
      Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoyaltyPointsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static LoyaltyPointsRepositoryImpl_Factory create(
      Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider) {
    return new LoyaltyPointsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LoyaltyPointsRepositoryImpl newInstance(LoyaltyPointsRemoteDataSource dataSource) {
    return new LoyaltyPointsRepositoryImpl(dataSource);
  }
}
