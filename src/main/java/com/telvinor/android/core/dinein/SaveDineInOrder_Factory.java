/*
 * Builds SaveDineInOrder objects from a DineInOrderRepository provider. create wraps the provider,
 * and each get call asks it for a repository and passes that to newInstance, which calls the
 * constructor.
 */
package com.telvinor.android.core.dinein;

import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDineInOrder_Factory implements Factory<SaveDineInOrder> {
  private final Provider<DineInOrderRepository> dineInOrderRepositoryProvider;

  public SaveDineInOrder_Factory(Provider<DineInOrderRepository> dineInOrderRepositoryProvider) {
    this.dineInOrderRepositoryProvider = dineInOrderRepositoryProvider;
  }

  @Override
  public SaveDineInOrder get() {
    // Nothing is cached here, so whether two calls share one repository depends on how the
    // passed-in provider behaves.
    return newInstance(dineInOrderRepositoryProvider.get());
  }

  public static SaveDineInOrder_Factory create(
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider) {
    return new SaveDineInOrder_Factory(dineInOrderRepositoryProvider);
  }

  public static SaveDineInOrder newInstance(DineInOrderRepository dineInOrderRepository) {
    return new SaveDineInOrder(dineInOrderRepository);
  }
}
