/*
 * Fills the viewModelFactory field of a PromotionModalFragmentImpl. injectMembers reads one
 * ViewModelProvider.Factory from the held provider and assigns it through the static
 * injectViewModelFactory.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionModalFragmentImpl_MembersInjector implements MembersInjector<PromotionModalFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromotionModalFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionModalFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromotionModalFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionModalFragmentImpl instance) {
    // The provider is asked again on each call, and the new factory replaces any earlier one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The assignment is direct and unchecked, so passing null leaves the field null.
   */
  public static void injectViewModelFactory(PromotionModalFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
