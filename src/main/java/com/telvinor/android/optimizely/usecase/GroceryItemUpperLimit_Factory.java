/*
 * Creates GroceryItemUpperLimit use cases on demand: a FeatureManager provider is kept from
 * construction, and every get() reads it again and passes the result to newInstance, giving a
 * separate GroceryItemUpperLimit per call.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroceryItemUpperLimit_Factory implements Factory<GroceryItemUpperLimit> {
  private final Provider<FeatureManager> featureManagerProvider;

  public GroceryItemUpperLimit_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GroceryItemUpperLimit get() {
    // Resolving here rather than in the constructor defers the FeatureManager lookup until a use
    // case is requested.
    return newInstance(featureManagerProvider.get());
  }

  public static GroceryItemUpperLimit_Factory create(
      Provider<FeatureManager> featureManagerProvider) {
    return new GroceryItemUpperLimit_Factory(featureManagerProvider);
  }

  public static GroceryItemUpperLimit newInstance(FeatureManager featureManager) {
    return new GroceryItemUpperLimit(featureManager);
  }
}
