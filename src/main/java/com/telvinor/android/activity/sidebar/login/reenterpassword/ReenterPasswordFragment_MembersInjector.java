/*
 * Sets the view model factory field of a re-enter password fragment from one provider kept since
 * construction. injectMembers reads the provider once per call and passes the value to the static
 * setter. That setter writes the field directly, so the field cannot be private in the fragment
 * class.
 */
package com.telvinor.android.activity.sidebar.login.reenterpassword;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReenterPasswordFragment_MembersInjector implements MembersInjector<ReenterPasswordFragment> {
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  public ReenterPasswordFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReenterPasswordFragment> create(
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider) {
    return new ReenterPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReenterPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReenterPasswordFragment instance,
      ViewModelInjectionFactory viewModelFactory) {
    // There is no null check, so whatever value is passed is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
