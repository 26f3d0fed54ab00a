/*
 * Supplies application type mappers: create shares the stateless factory, and each get builds a
 * new mapper that takes no constructor arguments.
 */
package com.telvinor.android.core.applicationtype;

import dagger.internal.Factory;

public final class ApplicationTypeMapper_Factory implements Factory<ApplicationTypeMapper> {
  private static final ApplicationTypeMapper_Factory INSTANCE = new ApplicationTypeMapper_Factory();

  @Override
  public ApplicationTypeMapper get() {
    return new ApplicationTypeMapper();
  }

  public static ApplicationTypeMapper_Factory create() {
    return INSTANCE;
  }
}
