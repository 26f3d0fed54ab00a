/*
 * Dagger members injector for ContactFormContent: it holds a provider of
 * ViewModelInjectionFactory, and when injectMembers runs on an instance it asks the provider for a
 * factory and writes it into the instance's factory field.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFormContent_MembersInjector implements MembersInjector<ContactFormContent> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public ContactFormContent_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ContactFormContent> create(Provider<ViewModelInjectionFactory> factoryProvider) {
    return new ContactFormContent_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ContactFormContent instance) {
    // The provider is queried on each injectMembers call, not once at construction.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ContactFormContent instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
