/*
 * Dagger factory for SnowplowScreenViewEventParser, which takes no dependencies. create() hands
 * out one shared factory, while every get() builds a new parser.
 */
package com.renvalio.analytics.snowplowtracker;

import dagger.internal.Factory;

public final class SnowplowScreenViewEventParser_Factory implements Factory<SnowplowScreenViewEventParser> {
  @Override
  public SnowplowScreenViewEventParser get() {
    return newInstance();
  }

  public static SnowplowScreenViewEventParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowplowScreenViewEventParser newInstance() {
    return new SnowplowScreenViewEventParser();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    static final SnowplowScreenViewEventParser_Factory INSTANCE = new SnowplowScreenViewEventParser_Factory();
  }
}
