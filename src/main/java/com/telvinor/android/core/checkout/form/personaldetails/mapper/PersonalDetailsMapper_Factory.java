/*
 * Supplies PersonalDetailsMapper objects through Dagger's Factory interface: get and newInstance
 * build a new mapper on each call with its no-argument constructor, while create hands out one
 * shared factory kept in a lazily loaded holder class.
 */
package com.telvinor.android.core.checkout.form.personaldetails.mapper;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class PersonalDetailsMapper_Factory implements Factory<PersonalDetailsMapper> {
  @Override
  public PersonalDetailsMapper get() {
    return newInstance();
  }

  public static PersonalDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalDetailsMapper newInstance() {
    return new PersonalDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final PersonalDetailsMapper_Factory INSTANCE = new PersonalDetailsMapper_Factory();
  }
}
