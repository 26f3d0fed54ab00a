/*
 * Supplies RestaurantDiscountsFragment to Dagger through one shared, stateless factory whose get
 * builds a new fragment on every call.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts;

import dagger.internal.Factory;

public final class RestaurantDiscountsFragment_Factory implements Factory<RestaurantDiscountsFragment> {
  private static final RestaurantDiscountsFragment_Factory INSTANCE = new RestaurantDiscountsFragment_Factory();

  @Override
  public RestaurantDiscountsFragment get() {
    return new RestaurantDiscountsFragment();
  }

  /**
   * Always returns the same INSTANCE, since the factory holds no state.
   */
  public static RestaurantDiscountsFragment_Factory create() {
    return INSTANCE;
  }
}
