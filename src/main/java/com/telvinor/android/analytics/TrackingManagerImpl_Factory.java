/*
 * Builds TrackingManagerImpl objects for Dagger from nine injected dependencies. The constructor
 * and create() only store the providers, and nothing is resolved until get() runs. get() asks
 * every provider for a value and passes the values in a fixed order to newInstance(). Whether
 * get() hands back shared or fresh dependencies depends on the providers supplied, because this
 * factory keeps no instance cache. newInstance() can also be called directly with ready-made
 * objects.
 */
package com.telvinor.android.analytics;

import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingManagerImpl_Factory implements Factory<TrackingManagerImpl> {
  /**
   * Provider fields are held rather than their values, so a dependency graph that is still being
   * wired can be passed in before any dependency exists.
   */
  private final Provider<AnalyticsProxy> analyticsProvider;

  private final Provider<FacebookTracker> facebookTrackerProvider;

  private final Provider<TakeawayConfiguration> appConfigProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

  private final Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  /**
   * Stores the nine providers unchanged and calls none of them, so the dependencies do not need to
   * be constructible yet.
   */
  public TrackingManagerImpl_Factory(Provider<AnalyticsProxy> analyticsProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TakeawayConfiguration> appConfigProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingAddressRepository> trackingAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.trackingAddressRepositoryProvider = trackingAddressRepositoryProvider;
    this.trackingRestaurantRepositoryProvider = trackingRestaurantRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  /**
   * Resolves all nine providers on every call and returns a new TrackingManagerImpl each time; no
   * result is cached here.
   */
  @Override
  public TrackingManagerImpl get() {
    return newInstance(analyticsProvider.get(), facebookTrackerProvider.get(), appConfigProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), trackingAddressRepositoryProvider.get(), trackingRestaurantRepositoryProvider.get(), analyticsTitleManagerProvider.get());
  }

  /**
   * Unlike the holder-based factories for dependency-free mappers, each create() call allocates a
   * separate factory bound to the given providers.
   */
  public static TrackingManagerImpl_Factory create(Provider<AnalyticsProxy> analyticsProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TakeawayConfiguration> appConfigProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingAddressRepository> trackingAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new TrackingManagerImpl_Factory(analyticsProvider, facebookTrackerProvider, appConfigProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, trackingAddressRepositoryProvider, trackingRestaurantRepositoryProvider, analyticsTitleManagerProvider);
  }

  /**
   * Lets callers bypass the providers entirely; the arguments go straight to the
   * TrackingManagerImpl constructor in the same order, with no null checks here.
   */
  public static TrackingManagerImpl newInstance(AnalyticsProxy analytics,
      FacebookTracker facebookTracker, TakeawayConfiguration appConfig,
      CountryRepository countryRepository, UserRepository userRepository,
      ClientIdsRepository clientIdsRepository,
      TrackingAddressRepository trackingAddressRepository,
      TrackingRestaurantRepository trackingRestaurantRepository,
      AnalyticsTitleManager analyticsTitleManager) {
    return new TrackingManagerImpl(analytics, facebookTracker, appConfig, countryRepository, userRepository, clientIdsRepository, trackingAddressRepository, trackingRestaurantRepository, analyticsTitleManager);
  }
}
