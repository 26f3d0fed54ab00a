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
public final class DeleteRecurringPaymentRemoteDataSource_Factory implements Factory<DeleteRecurringPaymentRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public DeleteRecurringPaymentRemoteDataSource_Factory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public DeleteRecurringPaymentRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static DeleteRecurringPaymentRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new DeleteRecurringPaymentRemoteDataSource_Factory(requestHelperProvider);
  }

  public static DeleteRecurringPaymentRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new DeleteRecurringPaymentRemoteDataSource(requestHelper);
  }
}
