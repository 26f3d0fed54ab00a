/*
 * Fills the factory field of an existing MenuListFragment. injectMembers pulls one value from the
 * provider per call and delegates to the static injectFactory. MenuListFragment_Factory also calls
 * injectFactory right after construction, so both paths set the field the same way.
 */
package com.telvinor.android.newarch.menu.list;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuListFragment_MembersInjector implements MembersInjector<MenuListFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public MenuListFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MenuListFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new MenuListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MenuListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MenuListFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
