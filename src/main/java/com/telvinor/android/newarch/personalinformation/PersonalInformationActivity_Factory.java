/*
 * Creates PersonalInformationActivity objects with their factory field set. get builds the object
 * with the no-argument constructor, then fills the field through the members injector's static
 * injectFactory. The provider is queried on every get, so each instance receives whatever value
 * the provider returns at that moment.
 */
package com.telvinor.android.newarch.personalinformation;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationActivity_Factory implements Factory<PersonalInformationActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public PersonalInformationActivity_Factory(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PersonalInformationActivity get() {
    PersonalInformationActivity instance = newPersonalInformationActivity();
    PersonalInformationActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    return instance;
  }

  public static PersonalInformationActivity_Factory create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new PersonalInformationActivity_Factory(factoryProvider);
  }

  public static PersonalInformationActivity newPersonalInformationActivity() {
    return new PersonalInformationActivity();
  }
}
