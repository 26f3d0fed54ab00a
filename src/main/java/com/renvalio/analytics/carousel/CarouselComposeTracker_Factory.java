/*
 * Supplies CarouselComposeTracker objects, which need no dependencies; one shared factory serves
 * all callers while get still builds a new tracker each call.
 */
package com.renvalio.analytics.carousel;

import dagger.internal.Factory;

public final class CarouselComposeTracker_Factory implements Factory<CarouselComposeTracker> {
  @Override
  public CarouselComposeTracker get() {
    return newInstance();
  }

  public static CarouselComposeTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarouselComposeTracker newInstance() {
    return new CarouselComposeTracker();
  }

  /**
   * Holder class defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    static final CarouselComposeTracker_Factory INSTANCE = new CarouselComposeTracker_Factory();
  }
}
