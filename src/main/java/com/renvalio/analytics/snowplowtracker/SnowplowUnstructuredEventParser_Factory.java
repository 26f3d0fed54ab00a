/*
 * Dagger factory for SnowplowUnstructuredEventParser, which takes no dependencies. create() always
 * returns the same factory, but each get() builds a new parser.
 */
package com.renvalio.analytics.snowplowtracker;

import dagger.internal.Factory;

public final class SnowplowUnstructuredEventParser_Factory implements Factory<SnowplowUnstructuredEventParser> {
  @Override
  public SnowplowUnstructuredEventParser get() {
    return newInstance();
  }

  public static SnowplowUnstructuredEventParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowplowUnstructuredEventParser newInstance() {
    return new SnowplowUnstructuredEventParser();
  }

  /**
   * The nested holder creates the single factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    static final SnowplowUnstructuredEventParser_Factory INSTANCE = new SnowplowUnstructuredEventParser_Factory();
  }
}
