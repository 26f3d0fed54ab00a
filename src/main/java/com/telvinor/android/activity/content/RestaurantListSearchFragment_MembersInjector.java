/*
 * Fills the three dependency fields of a RestaurantListSearchFragment from Dagger providers. The
 * constructor and create only store the providers. Nothing is fetched until injectMembers runs,
 * which calls get once on each provider and hands the result to a static setter that writes the
 * field directly. The setters assign the fields by name, so those fields in the fragment must stay
 * visible to this package or this class stops compiling.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantListSearchFragment_MembersInjector
    implements MembersInjector<RestaurantListSearchFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public RestaurantListSearchFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  public static MembersInjector<RestaurantListSearchFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new RestaurantListSearchFragment_MembersInjector(factoryProvider, configRepositoryProvider, favoriteRepositoryProvider);
  }

  /**
   * Each call queries all three providers again, in the fixed order factory, config, favorite, so
   * injecting the same fragment twice overwrites every field with what the providers return the
   * second time. A null instance throws NullPointerException at the first assignment, after the
   * first provider has already been queried.
   */
  @Override
  public void injectMembers(RestaurantListSearchFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
  }

  public static void injectFactory(RestaurantListSearchFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(RestaurantListSearchFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectFavoriteRepository(RestaurantListSearchFragment instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }
}
