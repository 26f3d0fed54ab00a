package com.telvinor.android.repositories.loyaltypoints.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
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
public final class LoyaltyPointsRemoteDataSource_Factory implements Factory<LoyaltyPointsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public LoyaltyPointsRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LoyaltyPointsRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static LoyaltyPointsRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new LoyaltyPointsRemoteDataSource_Factory(requestHelperProvider);
  }

  public static LoyaltyPointsRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new LoyaltyPointsRemoteDataSource(requestHelper);
  }
}
