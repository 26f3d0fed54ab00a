/*
 * Sets the viewModelFactory field of a TipDriverFragmentImpl that already exists. The constructor,
 * or the static create that calls it, keeps one Provider. Each injectMembers call asks it once for
 * a ViewModelProvider.Factory and forwards the result to the static injectViewModelFactory.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipDriverFragmentImpl_MembersInjector implements MembersInjector<TipDriverFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TipDriverFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TipDriverFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TipDriverFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TipDriverFragmentImpl instance) {
    // get runs on every call, so whether two fragments share one factory depends on the Provider,
    // not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TipDriverFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
