/*
 * Hands four dependencies to a FavoriteActivity that already exists: a view-model factory, an
 * analytics title manager, a tracking manager and an analytics screen name manager. The
 * constructor stores the four providers in the same order create receives them, and injectMembers
 * later pulls one value from each and routes it to its static setter. Those setters only assign a
 * field, so callers that already hold a value can use them without going through a provider.
 */
package com.telvinor.android.activity.content.favorite;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * The four provider types all differ, so passing two of them in swapped positions would not
   * compile.
   */
  public FavoriteActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<FavoriteActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new FavoriteActivity_MembersInjector(viewModelFactoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    // Fields are set in a fixed order, factory first and screen name manager last; a provider that
    // throws stops the sequence, and the fields after it are left unassigned by this call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  public static void injectViewModelFactory(FavoriteActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsTitleManager(FavoriteActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(FavoriteActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(FavoriteActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
