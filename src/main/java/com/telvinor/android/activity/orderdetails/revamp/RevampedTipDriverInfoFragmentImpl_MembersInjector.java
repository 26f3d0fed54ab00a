/*
 * Sets the viewModelFactory field of a RevampedTipDriverInfoFragmentImpl that already exists.
 * injectMembers asks the single stored Provider once per call and writes the Factory it returns
 * through the static injectViewModelFactory. That method needs no Provider and can be called
 * alone.
 */
package com.telvinor.android.activity.orderdetails.revamp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevampedTipDriverInfoFragmentImpl_MembersInjector implements MembersInjector<RevampedTipDriverInfoFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RevampedTipDriverInfoFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RevampedTipDriverInfoFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RevampedTipDriverInfoFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RevampedTipDriverInfoFragmentImpl instance) {
    // Provider.get runs before any assignment, so if it throws, the fragment's field keeps its
    // previous value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RevampedTipDriverInfoFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
