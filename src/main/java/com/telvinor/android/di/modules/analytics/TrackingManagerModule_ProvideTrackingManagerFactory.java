/*
 * Creates a TrackingManager on each get() call from six dependencies: an AnalyticsProxy, a
 * tracker, the TakeawayConfiguration and the country, user and client-id repositories. Each is
 * taken from its provider and passed in that order to
 * TrackingManagerModule.provideTrackingManager. Nothing is cached, so every call asks the module
 * again. A null return from the module ends in a NullPointerException. proxyProvideTrackingManager
 * repeats the same call and check for callers that already hold the six instances.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideTrackingManagerFactory implements Factory<TrackingManager> {
  private final TrackingManagerModule module;

  /**
   * Supplies the AnalyticsProxy passed as the first module argument; it is the same type the
   * ProvideProcessAnalyticalData factory in the analytics package produces.
   */
  private final Provider<AnalyticsProxy> analyticsProxyProvider;

  private final Provider<FacebookTracker> facebookTrackerProvider;

  /**
   * Named appConfig here but passed to the module as its third argument; it is the same
   * TakeawayConfiguration type that ApplicationModule's configuration factory returns.
   */
  private final Provider<TakeawayConfiguration> appConfigProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  public TrackingManagerModule_ProvideTrackingManagerFactory(TrackingManagerModule module,
      Provider<AnalyticsProxy> analyticsProxyProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TakeawayConfiguration> appConfigProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.module = module;
    this.analyticsProxyProvider = analyticsProxyProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  @Override
  public TrackingManager get() {
    // Providers are resolved left to right in argument order. If, for example, the country
    // repository provider throws, the user and client-id providers are never asked and no
    // TrackingManager is built.
    TrackingManager provided = module.provideTrackingManager(analyticsProxyProvider.get(), facebookTrackerProvider.get(), appConfigProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get());
    // Throws NullPointerException with this message if the module returned null, so a null manager
    // never reaches an injection site.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static TrackingManagerModule_ProvideTrackingManagerFactory create(
      TrackingManagerModule module, Provider<AnalyticsProxy> analyticsProxyProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TakeawayConfiguration> appConfigProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new TrackingManagerModule_ProvideTrackingManagerFactory(module, analyticsProxyProvider, facebookTrackerProvider, appConfigProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider);
  }

  public static TrackingManager proxyProvideTrackingManager(TrackingManagerModule instance,
      AnalyticsProxy analyticsProxy, FacebookTracker facebookTracker,
      TakeawayConfiguration appConfig, CountryRepository countryRepository,
      UserRepository userRepository, ClientIdsRepository clientIdsRepository) {
    // Same module call and null check as get(), but the caller supplies the instances directly
    // instead of through providers.
    return Preconditions.checkNotNull(instance.provideTrackingManager(analyticsProxy, facebookTracker, appConfig, countryRepository, userRepository, clientIdsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
