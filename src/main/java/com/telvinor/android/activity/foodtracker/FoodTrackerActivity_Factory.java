/*
 * Builds a complete FoodTrackerActivity. get() creates a new instance through the no-argument
 * constructor, then fills its four dependencies by passing one value from each stored provider to
 * the static setters on FoodTrackerActivity_MembersInjector. It makes the same field writes as
 * that injector's injectMembers, in the same order, without allocating an injector object. Each
 * get() call returns a different activity object.
 */
package com.telvinor.android.activity.foodtracker;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodTrackerActivity_Factory implements Factory<FoodTrackerActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  public FoodTrackerActivity_Factory(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  @Override
  public FoodTrackerActivity get() {
    // Construction must come first because the setters write into an existing object; no provider
    // is consulted until the instance exists.
    FoodTrackerActivity instance = newFoodTrackerActivity();
    FoodTrackerActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    FoodTrackerActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    FoodTrackerActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FoodTrackerActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    // The instance is returned only after all four setters have run; an exception from any
    // provider escapes get(), and the partly filled activity is dropped.
    return instance;
  }

  public static FoodTrackerActivity_Factory create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new FoodTrackerActivity_Factory(factoryProvider, configRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider);
  }

  public static FoodTrackerActivity newFoodTrackerActivity() {
    return new FoodTrackerActivity();
  }
}
