/*
 * Sets the viewModelFactory field of a PromotionBottomSheetFragmentImpl. injectMembers pulls one
 * ViewModelProvider.Factory from the stored provider and writes it through the static
 * injectViewModelFactory.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionBottomSheetFragmentImpl_MembersInjector implements MembersInjector<PromotionBottomSheetFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromotionBottomSheetFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionBottomSheetFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromotionBottomSheetFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionBottomSheetFragmentImpl instance) {
    // A fresh value is requested from the provider on every call, so injecting twice overwrites
    // the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The setter writes the field directly and does no null check.
   */
  public static void injectViewModelFactory(PromotionBottomSheetFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
