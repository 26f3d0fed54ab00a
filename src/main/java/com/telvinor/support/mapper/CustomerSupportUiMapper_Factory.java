/*
 * Supplies CustomerSupportUiMapper objects to Dagger: get and newInstance build a new mapper on
 * every call, while create returns one shared, stateless factory.
 */
package com.telvinor.support.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerSupportUiMapper_Factory implements Factory<CustomerSupportUiMapper> {
  @Override
  public CustomerSupportUiMapper get() {
    return newInstance();
  }

  public static CustomerSupportUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerSupportUiMapper newInstance() {
    return new CustomerSupportUiMapper();
  }

  // Loaded only when create first runs, so the JVM builds the single factory lazily and
  // thread-safely.
  private static final class InstanceHolder {
    private static final CustomerSupportUiMapper_Factory INSTANCE = new CustomerSupportUiMapper_Factory();
  }
}
