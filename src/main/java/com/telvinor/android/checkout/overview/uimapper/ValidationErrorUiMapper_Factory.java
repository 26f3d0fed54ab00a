/*
 * Supplies ValidationErrorUiMapper objects through one shared, stateless factory. create always
 * returns the single holder instance, while get and newInstance build a new mapper on every call.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationErrorUiMapper_Factory implements Factory<ValidationErrorUiMapper> {
  @Override
  public ValidationErrorUiMapper get() {
    return newInstance();
  }

  public static ValidationErrorUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationErrorUiMapper newInstance() {
    return new ValidationErrorUiMapper();
  }

  // The JVM initializes this nested class on first access, so the shared factory is only built
  // when create is first called.
  private static final class InstanceHolder {
    private static final ValidationErrorUiMapper_Factory INSTANCE = new ValidationErrorUiMapper_Factory();
  }
}
