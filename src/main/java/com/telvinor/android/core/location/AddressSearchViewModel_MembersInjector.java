/*
 * Sets the four members of an AddressSearchViewModel that are filled after construction rather
 * than through its constructor. injectMembers resolves each stored provider and writes the values
 * in a fixed order: the three analytics and tracking members through
 * BaseViewModel_MembersInjector, then the view model's own clientIdsRepository field through the
 * static helper here. The factory for the view model calls that same static helper directly
 * instead of going through injectMembers.
 */
package com.telvinor.android.core.location;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchViewModel_MembersInjector implements MembersInjector<AddressSearchViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  public AddressSearchViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; building it only stores the
   * providers.
   */
  public static MembersInjector<AddressSearchViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new AddressSearchViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, clientIdsRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressSearchViewModel instance) {
    // The providers are asked on every injectMembers call, so injecting the same instance twice
    // overwrites each member with whatever the providers return then. Base-class members come
    // first.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so clientIdsRepository must stay non-private and visible from this
   * package; a null argument is stored as null without any check.
   */
  public static void injectClientIdsRepository(AddressSearchViewModel instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }
}
