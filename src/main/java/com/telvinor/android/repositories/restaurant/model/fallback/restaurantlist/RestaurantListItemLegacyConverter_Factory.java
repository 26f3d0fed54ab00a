/*
 * Builds RestaurantListItemLegacyConverter objects for Dagger by pulling a
 * FreeDeliveryFromConverter from the stored provider. create() wraps a provider in a new factory,
 * and newInstance() lets a caller pass the dependency directly.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantListItemLegacyConverter_Factory implements Factory<RestaurantListItemLegacyConverter> {
  private final Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider;

  public RestaurantListItemLegacyConverter_Factory(Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider) {
    this.freeDeliveryFromConverterProvider = freeDeliveryFromConverterProvider;
  }

  @Override
  public RestaurantListItemLegacyConverter get() {
    // The provider is asked again on every call, so whether converters share one
    // FreeDeliveryFromConverter depends on the provider's scoping, not on this factory.
    return newInstance(freeDeliveryFromConverterProvider.get());
  }

  public static RestaurantListItemLegacyConverter_Factory create(
      Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider) {
    return new RestaurantListItemLegacyConverter_Factory(freeDeliveryFromConverterProvider);
  }

  public static RestaurantListItemLegacyConverter newInstance(
      FreeDeliveryFromConverter freeDeliveryFromConverter) {
    return new RestaurantListItemLegacyConverter(freeDeliveryFromConverter);
  }
}
