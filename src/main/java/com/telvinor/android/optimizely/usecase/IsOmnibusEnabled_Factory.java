/*
 * Provides IsOmnibusEnabled use cases: get() takes a FeatureManager from the provider captured at
 * construction and builds a new IsOmnibusEnabled through newInstance each time it is called.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsOmnibusEnabled_Factory implements Factory<IsOmnibusEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsOmnibusEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsOmnibusEnabled get() {
    return newInstance(featureManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it only wraps the provider.
   */
  public static IsOmnibusEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsOmnibusEnabled_Factory(featureManagerProvider);
  }

  public static IsOmnibusEnabled newInstance(FeatureManager featureManager) {
    return new IsOmnibusEnabled(featureManager);
  }
}
