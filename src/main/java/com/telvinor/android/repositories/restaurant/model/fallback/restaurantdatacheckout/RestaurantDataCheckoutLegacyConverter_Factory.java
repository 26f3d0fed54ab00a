/*
 * Supplies RestaurantDataCheckoutLegacyConverter instances to Dagger. The converter takes no
 * dependencies, so create() hands out one shared factory, while get() builds a fresh converter on
 * every call.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout;

import dagger.internal.Factory;

public final class RestaurantDataCheckoutLegacyConverter_Factory implements Factory<RestaurantDataCheckoutLegacyConverter> {
  @Override
  public RestaurantDataCheckoutLegacyConverter get() {
    return newInstance();
  }

  public static RestaurantDataCheckoutLegacyConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDataCheckoutLegacyConverter newInstance() {
    return new RestaurantDataCheckoutLegacyConverter();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final RestaurantDataCheckoutLegacyConverter_Factory INSTANCE = new RestaurantDataCheckoutLegacyConverter_Factory();
  }
}
