/*
 * Supplies ExperimentTimestampProvider objects with no dependencies; create hands back one shared
 * factory held in a lazily loaded nested class, while get constructs a fresh provider each call.
 */
package com.renvalio.analytics.events;

import dagger.internal.Factory;

public final class ExperimentTimestampProvider_Factory implements Factory<ExperimentTimestampProvider> {
  @Override
  public ExperimentTimestampProvider get() {
    return newInstance();
  }

  public static ExperimentTimestampProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentTimestampProvider newInstance() {
    return new ExperimentTimestampProvider();
  }

  private static final class InstanceHolder {
    static final ExperimentTimestampProvider_Factory INSTANCE = new ExperimentTimestampProvider_Factory();
  }
}
