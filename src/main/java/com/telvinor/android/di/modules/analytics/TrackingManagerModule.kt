/*
 * Wires the analytics stack into Dagger by mapping tracker, mapper and feature-flag interfaces
 * onto their implementations. The companion supplies the third-party SDK objects and the
 * FeatureFlagClient that those implementations can depend on. Most bindings are @Reusable, which
 * lets Dagger cache an instance without tying it to a component scope. OptimizelySource backs
 * three separate interfaces, and TrackingManagerImpl and RemoteFeatureManager each back several,
 * so a change to one of those classes reaches every interface listed for it.
 */
package com.telvinor.android.di.modules.analytics

import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustInstance
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tagmanager.TagManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.analytics.TrackingManagerImpl
import com.telvinor.android.analytics.adjust.AdjustParams
import com.telvinor.android.analytics.adjust.AdjustTracker
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl
import com.telvinor.android.analytics.facebook.FacebookTracker
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams
import com.telvinor.android.analytics.google.FirebaseTracker
import com.telvinor.android.analytics.google.FirebaseTrackerImpl
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import com.telvinor.android.analytics.google.GoogleTracker
import com.telvinor.android.analytics.google.GoogleTrackerImpl
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl
import com.telvinor.android.analytics.leanplum.LeanplumTracker
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl
import com.telvinor.android.analytics.optimizely.OptimizelySource
import com.telvinor.android.analytics.params.converter.AdjustAnalyticsMapper
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import com.telvinor.android.analytics.params.converter.FirebaseAnalyticsMapper
import com.telvinor.android.analytics.params.converter.GoogleAnalyticsMapper
import com.telvinor.android.analytics.params.converter.LeanplumAnalyticsMapper
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.experiment.ExperimentSource
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.FeatureSource
import com.telvinor.android.optimizely.feature.RemoteFeatureManager
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.util.HashMap

@Module
abstract class TrackingManagerModule {

    @Reusable
    @Binds
    abstract fun bindTrackingManager(trackingManagerImpl: TrackingManagerImpl): TrackingManager

    @Reusable
    @Binds
    abstract fun bindCommonAnalyticsRepository(trackingManagerImpl: TrackingManagerImpl): CommonAnalyticsRepository

    @Reusable
    @Binds
    abstract fun bindAssistantAnalyticsRepository(trackingManagerImpl: TrackingManagerImpl): AssistantAnalyticsRepository

    @Reusable
    @Binds
    abstract fun bindSearchAnalyticsRepository(trackingManagerImpl: TrackingManagerImpl): SearchAnalyticsRepository

    /**
     * RemoteFeatureManager answers both FeatureManager and FeatureToggleManager requests, with the
     * same caching rule as the TrackingManagerImpl bindings.
     */
    @Reusable
    @Binds
    abstract fun bindFeatureManager(remoteFeatureManager: RemoteFeatureManager): FeatureManager

    @Reusable
    @Binds
    abstract fun bindFeatureToggleManager(remoteFeatureManager: RemoteFeatureManager): FeatureToggleManager

    @Reusable
    @Binds
    abstract fun bindGoogleTracker(googleTrackerImpl: GoogleTrackerImpl): GoogleTracker

    @Reusable
    @Binds
    abstract fun bindAdjustTracker(adjustTrackerImpl: AdjustTrackerImpl): AdjustTracker

    @Reusable
    @Binds
    abstract fun bindLeanplumTracker(leanplumTrackerImpl: LeanplumTrackerImpl): LeanplumTracker

    @Reusable
    @Binds
    abstract fun bindFacebookTracker(facebookTrackerImpl: FacebookTrackerImpl): FacebookTracker

    /**
     * Dagger keys on the full generic type, so consumers must ask for exactly
     * KeyValueMemoryDataSource<Int, Boolean> to receive FeatureAccessedMemoryDataSource.
     */
    @Reusable
    @Binds
    abstract fun bindFeatureAccessedMemoryDataSource(featureAccessedMemoryDataSource: FeatureAccessedMemoryDataSource):
        KeyValueMemoryDataSource<Int, Boolean>

