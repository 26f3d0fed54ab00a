package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the promotion modal dialog fragment. create wraps a provider of
 * ViewModelProvider.Factory, and injectMembers passes one factory from it to the static
 * injectViewModelFactory, which stores it in the fragment's viewModelFactory field.
 */
public final class PromotionModalDialogFragmentImpl_MembersInjector implements MembersInjector<PromotionModalDialogFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromotionModalDialogFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionModalDialogFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromotionModalDialogFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionModalDialogFragmentImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PromotionModalDialogFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write, possible because the fragment's field is visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
