package com.telvinor.android.repositories.recurringpayment.datasource;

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
public final class RecurringPaymentRemoteDataSource_Factory implements Factory<RecurringPaymentRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public RecurringPaymentRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RecurringPaymentRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static RecurringPaymentRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new RecurringPaymentRemoteDataSource_Factory(requestHelperProvider);
  }

  public static RecurringPaymentRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new RecurringPaymentRemoteDataSource(requestHelper);
  }
}
