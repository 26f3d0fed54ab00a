/*
 * Supplies photo path mappers to Dagger: create returns one shared factory, and each get call
 * constructs a fresh mapper that has no dependencies.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

public final class AnalyticsPhotoPathMapper_Factory implements Factory<AnalyticsPhotoPathMapper> {
  private static final AnalyticsPhotoPathMapper_Factory INSTANCE = new AnalyticsPhotoPathMapper_Factory();

  @Override
  public AnalyticsPhotoPathMapper get() {
    return new AnalyticsPhotoPathMapper();
  }

  public static AnalyticsPhotoPathMapper_Factory create() {
    return INSTANCE;
  }
}
