/*
 * Fills the factory field of a MenuActivity. injectMembers takes a value from the held provider on
 * each call and passes it to the static injectFactory, which callers with a factory in hand can
 * use directly; the value is assigned without any checks.
 */
package com.telvinor.android.newarch.menu;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public MenuActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new MenuActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MenuActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
