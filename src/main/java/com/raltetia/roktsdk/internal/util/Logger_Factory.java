/*
 * Creates Logger objects whose only input is a debug-build flag taken from a Boolean provider.
 */
package com.raltetia.roktsdk.internal.util;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Logger_Factory implements Factory<Logger> {
  private final Provider<Boolean> debugBuildProvider;

  public Logger_Factory(Provider<Boolean> debugBuildProvider) {
    this.debugBuildProvider = debugBuildProvider;
  }

  public static Logger_Factory create(Provider<Boolean> debugBuildProvider) {
    return new Logger_Factory(debugBuildProvider);
  }

  public static Logger newInstance(boolean debugBuild) {
    return new Logger(debugBuild);
  }

  @Override
  public Logger get() {
    // The Boolean from the provider is unboxed for newInstance(boolean), so a null value throws
    // NullPointerException here.
    return newInstance(debugBuildProvider.get());
  }
}
