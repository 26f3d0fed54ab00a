/*
 * Builds MenuListFragment instances with their factory field already filled. get creates the
 * fragment through its no-argument constructor, then sets the field via
 * MenuListFragment_MembersInjector.injectFactory with a fresh value from the provider;
 * newMenuListFragment on its own returns a fragment whose field is still unset.
 */
package com.telvinor.android.newarch.menu.list;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuListFragment_Factory implements Factory<MenuListFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public MenuListFragment_Factory(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuListFragment get() {
    MenuListFragment instance = newMenuListFragment();
    MenuListFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    return instance;
  }

  public static MenuListFragment_Factory create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new MenuListFragment_Factory(factoryProvider);
  }

  public static MenuListFragment newMenuListFragment() {
    return new MenuListFragment();
  }
}
