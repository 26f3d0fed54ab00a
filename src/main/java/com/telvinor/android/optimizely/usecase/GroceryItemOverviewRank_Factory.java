/*
 * Supplies GroceryItemOverviewRank use cases to Dagger: the constructor only stores a
 * FeatureManager provider, and each get() call resolves a FeatureManager from it and builds a new
 * GroceryItemOverviewRank through newInstance, so nothing is cached here.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroceryItemOverviewRank_Factory implements Factory<GroceryItemOverviewRank> {
  private final Provider<FeatureManager> featureManagerProvider;

  public GroceryItemOverviewRank_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GroceryItemOverviewRank get() {
    return newInstance(featureManagerProvider.get());
  }

  public static GroceryItemOverviewRank_Factory create(
      Provider<FeatureManager> featureManagerProvider) {
    return new GroceryItemOverviewRank_Factory(featureManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a FeatureManager.
   */
  public static GroceryItemOverviewRank newInstance(FeatureManager featureManager) {
    return new GroceryItemOverviewRank(featureManager);
  }
}
