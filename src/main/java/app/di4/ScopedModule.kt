/*
 * Chooses the FeatureCache implementation once per component, based on whether a UI test is
 * running.
 */
package app.di4

import appconfig.AppComponentConfig
import featurecache.FeatureCache
import featurecache.FeatureCacheImpl
import featurecache.FeatureCacheSource
import app.crashlog.TimeProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ScopedModule {

    /**
     * The source arrives as a Provider, so it is created only in the UI-test branch.
     */
    @Provides
    @Singleton
    fun provideFeatureCache(
        systemTimeProvider: TimeProvider,
        appComponentConfig: AppComponentConfig,
        passThroughFeatureCache: javax.inject.Provider<FeatureCacheSource>
    ): FeatureCache = if (appComponentConfig.isRunningUiTest) {
        // The cast requires the bound FeatureCacheSource to also implement FeatureCache, otherwise
        // it throws ClassCastException.
        passThroughFeatureCache.get() as FeatureCache
    } else {
        // The cache starts empty.
        FeatureCacheImpl(systemTimeProvider, emptyMap())
    }
}
