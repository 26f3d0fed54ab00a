/*
 * Fills seven repository fields of a SearchLocationViewModelFactory. The constructor keeps one
 * provider per repository, and injectMembers asks each provider for its value and passes it to a
 * matching static setter in a fixed order: config, location, autocomplete, details, geocode, user
 * address, location history. The setters are plain field writes, so those fields must not be
 * private, and code that already holds a repository can call a setter on its own.
 */
package com.telvinor.android.newarch.restaurants.search;

import com.telvinor.android.repositories.addresses.UserAddressRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.GoogleGeocodeRepository;
import com.telvinor.android.repositories.location.LocationRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationViewModelFactory_MembersInjector implements MembersInjector<SearchLocationViewModelFactory> {
  /**
   * Each provider field pairs with one setter; adding a repository means a new field, a new
   * constructor and create parameter, a line in injectMembers and a new setter.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider;

  private final Provider<GoogleDetailsRepository> detailsRepositoryProvider;

  private final Provider<GoogleGeocodeRepository> geocodeRepositoryProvider;

  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<LocationHistoryRepository> locationHistoryRepositoryProvider;

  /**
   * Arguments are stored one for one; the parameter types all differ, so a misplaced argument
   * fails to compile instead of mixing repositories.
   */
  public SearchLocationViewModelFactory_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider,
      Provider<GoogleDetailsRepository> detailsRepositoryProvider,
      Provider<GoogleGeocodeRepository> geocodeRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.autocompleteRepositoryProvider = autocompleteRepositoryProvider;
    this.detailsRepositoryProvider = detailsRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.locationHistoryRepositoryProvider = locationHistoryRepositoryProvider;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SearchLocationViewModelFactory> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider,
      Provider<GoogleDetailsRepository> detailsRepositoryProvider,
      Provider<GoogleGeocodeRepository> geocodeRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider) {
    return new SearchLocationViewModelFactory_MembersInjector(configRepositoryProvider, locationRepositoryProvider, autocompleteRepositoryProvider, detailsRepositoryProvider, geocodeRepositoryProvider, userAddressRepositoryProvider, locationHistoryRepositoryProvider);
  }

  /**
   * The get() calls run in sequence; if one throws, the fields set before it keep their new values
   * and the later ones keep their old values, so the factory can end up partly injected.
   */
  @Override
  public void injectMembers(SearchLocationViewModelFactory instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectAutocompleteRepository(instance, autocompleteRepositoryProvider.get());
    injectDetailsRepository(instance, detailsRepositoryProvider.get());
    injectGeocodeRepository(instance, geocodeRepositoryProvider.get());
    injectUserAddressRepository(instance, userAddressRepositoryProvider.get());
    injectLocationHistoryRepository(instance, locationHistoryRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check; a null repository is stored as given.
   */
  public static void injectConfigRepository(SearchLocationViewModelFactory instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectLocationRepository(SearchLocationViewModelFactory instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  /**
   * Public and static, so code in any package can set this repository without going through a
   * provider.
   */
  public static void injectAutocompleteRepository(SearchLocationViewModelFactory instance,
      GoogleAutocompleteRepository autocompleteRepository) {
    instance.autocompleteRepository = autocompleteRepository;
  }

  public static void injectDetailsRepository(SearchLocationViewModelFactory instance,
      GoogleDetailsRepository detailsRepository) {
    instance.detailsRepository = detailsRepository;
  }

  public static void injectGeocodeRepository(SearchLocationViewModelFactory instance,
      GoogleGeocodeRepository geocodeRepository) {
    instance.geocodeRepository = geocodeRepository;
  }

  public static void injectUserAddressRepository(SearchLocationViewModelFactory instance,
      UserAddressRepository userAddressRepository) {
    instance.userAddressRepository = userAddressRepository;
  }

  /**
   * Last in the injectMembers sequence, so it runs only after the six earlier providers have all
   * returned.
   */
  public static void injectLocationHistoryRepository(SearchLocationViewModelFactory instance,
      LocationHistoryRepository locationHistoryRepository) {
    instance.locationHistoryRepository = locationHistoryRepository;
  }
}
