/*
 * Tells Dagger which concrete class to inject for each feature interface, so callers depend only
 * on the interfaces. OptimizelyFeatureSource backs the initializer, toggle-source and
 * variable-source interfaces. The two Remote managers build on those sources and are what callers
 * ask for.
 */
package com.telvinor.android.di.modules.analytics

import com.telvinor.android.analytics.optimizely.OptimizelyFeatureSource
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.featuretoggle.FeatureToggleManager
import com.telvinor.android.optimizely.featuretoggle.FeatureToggleSource
import com.telvinor.android.optimizely.featuretoggle.RemoteFeatureToggleManager
import com.telvinor.android.optimizely.featuretooltipinfo.FeatureTooltipInfoManager
import com.telvinor.android.optimizely.featuretooltipinfo.FeatureVariableSource
import com.telvinor.android.optimizely.featuretooltipinfo.RemoteFeatureTooltipInfoManager

import dagger.Binds
import dagger.Module

@Module
abstract class OptimizelyModule {

    @Binds
    abstract fun bindFeatureSourceInitializer(optimizelyFeatureSource: OptimizelyFeatureSource): FeatureSourceInitializer

    @Binds
    abstract fun bindFeatureToggleSource(optimizelyFeatureSource: OptimizelyFeatureSource): FeatureToggleSource

    @Binds
    abstract fun bindFeatureToggleManager(remoteFeatureToggleManager: RemoteFeatureToggleManager): FeatureToggleManager

    @Binds
    abstract fun bindFeatureVariableSource(optimizelyFeatureSource: OptimizelyFeatureSource): FeatureVariableSource

    @Binds
    abstract fun bindFeatureTooltipInfoManager(remoteFeatureTooltipInfoManager: RemoteFeatureTooltipInfoManager): FeatureTooltipInfoManager

}
