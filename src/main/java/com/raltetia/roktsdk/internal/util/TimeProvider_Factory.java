/*
 * Supplies dependency-less TimeProvider objects, a new one from each get() or newInstance() call.
 */
package com.raltetia.roktsdk.internal.util;

import dagger.internal.Factory;

public final class TimeProvider_Factory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return newInstance();
  }

  public static TimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider newInstance() {
    return new TimeProvider();
  }

  /**
   * Loaded only on first create(), so one shared factory is built lazily, once, and thread-safely
   * by class initialization.
   */
  private static final class InstanceHolder {
    private static final TimeProvider_Factory INSTANCE = new TimeProvider_Factory();
  }
}
