package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the promotion bottom sheet fragment. It keeps a provider of
 * ViewModelProvider.Factory; injectMembers asks it for one factory per call and hands it to the
 * static injectViewModelFactory, which writes the fragment's field directly.
 */
public final class PromotionModalBottomSheetFragmentImpl_MembersInjector implements MembersInjector<PromotionModalBottomSheetFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromotionModalBottomSheetFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionModalBottomSheetFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromotionModalBottomSheetFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionModalBottomSheetFragmentImpl instance) {
    // The fragment's field is only set when this runs, so it must run before the fragment uses the
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PromotionModalBottomSheetFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
