package com.telvinor.android.repositories.dinein.datasource;

import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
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
public final class DineInLocalDataSource_Factory implements Factory<DineInLocalDataSource> {
  private final Provider<DineInOrderDao> dineInOrderDaoProvider;

  public DineInLocalDataSource_Factory(Provider<DineInOrderDao> dineInOrderDaoProvider) {
    this.dineInOrderDaoProvider = dineInOrderDaoProvider;
  }

  @Override
  public DineInLocalDataSource get() {
    return newInstance(dineInOrderDaoProvider.get());
  }

  public static DineInLocalDataSource_Factory create(
      Provider<DineInOrderDao> dineInOrderDaoProvider) {
    return new DineInLocalDataSource_Factory(dineInOrderDaoProvider);
  }

  public static DineInLocalDataSource newInstance(DineInOrderDao dineInOrderDao) {
    return new DineInLocalDataSource(dineInOrderDao);
  }
}
