/*
 * Produces IsGroceryItemDetailEnabled instances for Dagger: each get() queries the stored
 * FeatureManager provider and hands the result to newInstance, which calls the use case's
 * constructor, so every call yields a new object.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsGroceryItemDetailEnabled_Factory implements Factory<IsGroceryItemDetailEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsGroceryItemDetailEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsGroceryItemDetailEnabled get() {
    return newInstance(featureManagerProvider.get());
  }

  public static IsGroceryItemDetailEnabled_Factory create(
      Provider<FeatureManager> featureManagerProvider) {
    return new IsGroceryItemDetailEnabled_Factory(featureManagerProvider);
  }

  /**
   * No provider lookup happens here; the given FeatureManager goes straight to the constructor.
   */
  public static IsGroceryItemDetailEnabled newInstance(FeatureManager featureManager) {
    return new IsGroceryItemDetailEnabled(featureManager);
  }
}
