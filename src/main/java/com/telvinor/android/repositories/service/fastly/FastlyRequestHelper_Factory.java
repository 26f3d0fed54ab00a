/*
 * Provides FastlyRequestHelper to Dagger by combining a TakeawayConfiguration and a
 * ServerTimeRepository taken from two providers. create() stores the providers in a new factory.
 * get() resolves both and passes them to newInstance(), which callers can also use directly when
 * they already hold both objects.
 */
package com.telvinor.android.repositories.service.fastly;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastlyRequestHelper_Factory implements Factory<FastlyRequestHelper> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public FastlyRequestHelper_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  @Override
  public FastlyRequestHelper get() {
    // Arguments are fetched in constructor order, configuration first and then server time. Each
    // call builds a new helper, and any sharing of the two inputs is left to the providers'
    // scopes.
    return newInstance(takeawayConfigurationProvider.get(), serverTimeRepositoryProvider.get());
  }

  public static FastlyRequestHelper_Factory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new FastlyRequestHelper_Factory(takeawayConfigurationProvider, serverTimeRepositoryProvider);
  }

  public static FastlyRequestHelper newInstance(TakeawayConfiguration takeawayConfiguration,
      ServerTimeRepository serverTimeRepository) {
    return new FastlyRequestHelper(takeawayConfiguration, serverTimeRepository);
  }
}
