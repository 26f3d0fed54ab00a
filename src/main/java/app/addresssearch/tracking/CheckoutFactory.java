/*
 * Assembles a LocationTracker from a TrackerChannel, a SnowplowLocationFeature and a
 * GetLatestRecentSearchUseCase. create and the constructor only store the providers. The values
 * pass through the static newInstance, positionally, into the LocationTracker constructor, so no
 * tracker is reused between calls.
 */
package app.addresssearch.tracking;

import app.feature.SnowplowLocationFeature;

import app.firebase.TrackerChannel;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecase.GetLatestRecentSearchUseCase;

/**
 * Factory for LocationTracker that resolves its three providers on each get() call. Field
 * names do not match their provider types.
 */
public final class CheckoutFactory implements Factory<LocationTracker> {
  private final Provider<TrackerChannel> firebaseRepositoryProvider;

  private final Provider<SnowplowLocationFeature> recentSearchesCacheProvider;

  private final Provider<GetLatestRecentSearchUseCase> recentSearchRepositoryProvider;

  public CheckoutFactory(Provider<TrackerChannel> firebaseRepositoryProvider,
      Provider<SnowplowLocationFeature> recentSearchesCacheProvider,
      Provider<GetLatestRecentSearchUseCase> recentSearchRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.recentSearchesCacheProvider = recentSearchesCacheProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public LocationTracker get() {
    // Arguments are evaluated left to right, so the TrackerChannel is obtained before the other
    // two. A null provider field fails here with a NullPointerException, not in the constructor.
    return newInstance(firebaseRepositoryProvider.get(), recentSearchesCacheProvider.get(), recentSearchRepositoryProvider.get());
  }

  public static CheckoutFactory create(Provider<TrackerChannel> firebaseRepositoryProvider,
      Provider<SnowplowLocationFeature> recentSearchesCacheProvider,
      Provider<GetLatestRecentSearchUseCase> recentSearchRepositoryProvider) {
    return new CheckoutFactory(firebaseRepositoryProvider, recentSearchesCacheProvider, recentSearchRepositoryProvider);
  }

  /**
   * Argument order must match the LocationTracker constructor: channel, feature, use case. All
   * three types differ, so swapping any two fails to compile.
   */
  public static LocationTracker newInstance(TrackerChannel firebaseRepository,
      SnowplowLocationFeature recentSearchesCache,
      GetLatestRecentSearchUseCase recentSearchRepository) {
    return new LocationTracker(firebaseRepository, recentSearchesCache, recentSearchRepository);
  }
}
