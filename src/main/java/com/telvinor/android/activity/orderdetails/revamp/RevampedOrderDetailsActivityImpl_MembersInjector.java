/*
 * Fills four fields of a RevampedOrderDetailsActivityImpl that already exists: viewModelFactory,
 * dataset, notificationHelper and analyticsTitleManager. One Provider per field is kept from
 * construction. injectMembers asks each Provider for a value once and passes it to the matching
 * static inject method. Those static methods only assign a field, so they can be used alone to set
 * a single dependency.
 */
package com.telvinor.android.activity.orderdetails.revamp;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.notification.NotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevampedOrderDetailsActivityImpl_MembersInjector implements MembersInjector<RevampedOrderDetailsActivityImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  /**
   * Keep the parameter order here the same as in create, since create passes its arguments on by
   * position.
   */
  public RevampedOrderDetailsActivityImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Dataset> datasetProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.datasetProvider = datasetProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  public static MembersInjector<RevampedOrderDetailsActivityImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Dataset> datasetProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new RevampedOrderDetailsActivityImpl_MembersInjector(viewModelFactoryProvider, datasetProvider, notificationHelperProvider, analyticsTitleManagerProvider);
  }

  @Override
  public void injectMembers(RevampedOrderDetailsActivityImpl instance) {
    // Fields are filled in declaration order. If a Provider's get throws, the fields set before it
    // keep their new values and the rest stay as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
  }

  public static void injectViewModelFactory(RevampedOrderDetailsActivityImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDataset(RevampedOrderDetailsActivityImpl instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  public static void injectNotificationHelper(RevampedOrderDetailsActivityImpl instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectAnalyticsTitleManager(RevampedOrderDetailsActivityImpl instance,
      AnalyticsTitleManager analyticsTitleManager) {
    // Like the other three setters, this replaces any earlier value, so a second injectMembers
    // call swaps in fresh objects from the Providers.
    instance.analyticsTitleManager = analyticsTitleManager;
  }
}
