package com.telvinor.android.repositories.tipping.datasource;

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
public final class TippingPlacePaymentDataSource_Factory implements Factory<TippingPlacePaymentDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public TippingPlacePaymentDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public TippingPlacePaymentDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static TippingPlacePaymentDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new TippingPlacePaymentDataSource_Factory(requestHelperProvider);
  }

  public static TippingPlacePaymentDataSource newInstance(RequestHelper requestHelper) {
    return new TippingPlacePaymentDataSource(requestHelper);
  }
}
