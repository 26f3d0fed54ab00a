package com.raltetia.roktsdk.internal.util;

import h31.a_2;

import zz0.c_2;

public final class Logger_Factory implements c_2<Logger> {
  private final a_2<Boolean> debugBuildProvider;

  public Logger_Factory(a_2<Boolean> debugBuildProvider) {
    this.debugBuildProvider = debugBuildProvider;
  }

  public static Logger_Factory create(a_2<Boolean> debugBuildProvider) {
    return new Logger_Factory(debugBuildProvider);
  }

  /**
   * Takes a primitive flag, so get() unboxes the Boolean. A null from debugBuildProvider throws
   * NullPointerException there.
   */
  public static Logger newInstance(boolean debugBuild) {
    return new Logger(debugBuild);
  }

  @Override
  public Logger get() {
    return newInstance(debugBuildProvider.get());
  }
}
