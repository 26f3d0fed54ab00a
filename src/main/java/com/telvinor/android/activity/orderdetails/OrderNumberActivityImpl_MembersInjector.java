/*
 * Sets the factory field of an OrderNumberActivityImpl that already exists. The constructor, or
 * create, keeps one Provider. Each injectMembers call asks that Provider once for a
 * ViewModelProvider.Factory and passes it to the static injectFactory, which can also be called on
 * its own.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderNumberActivityImpl_MembersInjector implements MembersInjector<OrderNumberActivityImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderNumberActivityImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderNumberActivityImpl> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderNumberActivityImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderNumberActivityImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OrderNumberActivityImpl instance,
      ViewModelProvider.Factory factory) {
    // A null argument is stored as it is, since nothing here checks it.
    instance.factory = factory;
  }
}
