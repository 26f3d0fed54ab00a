/*
 * Supplies SelectedLocationRepositoryImpl to Dagger by fetching a SelectedLocationLocalDataSource
 * from its provider and passing it to the repository constructor. Both get() and newInstance() end
 * in the same constructor call, so a change to the repository's arguments only needs newInstance()
 * and its callers updated.
 */
package com.telvinor.android.repositories.selectedlocation.repository;

import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedLocationRepositoryImpl_Factory implements Factory<SelectedLocationRepositoryImpl> {
  private final Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

  public SelectedLocationRepositoryImpl_Factory(
      Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider) {
    this.selectedLocationLocalDataSourceProvider = selectedLocationLocalDataSourceProvider;
  }

  @Override
  public SelectedLocationRepositoryImpl get() {
    // Each call yields a new repository. Whether repositories share one data source is decided by
    // the provider's scope.
    return newInstance(selectedLocationLocalDataSourceProvider.get());
  }

  public static SelectedLocationRepositoryImpl_Factory create(
      Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider) {
    return new SelectedLocationRepositoryImpl_Factory(selectedLocationLocalDataSourceProvider);
  }

  public static SelectedLocationRepositoryImpl newInstance(
      SelectedLocationLocalDataSource selectedLocationLocalDataSource) {
    return new SelectedLocationRepositoryImpl(selectedLocationLocalDataSource);
  }
}
