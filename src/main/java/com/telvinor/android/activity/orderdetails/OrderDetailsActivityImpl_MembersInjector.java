/*
 * Fills the view model factory and tracking manager fields of an order details activity from two
 * providers held since construction. injectMembers reads one value from each provider per call,
 * the factory first and then the tracking manager, and hands each to a static setter. The static
 * setters also let callers assign a value directly, without a provider. Because the setters write
 * the fields directly, those fields cannot be private in the activity class.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivityImpl_MembersInjector implements MembersInjector<OrderDetailsActivityImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public OrderDetailsActivityImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<OrderDetailsActivityImpl> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new OrderDetailsActivityImpl_MembersInjector(viewModelFactoryProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivityImpl instance) {
    // Each injection asks both providers again, so whether repeated injections share objects
    // depends on the providers themselves.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectViewModelFactory(OrderDetailsActivityImpl instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackingManager(OrderDetailsActivityImpl instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
