/*
 * Supplies AssetUtil-free, dependency-less DebugUtilsImpl objects, a new one from each get() or
 * newInstance() call.
 */
package com.raltetia.roktsdk.internal.util;

import dagger.internal.Factory;

public final class DebugUtilsImpl_Factory implements Factory<DebugUtilsImpl> {
  @Override
  public DebugUtilsImpl get() {
    return newInstance();
  }

  public static DebugUtilsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugUtilsImpl newInstance() {
    return new DebugUtilsImpl();
  }

  /**
   * This holder is initialized only on first create(), so the single shared factory is built
   * lazily and once, with JVM class initialization keeping that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DebugUtilsImpl_Factory INSTANCE = new DebugUtilsImpl_Factory();
  }
}
