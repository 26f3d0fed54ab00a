/*
 * Builds an AllowanceRemoteRepository around an AllowanceDataSource that the stored Provider
 * returns.
 */
package com.telvinor.android.repositories.allowance.result;

import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceRemoteRepository_Factory implements Factory<AllowanceRemoteRepository> {
  private final Provider<AllowanceDataSource> dataSourceProvider;

  public AllowanceRemoteRepository_Factory(Provider<AllowanceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AllowanceRemoteRepository get() {
    // A new repository is created on every call, with the data source fetched from its provider at
    // that moment.
    return new AllowanceRemoteRepository(dataSourceProvider.get());
  }

  public static AllowanceRemoteRepository_Factory create(
      Provider<AllowanceDataSource> dataSourceProvider) {
    return new AllowanceRemoteRepository_Factory(dataSourceProvider);
  }
}