    @Reusable
    @Binds
    abstract fun bindFirebaseTracker(firebaseTrackerImpl: FirebaseTrackerImpl): FirebaseTracker

    @Reusable
    @Binds
    abstract fun bindGTMContainerService(gtmContainerService: GTMContainerServiceImpl): GTMContainerService

    /**
     * The mappers differ only in the second type argument of AnalyticsMapper, so two mappers with
     * the same input and output types would clash.
     */
    @Reusable
    @Binds
    abstract fun bindFirebaseAnalyticsMapper(firebaseAnalyticsMapper: FirebaseAnalyticsMapper):
        AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>

    @Reusable
    @Binds
    abstract fun bindGoogleAnalyticsMapper(googleAnalyticsMapper: GoogleAnalyticsMapper):
        AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>

    @Reusable
    @Binds
    abstract fun bindsAdjustAnalyticsMapper(adjustAnalyticsConverter: AdjustAnalyticsMapper):
        AnalyticsMapper<AnalyticsParams, AdjustParams>

    /**
     * The output type is java.util.HashMap, which Kotlin's HashMap alias also names, so either
     * spelling at the injection site resolves to this mapper.
     */
    @Reusable
    @Binds
    abstract fun bindLeanplumAnalyticsMapper(leanplumAnalyticsMapper: LeanplumAnalyticsMapper):
        AnalyticsMapper<AnalyticsParams, HashMap<String, Any?>>

    /**
     * The three OptimizelySource bindings carry no scope. Whether FeatureSource,
     * FeatureSourceInitializer and ExperimentSource see one instance therefore depends on how
     * OptimizelySource itself is provided.
     */
    @Binds
    abstract fun bindOptimizelyFeatureSource(optimizelyFeatureSource: OptimizelySource): FeatureSource

    @Binds
    abstract fun bindFeatureSourceInitializer(optimizelyFeatureSource: OptimizelySource): FeatureSourceInitializer

    @Binds
    abstract fun bindExperimentsSource(optimizelyExperimentSource: OptimizelySource): ExperimentSource

    @Binds
    abstract fun bindExperimentRepository(
        remoteExperimentManager: RemoteExperimentManager
    ): ExperimentRepository

    companion object {

        @Reusable
        @Provides
        fun provideAdjustInstance(): AdjustInstance {
            // Returns the Adjust SDK's default instance, and Dagger reuse only saves repeated
            // lookups of it.
            return Adjust.getDefaultInstance()
        }

        @Reusable
        @Provides
        fun provideAppEventsLogger(context: Context): AppEventsLogger {
            // newLogger builds a fresh logger on each call, so @Reusable is what allows injections
            // to share one.
            return AppEventsLogger.newLogger(context)
        }

        @Reusable
        @Provides
        fun provideFirebaseInstance(context: Context): FirebaseAnalytics {
            // Context here is the TakeawayApplication bound in ApplicationModule, so the Firebase
            // and TagManager instances are tied to the application and not to an activity.
            return FirebaseAnalytics.getInstance(context)
        }

        @Reusable
        @Provides
        fun provideTagManager(context: Context): TagManager {
            return TagManager.getInstance(context)
        }

        /**
         * Combines the memory and disk flag sources into one client. It takes the concrete
         * FeatureFlagDiskSourceImpl and not the FeatureFlagDiskSource interface that ConfigModule
         * binds as a singleton.
         */
        @Reusable
        @Provides
        fun provideFeatureFlagClient(
            featureFlagMemorySource: FeatureFlagMemorySource,
            featureFlagDiskSource: FeatureFlagDiskSourceImpl,
        ): FeatureFlagClient =
            FeatureFlagClient(
                memorySource = featureFlagMemorySource,
                diskSource = featureFlagDiskSource
            )
    }
}
