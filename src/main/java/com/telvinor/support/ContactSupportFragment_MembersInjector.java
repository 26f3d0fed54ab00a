/*
 * Sets a ContactSupportFragment's viewModelFactory field through Dagger's MembersInjector
 * contract. injectMembers asks the provider for a value on each call and hands it to the static
 * injectViewModelFactory.
 */
package com.telvinor.support;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSupportFragment_MembersInjector implements MembersInjector<ContactSupportFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContactSupportFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactSupportFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactSupportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactSupportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static form lets a caller that already holds a factory set the field directly, with no
   * Provider involved.
   */
  public static void injectViewModelFactory(ContactSupportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
