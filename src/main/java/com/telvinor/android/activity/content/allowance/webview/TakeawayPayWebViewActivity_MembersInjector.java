/*
 * Sets the view-model factory and tracking manager fields on a TakeawayPayWebViewActivity after
 * the activity object has been built. create wraps two providers, and injectMembers asks each for
 * one value and passes it to the matching static setter. Those setters can also be called directly
 * with values already in hand.
 */
package com.telvinor.android.activity.content.allowance.webview;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeawayPayWebViewActivity_MembersInjector implements MembersInjector<TakeawayPayWebViewActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public TakeawayPayWebViewActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<TakeawayPayWebViewActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new TakeawayPayWebViewActivity_MembersInjector(viewModelFactoryProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(TakeawayPayWebViewActivity instance) {
    // Each get() here runs on every injectMembers call; the activity keeps the references it was
    // given, so later changes behind a provider do not reach an activity that is already injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectViewModelFactory(TakeawayPayWebViewActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackingManager(TakeawayPayWebViewActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
