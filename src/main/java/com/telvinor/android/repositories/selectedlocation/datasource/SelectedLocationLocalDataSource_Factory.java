/*
 * Hands Dagger new SelectedLocationLocalDataSource objects. With no constructor arguments,
 * create() returns one lazily built shared factory and get() delegates to newInstance().
 */
package com.telvinor.android.repositories.selectedlocation.datasource;

import dagger.internal.Factory;

public final class SelectedLocationLocalDataSource_Factory implements Factory<SelectedLocationLocalDataSource> {
  @Override
  public SelectedLocationLocalDataSource get() {
    return newInstance();
  }

  public static SelectedLocationLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedLocationLocalDataSource newInstance() {
    return new SelectedLocationLocalDataSource();
  }

  /**
   * Initialised on the first create() call, giving one factory per class loader.
   */
  private static final class InstanceHolder {
    private static final SelectedLocationLocalDataSource_Factory INSTANCE = new SelectedLocationLocalDataSource_Factory();
  }
}
