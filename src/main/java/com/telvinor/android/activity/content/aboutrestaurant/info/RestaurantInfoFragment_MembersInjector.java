/*
 * Gives a RestaurantInfoFragment its AndroidX ViewModelProvider.Factory and its ConfigRepository.
 * Both providers are stored at construction and read only when injectMembers runs, factory first
 * and config second. A static setter writes each value directly into the fragment's field, and a
 * repeated injection replaces both.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantInfoFragment_MembersInjector
    implements MembersInjector<RestaurantInfoFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RestaurantInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<RestaurantInfoFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new RestaurantInfoFragment_MembersInjector(factoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * The field takes the general AndroidX factory interface rather than a specific factory class,
   * so any ViewModelProvider.Factory bound in the graph can be supplied here.
   */
  public static void injectFactory(RestaurantInfoFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(RestaurantInfoFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
