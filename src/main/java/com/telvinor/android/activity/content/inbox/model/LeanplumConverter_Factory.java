/*
 * Produces LeanplumConverter objects. With no inputs to hold, create returns one static factory,
 * and get builds a new converter each time.
 */
package com.telvinor.android.activity.content.inbox.model;

import dagger.internal.Factory;

public final class LeanplumConverter_Factory implements Factory<LeanplumConverter> {
  private static final LeanplumConverter_Factory INSTANCE = new LeanplumConverter_Factory();

  @Override
  public LeanplumConverter get() {
    return new LeanplumConverter();
  }

  public static LeanplumConverter_Factory create() {
    return INSTANCE;
  }
}
