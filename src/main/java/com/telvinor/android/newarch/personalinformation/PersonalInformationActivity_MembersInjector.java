/*
 * Sets the factory field of a PersonalInformationActivity that already exists. The provider is
 * kept from construction and read once per injectMembers call. The static injectFactory does the
 * assignment and is shared with PersonalInformationActivity_Factory, whose get calls it right
 * after building the instance.
 */
package com.telvinor.android.newarch.personalinformation;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationActivity_MembersInjector implements MembersInjector<PersonalInformationActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public PersonalInformationActivity_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PersonalInformationActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new PersonalInformationActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PersonalInformationActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PersonalInformationActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
