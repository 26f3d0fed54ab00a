/*
 * Creates GetDeliveryDetails objects for Dagger by pulling restaurant, selected-location, language
 * and country repositories from their providers on each get(). All four go to the constructor
 * through newInstance in that fixed order, and no members are injected afterwards.
 */
package com.telvinor.android.core.restaurantinfo;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDetails_Factory implements Factory<GetDeliveryDetails> {
  /**
   * The four providers are stored unresolved and each is queried once per get() call.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetDeliveryDetails_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetDeliveryDetails get() {
    // Arguments are evaluated left to right, restaurant first and country last. A provider that
    // throws stops construction and leaves the later providers uncalled.
    return newInstance(restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  /**
   * Static equivalent of the public constructor, with the four providers in the same order.
   */
  public static GetDeliveryDetails_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetDeliveryDetails_Factory(restaurantRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Builds the object without any provider, for callers that already hold the four repositories.
   * Argument order matches the GetDeliveryDetails constructor.
   */
  public static GetDeliveryDetails newInstance(RestaurantRepository restaurantRepository,
      SelectedLocationRepository selectedLocationRepository,
      LanguageRepository languageRepository, CountryRepository countryRepository) {
    return new GetDeliveryDetails(restaurantRepository, selectedLocationRepository, languageRepository, countryRepository);
  }
}
