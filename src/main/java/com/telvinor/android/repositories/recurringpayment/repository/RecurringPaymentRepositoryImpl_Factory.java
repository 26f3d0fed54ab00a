package com.telvinor.android.repositories.recurringpayment.repository;

import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentMemoryDataSource;
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters;
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.shared.request.result.GenericOkResult;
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
public final class RecurringPaymentRepositoryImpl_Factory implements Factory<RecurringPaymentRepositoryImpl> {
  private final Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> recurringPaymentRemoteDataSourceProvider;

  private final Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> deleteRecurringPaymentRemoteDataSourceProvider;

  private final Provider<ValueMemoryDataSource<String>> savedRecurringPaymentMemoryDataSourceProvider;

  private final Provider<RecurringPaymentMemoryDataSource> memoryDataSourceProvider;

  public RecurringPaymentRepositoryImpl_Factory(
      Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> recurringPaymentRemoteDataSourceProvider,
      Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> deleteRecurringPaymentRemoteDataSourceProvider,
      Provider<ValueMemoryDataSource<String>> savedRecurringPaymentMemoryDataSourceProvider,
      Provider<RecurringPaymentMemoryDataSource> memoryDataSourceProvider) {
    this.recurringPaymentRemoteDataSourceProvider = recurringPaymentRemoteDataSourceProvider;
    this.deleteRecurringPaymentRemoteDataSourceProvider = deleteRecurringPaymentRemoteDataSourceProvider;
    this.savedRecurringPaymentMemoryDataSourceProvider = savedRecurringPaymentMemoryDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public RecurringPaymentRepositoryImpl get() {
    return newInstance(recurringPaymentRemoteDataSourceProvider.get(), deleteRecurringPaymentRemoteDataSourceProvider.get(), savedRecurringPaymentMemoryDataSourceProvider.get(), memoryDataSourceProvider.get());
  }

  public static RecurringPaymentRepositoryImpl_Factory create(
      Provider<WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData>> recurringPaymentRemoteDataSourceProvider,
      Provider<WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult>> deleteRecurringPaymentRemoteDataSourceProvider,
      Provider<ValueMemoryDataSource<String>> savedRecurringPaymentMemoryDataSourceProvider,
      Provider<RecurringPaymentMemoryDataSource> memoryDataSourceProvider) {
    return new RecurringPaymentRepositoryImpl_Factory(recurringPaymentRemoteDataSourceProvider, deleteRecurringPaymentRemoteDataSourceProvider, savedRecurringPaymentMemoryDataSourceProvider, memoryDataSourceProvider);
  }

  public static RecurringPaymentRepositoryImpl newInstance(
      WsRequestDataSource<GetRecurringPaymentParameters, RecurringPaymentData> recurringPaymentRemoteDataSource,
      WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult> deleteRecurringPaymentRemoteDataSource,
      ValueMemoryDataSource<String> savedRecurringPaymentMemoryDataSource,
      RecurringPaymentMemoryDataSource memoryDataSource) {
    return new RecurringPaymentRepositoryImpl(recurringPaymentRemoteDataSource, deleteRecurringPaymentRemoteDataSource, savedRecurringPaymentMemoryDataSource, memoryDataSource);
  }
}
