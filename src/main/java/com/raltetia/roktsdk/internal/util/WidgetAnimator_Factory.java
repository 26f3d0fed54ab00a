/*
 * Supplies dependency-less WidgetAnimator objects, a new one from each get() or newInstance()
 * call.
 */
package com.raltetia.roktsdk.internal.util;

import dagger.internal.Factory;

public final class WidgetAnimator_Factory implements Factory<WidgetAnimator> {
  @Override
  public WidgetAnimator get() {
    return newInstance();
  }

  public static WidgetAnimator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetAnimator newInstance() {
    return new WidgetAnimator();
  }

  /**
   * Initialized only on first create(), so the single shared factory is built lazily and once,
   * with thread safety from class initialization.
   */
  private static final class InstanceHolder {
    private static final WidgetAnimator_Factory INSTANCE = new WidgetAnimator_Factory();
  }
}
