/*
 * Populates six fields of a RestaurantBottomSheetFragment: three analytics helpers, the config and
 * server-time repositories, and a Dataset. The six providers are captured once at construction.
 * injectMembers then asks each one for a value and passes it to the matching static setter, which
 * writes the fragment field directly. No value is checked or transformed on the way, so whatever a
 * provider returns ends up in the field unchanged.
 */
package com.telvinor.android.activity.content.aboutrestaurant;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantBottomSheetFragment_MembersInjector implements MembersInjector<RestaurantBottomSheetFragment> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<Dataset> datasetProvider;

  /**
   * All six parameters have distinct types. Swapping two arguments therefore fails to compile
   * rather than silently wiring a value into the wrong field.
   */
  public RestaurantBottomSheetFragment_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<Dataset> datasetProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.datasetProvider = datasetProvider;
  }

  /**
   * Takes the same argument order as the constructor and returns the injector typed only as
   * MembersInjector, so callers depend on the interface rather than this class.
   */
  public static MembersInjector<RestaurantBottomSheetFragment> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<Dataset> datasetProvider) {
    return new RestaurantBottomSheetFragment_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, configRepositoryProvider, serverTimeRepositoryProvider, datasetProvider);
  }

  /**
   * Every call performs six provider lookups, in field order from title manager to dataset. If any
   * get throws, the fields injected before it keep their new values and the later ones keep their
   * old ones, leaving the fragment partly filled.
   */
  @Override
  public void injectMembers(RestaurantBottomSheetFragment instance) {
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectDataset(instance, datasetProvider.get());
  }

  public static void injectAnalyticsTitleManager(RestaurantBottomSheetFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RestaurantBottomSheetFragment instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(RestaurantBottomSheetFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectConfigRepository(RestaurantBottomSheetFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectServerTimeRepository(RestaurantBottomSheetFragment instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  /**
   * Like the other setters, this can be called alone, for example to replace the Dataset on an
   * existing fragment without touching the other five fields.
   */
  public static void injectDataset(RestaurantBottomSheetFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }
}
