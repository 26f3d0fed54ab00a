/*
 * Assembles the TrackingManager by passing three trackers (Adjust, Google and Facebook), a
 * Dataset, a TakeawayConfiguration and the country, user and client-id repositories to
 * TrackingManagerModule.provideTrackingManager. Each input arrives through its own provider, so
 * the trackers are resolved through their own bindings before the manager is built. The
 * constructor and create() take the same nine arguments in the same order. get() and the static
 * proxy differ only in whether the inputs come from providers or from the caller.
 */
package com.telvinor.android.analytics;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_ProvideTrackingManagerFactory
    implements Factory<TrackingManager> {
  private final TrackingManagerModule module;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<GoogleTracker> googleTrackerProvider;

  private final Provider<FacebookTracker> facebookTrackerProvider;

  private final Provider<Dataset> datasetProvider;

  /**
   * Supplies the TakeawayConfiguration passed as the fifth argument of provideTrackingManager.
   */
  private final Provider<TakeawayConfiguration> appConfigProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  /**
   * Every dependency has a distinct type, so passing two of them in swapped positions fails to
   * compile instead of silently wiring the wrong object.
   */
  public TrackingManagerModule_ProvideTrackingManagerFactory(
      TrackingManagerModule module,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<GoogleTracker> googleTrackerProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<Dataset> datasetProvider,
      Provider<TakeawayConfiguration> appConfigProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.module = module;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.googleTrackerProvider = googleTrackerProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.datasetProvider = datasetProvider;
    this.appConfigProvider = appConfigProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  @Override
  public TrackingManager get() {
    // All eight providers are called in the order listed, on every get(), before the module method
    // runs. Nothing is cached here, so any reuse of instances depends on how those providers are
    // bound. If one provider throws, the later ones are never called. A null TrackingManager makes
    // checkNotNull throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTrackingManager(
            adjustTrackerProvider.get(),
            googleTrackerProvider.get(),
            facebookTrackerProvider.get(),
            datasetProvider.get(),
            appConfigProvider.get(),
            countryRepositoryProvider.get(),
            userRepositoryProvider.get(),
            clientIdsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor. It stores the module and the eight providers without
   * calling any of them, so no dependency is resolved until get() runs.
   */
  public static TrackingManagerModule_ProvideTrackingManagerFactory create(
      TrackingManagerModule module,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<GoogleTracker> googleTrackerProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<Dataset> datasetProvider,
      Provider<TakeawayConfiguration> appConfigProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new TrackingManagerModule_ProvideTrackingManagerFactory(
        module,
        adjustTrackerProvider,
        googleTrackerProvider,
        facebookTrackerProvider,
        datasetProvider,
        appConfigProvider,
        countryRepositoryProvider,
        userRepositoryProvider,
        clientIdsRepositoryProvider);
  }

  /**
   * Takes already-built dependencies instead of providers, for callers that want a TrackingManager
   * without provider lookups. Argument order matches provideTrackingManager, and a null result
   * still throws.
   */
  public static TrackingManager proxyProvideTrackingManager(
      TrackingManagerModule instance,
      AdjustTracker adjustTracker,
      GoogleTracker googleTracker,
      FacebookTracker facebookTracker,
      Dataset dataset,
      TakeawayConfiguration appConfig,
      CountryRepository countryRepository,
      UserRepository userRepository,
      ClientIdsRepository clientIdsRepository) {
    return Preconditions.checkNotNull(
        instance.provideTrackingManager(
            adjustTracker,
            googleTracker,
            facebookTracker,
            dataset,
            appConfig,
            countryRepository,
            userRepository,
            clientIdsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
