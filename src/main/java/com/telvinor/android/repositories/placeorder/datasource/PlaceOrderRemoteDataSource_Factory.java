package com.telvinor.android.repositories.placeorder.datasource;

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
public final class PlaceOrderRemoteDataSource_Factory implements Factory<PlaceOrderRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public PlaceOrderRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public PlaceOrderRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static PlaceOrderRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new PlaceOrderRemoteDataSource_Factory(requestHelperProvider);
  }

  public static PlaceOrderRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new PlaceOrderRemoteDataSource(requestHelper);
  }
}
