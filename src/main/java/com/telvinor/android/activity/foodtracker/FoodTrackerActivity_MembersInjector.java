/*
 * Holds four providers and, on each injectMembers call, writes one value from each into a
 * FoodTrackerActivity's factory, config repository, user repository and client ids repository
 * fields, in that order. The public static setters are shared with FoodTrackerActivity_Factory,
 * which calls them directly on a freshly built activity, so renaming or changing them affects both
 * paths.
 */
package com.telvinor.android.activity.foodtracker;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodTrackerActivity_MembersInjector implements MembersInjector<FoodTrackerActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  public FoodTrackerActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  /**
   * Returns a new injector on each call; an instance holds only the providers and no per-activity
   * state, so one injector can serve many activities.
   */
  public static MembersInjector<FoodTrackerActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new FoodTrackerActivity_MembersInjector(factoryProvider, configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider);
  }

  @Override
  public void injectMembers(FoodTrackerActivity instance) {
    // The view model factory is set before the repositories; if any provider throws, fields
    // written by earlier lines stay set.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
  }

  /**
   * Each setter is a single unchecked assignment, so a null argument is stored as null and a
   * repeated call overwrites the earlier value.
   */
  public static void injectFactory(FoodTrackerActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(FoodTrackerActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectUserRepository(FoodTrackerActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(FoodTrackerActivity instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }
}
