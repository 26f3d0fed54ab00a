package com.telvinor.android.repositories.tipping.paymentstatus.datasource;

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
public final class TippingPaymentStatusDataSource_Factory implements Factory<TippingPaymentStatusDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public TippingPaymentStatusDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public TippingPaymentStatusDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static TippingPaymentStatusDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new TippingPaymentStatusDataSource_Factory(requestHelperProvider);
  }

  public static TippingPaymentStatusDataSource newInstance(RequestHelper requestHelper) {
    return new TippingPaymentStatusDataSource(requestHelper);
  }
}
