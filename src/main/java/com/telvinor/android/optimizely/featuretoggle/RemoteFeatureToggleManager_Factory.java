/*
 * Builds a RemoteFeatureToggleManager for Dagger from a feature toggle source and a tracking
 * manager. Each is fetched from its Provider at the moment get() runs.
 */
package com.telvinor.android.optimizely.featuretoggle;

import com.telvinor.android.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteFeatureToggleManager_Factory implements Factory<RemoteFeatureToggleManager> {
  private final Provider<FeatureToggleSource> featureToggleSourceProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public RemoteFeatureToggleManager_Factory(
      Provider<FeatureToggleSource> featureToggleSourceProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.featureToggleSourceProvider = featureToggleSourceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RemoteFeatureToggleManager get() {
    // Nothing is cached here, so every call builds a new manager and queries both providers again.
    // Any sharing of instances comes from the providers themselves.
    return new RemoteFeatureToggleManager(featureToggleSourceProvider.get(), trackingManagerProvider.get());
  }

  public static RemoteFeatureToggleManager_Factory create(
      Provider<FeatureToggleSource> featureToggleSourceProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RemoteFeatureToggleManager_Factory(featureToggleSourceProvider, trackingManagerProvider);
  }
}
