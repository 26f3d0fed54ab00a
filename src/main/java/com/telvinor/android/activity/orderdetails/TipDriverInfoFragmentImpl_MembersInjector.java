/*
 * Sets the viewModelFactory field of a TipDriverInfoFragmentImpl that already exists, using a
 * stored Provider. injectMembers fetches one ViewModelProvider.Factory per call and leaves the
 * write to the static injectViewModelFactory. A caller that already holds a factory can call that
 * method directly, with no Provider.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipDriverInfoFragmentImpl_MembersInjector implements MembersInjector<TipDriverInfoFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TipDriverInfoFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TipDriverInfoFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TipDriverInfoFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TipDriverInfoFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TipDriverInfoFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is overwritten on each call, so injecting twice leaves the later factory in place.
    instance.viewModelFactory = viewModelFactory;
  }
}
