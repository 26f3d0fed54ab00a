/*
 * Builds a RemoteFeatureTooltipInfoManager from a feature variable source and a
 * FeatureTooltipInfoMapper. The providers are only stored at construction and are queried on each
 * get().
 */
package com.telvinor.android.optimizely.featuretooltipinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteFeatureTooltipInfoManager_Factory implements Factory<RemoteFeatureTooltipInfoManager> {
  private final Provider<FeatureVariableSource> featureVariableSourceProvider;

  private final Provider<FeatureTooltipInfoMapper> featureTooltipInfoMapperProvider;

  public RemoteFeatureTooltipInfoManager_Factory(
      Provider<FeatureVariableSource> featureVariableSourceProvider,
      Provider<FeatureTooltipInfoMapper> featureTooltipInfoMapperProvider) {
    this.featureVariableSourceProvider = featureVariableSourceProvider;
    this.featureTooltipInfoMapperProvider = featureTooltipInfoMapperProvider;
  }

  @Override
  public RemoteFeatureTooltipInfoManager get() {
    // Both providers are called on every get(), so each call yields a new manager. The mapper
    // provider may itself build a fresh FeatureTooltipInfoMapper each time.
    return new RemoteFeatureTooltipInfoManager(featureVariableSourceProvider.get(), featureTooltipInfoMapperProvider.get());
  }

  public static RemoteFeatureTooltipInfoManager_Factory create(
      Provider<FeatureVariableSource> featureVariableSourceProvider,
      Provider<FeatureTooltipInfoMapper> featureTooltipInfoMapperProvider) {
    return new RemoteFeatureTooltipInfoManager_Factory(featureVariableSourceProvider, featureTooltipInfoMapperProvider);
  }
}
