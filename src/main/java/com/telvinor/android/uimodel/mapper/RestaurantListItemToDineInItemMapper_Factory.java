/*
 * Supplies RestaurantListItemToDineInItemMapper objects for Dagger; the one stateless factory
 * instance is shared, and each get call still creates a separate mapper.
 */
package com.telvinor.android.uimodel.mapper;

import dagger.internal.Factory;

public final class RestaurantListItemToDineInItemMapper_Factory implements Factory<RestaurantListItemToDineInItemMapper> {
  private static final RestaurantListItemToDineInItemMapper_Factory INSTANCE = new RestaurantListItemToDineInItemMapper_Factory();

  @Override
  public RestaurantListItemToDineInItemMapper get() {
    return new RestaurantListItemToDineInItemMapper();
  }

  /**
   * Returns the same shared factory on every call rather than allocating a new one.
   */
  public static RestaurantListItemToDineInItemMapper_Factory create() {
    return INSTANCE;
  }
}
