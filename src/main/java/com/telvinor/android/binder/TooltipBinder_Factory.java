/*
 * Stateless factory for tooltip binders: create returns one shared instance, and get constructs a
 * new binder on every call.
 */
package com.telvinor.android.binder;

import dagger.internal.Factory;

public final class TooltipBinder_Factory implements Factory<TooltipBinder> {
  private static final TooltipBinder_Factory INSTANCE = new TooltipBinder_Factory();

  @Override
  public TooltipBinder get() {
    return new TooltipBinder();
  }

  public static TooltipBinder_Factory create() {
    return INSTANCE;
  }
}
