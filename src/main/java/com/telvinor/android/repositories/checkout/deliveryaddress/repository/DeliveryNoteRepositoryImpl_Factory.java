package com.telvinor.android.repositories.checkout.deliveryaddress.repository;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource;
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
public final class DeliveryNoteRepositoryImpl_Factory implements Factory<DeliveryNoteRepositoryImpl> {
  private final Provider<DeliveryNoteMemoryDataSource> deliveryNoteMemoryDataSourceProvider;

  private final Provider<DeliveryNoteLocalDataSource> deliveryNoteLocalDataSourceProvider;

  public DeliveryNoteRepositoryImpl_Factory(
      Provider<DeliveryNoteMemoryDataSource> deliveryNoteMemoryDataSourceProvider,
      Provider<DeliveryNoteLocalDataSource> deliveryNoteLocalDataSourceProvider) {
    this.deliveryNoteMemoryDataSourceProvider = deliveryNoteMemoryDataSourceProvider;
    this.deliveryNoteLocalDataSourceProvider = deliveryNoteLocalDataSourceProvider;
  }

  @Override
  public DeliveryNoteRepositoryImpl get() {
    return newInstance(deliveryNoteMemoryDataSourceProvider.get(), deliveryNoteLocalDataSourceProvider.get());
  }

  public static DeliveryNoteRepositoryImpl_Factory create(
      Provider<DeliveryNoteMemoryDataSource> deliveryNoteMemoryDataSourceProvider,
      Provider<DeliveryNoteLocalDataSource> deliveryNoteLocalDataSourceProvider) {
    return new DeliveryNoteRepositoryImpl_Factory(deliveryNoteMemoryDataSourceProvider, deliveryNoteLocalDataSourceProvider);
  }

  public static DeliveryNoteRepositoryImpl newInstance(
      DeliveryNoteMemoryDataSource deliveryNoteMemoryDataSource,
      DeliveryNoteLocalDataSource deliveryNoteLocalDataSource) {
    return new DeliveryNoteRepositoryImpl(deliveryNoteMemoryDataSource, deliveryNoteLocalDataSource);
  }
}
