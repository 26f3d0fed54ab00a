package com.telvinor.android.repositories.allowanceoverview.result;

import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AllowanceOverviewRepositoryImpl_Factory implements Factory<AllowanceOverviewRepositoryImpl> {
  private final Provider<AllowanceDataSource> dataSourceProvider;

  public AllowanceOverviewRepositoryImpl_Factory(Provider<AllowanceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AllowanceOverviewRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AllowanceOverviewRepositoryImpl_Factory create(Provider<AllowanceDataSource> dataSourceProvider) {
    return new AllowanceOverviewRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AllowanceOverviewRepositoryImpl newInstance(AllowanceDataSource dataSource) {
    return new AllowanceOverviewRepositoryImpl(dataSource);
  }
}
