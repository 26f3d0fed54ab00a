/*
 * Wires the app's analytics stack for dependency injection. Firebase, Facebook, Snowplow and
 * Branch tools are built here and bundled into AnalyticsTools, which BootstrapGtmSdk uses. When
 * AppComponentConfig reports a UI test run, Facebook and Branch get fake or no-op implementations,
 * and no production SDK wrapper is built for them. OptionalTrackingManager receives each SDK
 * wrapper and the trackers. Feature flags are passed as function references, so their values are
 * read when the consumer calls them, not when it is built.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context

import config.AppConfiguration

import com.google.firebase.analytics.FirebaseAnalytics
import com.renvalio.analytics.Analytics
import com.renvalio.analytics.AnalyticsLogger
import com.renvalio.analytics.AnalyticsTools
import com.renvalio.analytics.OptionalTrackingManager
import com.renvalio.analytics.analyticstools.BranchAnalyticsTool
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool
import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool
import com.renvalio.analytics.analyticstools.NoOpAnalyticsTagTool
import com.renvalio.analytics.analyticstools.SnowplowAnalyticsTool
import com.renvalio.analytics.base.AnalyticsTagTool
import com.renvalio.analytics.branchio.BranchIoApiKeyPackageNameConfig
import com.renvalio.analytics.branchio.BranchIoWrapper
import com.renvalio.analytics.branchio.FakeBranchIoWrapper
import com.renvalio.analytics.branchio.ProdBranchIoWrapper
import com.renvalio.analytics.buffer.AnalyticsEventBuffer
import com.renvalio.analytics.facebook.FacebookWrapper
import com.renvalio.analytics.facebook.FakeFacebookWrapper
import com.renvalio.analytics.facebook.ProdFacebookWrapper
import com.renvalio.analytics.gtm.BootstrapGtmSdk
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper
import com.renvalio.analytics.snowplowtracker.SnowplowFactory
import com.renvalio.analytics.snowplowtracker.SnowplowTracker
import com.renvalio.analytics.snowplowtracker.SnowplowTrackerImpl
import com.renvalio.analytics.snowplowtracker.globalcontext.GlobalContextConsentProvider
import com.renvalio.analytics.snowplowtracker.globalcontext.GlobalContextsProvider
import com.renvalio.analytics.tracker.FirebaseTrackerV2
import com.renvalio.analytics.trackers.FirebaseTracker
import com.renvalio.analytics.utils.AnalyticsToolLogger
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.JetBuildConfig
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import com.renvalio.di.features.FeatureSnowplowMigration
import com.renvalio.di.features.FirebaseTrackingFeature
import com.renvalio.di.features.SnowplowFeature
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature

import braze.GetBrazeDeviceId

import kotlinx.coroutines.CoroutineScope

import app.preferences.AppPreferences

import dispatchers.CoroutineDispatchers

import dagger.Lazy

import cookies.CookiesToAnalyticsMapper

import app.crashlog.CrashLogger

class AnalyticsModule {

    /**
     * The buffer is given the application-wide scope marked ApplicationCoroutineScope, so the
     * coroutines it starts are not tied to a single screen.
     */
    fun providesAnalyticsEventBuffer(
        @ApplicationCoroutineScope scope: CoroutineScope,
        analytics: Analytics,
        coroutineDispatchers: CoroutineDispatchers,
        optionalTrackingManager: OptionalTrackingManager,
    ): AnalyticsEventBuffer = AnalyticsEventBuffer(
        coroutineScope = scope,
        coroutineDispatchers = coroutineDispatchers,
        optionalTrackingManager = optionalTrackingManager,
        analytics = analytics,
    )

    /**
     * The Facebook parameter is typed as AnalyticsTagTool, so it accepts either the real
     * FacebookAnalyticsTool or the NoOpAnalyticsTagTool that providesFacebookAnalyticsTool returns
     * under UI tests.
     */
    fun providesAnalyticsTools(
        firebaseAnalyticsTool: FirebaseAnalyticsTool,
        facebookAnalyticsTool: AnalyticsTagTool,
        snowplowAnalyticsTool: SnowplowAnalyticsTool,
        branchAnalyticsTool: BranchAnalyticsTool,
    ) = AnalyticsTools(
        firebaseAnalyticsTool = firebaseAnalyticsTool,
        facebookAnalyticsTool = facebookAnalyticsTool,
        snowplowAnalyticsTool = snowplowAnalyticsTool,
        branchAnalyticsTool = branchAnalyticsTool,
    )

    /**
     * BootstrapGtmSdk takes the whole AnalyticsTools bundle, so it depends on all four tools being
     * built first.
     */
    fun providesBootstrapGtmSdk(
        analyticsTools: AnalyticsTools,
        crashLogger: CrashLogger,
    ) = BootstrapGtmSdk(analyticsTools, crashLogger)

    fun providesBranchAnalyticsTool(
        applicationContext: Context,
    ) = BranchAnalyticsTool(applicationContext)

    /**
     * Outside UI tests this builds the production wrapper. The Branch identity from preferences
     * and the Braze device id are read once here, so the wrapper keeps the values current at
     * injection time. Under UI tests FakeBranchIoWrapper is returned, and neither value is read.
     */
    fun providesBranchIoInitialiser(
        appComponentConfig: AppComponentConfig,
        dispatchers: CoroutineDispatchers,
        application: Application,
        jetBuildConfig: JetBuildConfig,
        renvaLioPreferences: AppPreferences,
        getBrazeDeviceId: GetBrazeDeviceId,
        analyticsLogger: AnalyticsLogger,
        branchIoApiKeyPackageNameConfig: BranchIoApiKeyPackageNameConfig,
    ): BranchIoWrapper =
        if (appComponentConfig.isRunningUiTest.not()) {
            ProdBranchIoWrapper(
                dispatchers = dispatchers,
                isDebug = jetBuildConfig.isDebug,
                application = application,
                country = jetBuildConfig.country,
                branchIoPackageNameApiKeyConfig = branchIoApiKeyPackageNameConfig,
                branchIoIdentity = renvaLioPreferences.getBranchIoIdentity(),
                brazeDeviceId = getBrazeDeviceId(),
                analyticsLogger = analyticsLogger,
            )
        } else {
            FakeBranchIoWrapper
        }

    /**
     * Under UI tests the no-op tool is returned and facebookWrapper.newLogger() is never called.
     * Otherwise enableAnalytics is passed as a function reference, so the tool reads the current
     * setting when it needs it instead of a copy taken now.
     */
    fun providesFacebookAnalyticsTool(
        appComponentConfig: AppComponentConfig,
        facebookWrapper: FacebookWrapper,
    ): AnalyticsTagTool = if (appComponentConfig.isRunningUiTest.not()) {
        FacebookAnalyticsTool(
            facebookLogger = facebookWrapper.newLogger(),
            analyticsLogger = AnalyticsToolLogger("Facebook"),
            enableAnalytics = appComponentConfig::enableAnalytics,
        )
    } else {
        NoOpAnalyticsTagTool("Facebook")
    }

    /**
     * This provider uses the same UI-test switch as providesFacebookAnalyticsTool, with the
     * condition inverted. The production wrapper takes its app id and client token from
     * AppConfiguration and its debug flag from the build config.
     */
    fun provideFacebookWrapper(
        application: Application,
        appConfiguration: AppConfiguration,
        jetBuildConfig: JetBuildConfig,
        appComponentConfig: AppComponentConfig,
    ): FacebookWrapper =
        if (appComponentConfig.isRunningUiTest) {
            FakeFacebookWrapper
        } else {
            ProdFacebookWrapper(
                application = application,
                appId = appConfiguration.facebookAppId,
                clientToken = appConfiguration.facebookClientToken,
                isDebug = jetBuildConfig.isDebug,
            )
        }

    /**
     * FirebaseAnalytics.getInstance returns the shared instance for the application.
     */
    fun providesFirebaseAnalytics(
        application: Application,
    ): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    /**
     * The tool's log label is fixed to "FirebaseAnalytics" here.
     */
    fun providesFirebaseAnalyticsTool(
        firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
        firebaseTracker: FirebaseTracker,
    ): FirebaseAnalyticsTool = FirebaseAnalyticsTool(
        firebaseAnalyticsWrapper = firebaseAnalyticsWrapper,
        firebaseTracker = firebaseTracker,
        analyticsToolLogger = AnalyticsToolLogger("FirebaseAnalytics"),
    )

    fun providesFirebaseAnalyticsWrapper(
        firebaseAnalytics: FirebaseAnalytics,
    ) = FirebaseAnalyticsWrapper(firebaseAnalytics)

    /**
     * The tracker is obtained through FirebaseTracker.getInstance with the wrapper, not through a
     * constructor call.
     */
    fun providesFirebaseTracker(
        firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    ): FirebaseTracker = FirebaseTracker.getInstance(firebaseAnalyticsWrapper)

    /**
     * The allow list is passed as a reference to FirebaseTrackingFeature.getAllowList, so it is
     * fetched whenever the tracker calls it rather than fixed at construction.
     */
    fun providesFirebaseTrackerV2(
        firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
        firebaseTrackingFeature: FirebaseTrackingFeature,
    ) = FirebaseTrackerV2(
        firebaseAnalyticsWrapper = firebaseAnalyticsWrapper,
        allowList = firebaseTrackingFeature::getAllowList,
    )

    /**
     * The Snowplow tracker Lazy is resolved at once, so the tracker is built together with this
     * manager. The cookies mapper is resolved only when the mapCookiesAnalytics lambda first runs,
     * and Dagger's Lazy returns that same mapper on later calls.
     */
    fun providesOptionalTrackingManager(
        firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
        facebookWrapper: FacebookWrapper,
        branchIoWrapper: BranchIoWrapper,
        firebaseTracker: FirebaseTracker,
        snowplowTracker: Lazy<SnowplowTracker>,
        @ApplicationCoroutineScope scope: CoroutineScope,
        cookiesToAnalyticsMapper: Lazy<CookiesToAnalyticsMapper>,
        analytics: Analytics,
    ) = OptionalTrackingManager(
        firebaseAnalyticsWrapper = firebaseAnalyticsWrapper,
        firebaseTracker = firebaseTracker,
        snowplowTracker = snowplowTracker.get(),
        facebookWrapper = facebookWrapper,
        branchIoWrapper = branchIoWrapper,
        appCoroutineScope = scope,
        analytics = analytics,
        mapCookiesAnalytics = { cookiesToAnalyticsMapper.get().map() },
    )

    /**
     * isSnowplowGloballyEnabled reads SnowplowFeature and skipDuplicatedEvents reads
     * FeatureSnowplowMigration through function references, so flag changes take effect on the
     * tracker's next check.
     */
    fun providesSnowplowTracker(
        snowplowFactory: SnowplowFactory,
        feature: SnowplowFeature,
        snowplowMigration: FeatureSnowplowMigration,
        globalContextsProvider: GlobalContextsProvider,
        crashLogger: CrashLogger,
    ): SnowplowTracker = SnowplowTrackerImpl(
        snowplowFactory = snowplowFactory,
        isSnowplowGloballyEnabled = feature::isFeatureEnabled,
        skipDuplicatedEvents = snowplowMigration::isFeatureEnabled,
        globalContextsProvider = globalContextsProvider,
        crashLogger = crashLogger,
    )

    /**
     * The consent provider reads DataConsentOnHomeFeature through a function reference, so
     * whatever value the flag holds when the provider calls it applies.
     */
    fun provideGlobalContextConsentProvider(
        dataConsentOnHomeFeature: DataConsentOnHomeFeature,
    ): GlobalContextConsentProvider =
        GlobalContextConsentProvider(dataConsentOnHomeFeature::isFeatureEnabled)
}
