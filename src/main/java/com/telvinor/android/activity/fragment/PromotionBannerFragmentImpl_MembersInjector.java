package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the promotion banner fragment. Each injectMembers call fetches a
 * ViewModelProvider.Factory from the stored provider and writes it into the fragment through the
 * static injectViewModelFactory, which also lets the factory be set without a provider.
 */
public final class PromotionBannerFragmentImpl_MembersInjector implements MembersInjector<PromotionBannerFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromotionBannerFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionBannerFragmentImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromotionBannerFragmentImpl_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionBannerFragmentImpl instance) {
    // A fresh get() runs per injection; the binding's scope decides whether instances repeat.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PromotionBannerFragmentImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
