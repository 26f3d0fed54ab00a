/*
 * Supplies ViewModelInjectionFactory to the Dagger graph. On each get() call it reads the
 * class-to-provider map from creatorsProvider and hands that map to the constructor.
 */
package com.telvinor.android.newarch.di.factories;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelInjectionFactory_Factory implements Factory<ViewModelInjectionFactory> {
  /**
   * The map is looked up only inside get(), not at construction, so creating this factory does not
   * touch the ViewModel bindings.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelInjectionFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelInjectionFactory get() {
    // A new ViewModelInjectionFactory is built on every call, and the map is passed on exactly as
    // the provider returns it, with no null check.
    return new ViewModelInjectionFactory(creatorsProvider.get());
  }

  public static ViewModelInjectionFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelInjectionFactory_Factory(creatorsProvider);
  }
}
