/*
 * Builds GetRestaurantList objects for dependency injection. The nine providers passed to create
 * or to the constructor are stored unchanged. Each call to get asks every provider for a value and
 * hands the nine results to newInstance, which calls the GetRestaurantList constructor. The stored
 * providers are the only state kept between calls, so whether two results share a repository
 * depends on what those providers return. newInstance can also be called directly with ready
 * objects, which skips the providers.
 */
package com.telvinor.android.core.restaurantlist.usecase;

import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so a component can hold this object and call get whenever a
 * GetRestaurantList is needed; the class itself caches no result.
 */
public final class GetRestaurantList_Factory implements Factory<GetRestaurantList> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  private final Provider<FeatureManager> remoteFeatureManagerProvider;

  /**
   * Despite its name, this field is a Provider of UserLocationProvider, not a UserLocationProvider
   * itself; it is unwrapped only inside get.
   */
  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<DomainConstants> domainConstantsProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory triggers no
   * repository or feature-flag work until get runs.
   */
  public GetRestaurantList_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<FeatureManager> remoteFeatureManagerProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.remoteFeatureManagerProvider = remoteFeatureManagerProvider;
    this.locationProvider = locationProvider;
    this.domainConstantsProvider = domainConstantsProvider;
  }

  @Override
  public GetRestaurantList get() {
    // Providers are queried left to right in the constructor's parameter order, and all nine are
    // queried on every call. A provider that creates fresh objects therefore yields fresh
    // dependencies for each GetRestaurantList. If any provider throws, no instance is built and
    // the exception propagates to the caller.
    return newInstance(configRepositoryProvider.get(), restaurantListRepositoryProvider.get(), favoriteRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), featureFlagClientProvider.get(), remoteFeatureManagerProvider.get(), locationProvider.get(), domainConstantsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and adds no checks, so a null
   * provider is accepted here and fails only later, when get calls it.
   */
  public static GetRestaurantList_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<FeatureManager> remoteFeatureManagerProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    return new GetRestaurantList_Factory(configRepositoryProvider, restaurantListRepositoryProvider, favoriteRepositoryProvider, selectedLocationRepositoryProvider, prefillAddressRepositoryProvider, featureFlagClientProvider, remoteFeatureManagerProvider, locationProvider, domainConstantsProvider);
  }

  public static GetRestaurantList newInstance(ConfigRepository configRepository,
      RestaurantListRepository restaurantListRepository, FavoriteRepository favoriteRepository,
      SelectedLocationRepository selectedLocationRepository,
      PrefillAddressRepository prefillAddressRepository, FeatureFlagClient featureFlagClient,
      FeatureManager remoteFeatureManager, UserLocationProvider locationProvider,
      DomainConstants domainConstants) {
    // Argument order follows the GetRestaurantList constructor. Adding a dependency there means
    // adding it here and to create, the constructor, the fields and get together.
    return new GetRestaurantList(configRepository, restaurantListRepository, favoriteRepository, selectedLocationRepository, prefillAddressRepository, featureFlagClient, remoteFeatureManager, locationProvider, domainConstants);
  }
}
