/*
 * Sets up analytics at startup. It configures AnalyticsLibrary, then initializes the Snowplow
 * tracker on the IO dispatcher and times it. From that coroutine it starts child coroutines that
 * install event trackers, follow the tracking-consent flow and mirror auth state into the Snowplow
 * user id. Finally it routes AnalyticsLog output to Logger2. jetEventTracker and snowplowTracker
 * are shared state that these coroutines change for as long as applicationScope lives.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.analytics.AnalyticsLibrary
import com.renvalio.analytics.AnalyticsLogger
import com.renvalio.analytics.OptionalTrackingManager
import com.renvalio.analytics.snowplowtracker.SnowplowTracker
import com.renvalio.analytics.tracker.FirebaseTrackerV2
import com.renvalio.analytics.tracker.GlobalContextsInterceptor
import com.renvalio.analytics.tracker.JetEventTracker
import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import com.renvalio.di.features.FeatureTrackingModule
import com.renvalio.di.features.SnowplowFeature
import com.renvalio.di.tracking.OptionalTrackingHelper
import f70.Logger2
import i70.PerformanceTimer
import kj.AnalyticsLog
import kj.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mj.SnowplowTrackerV2
import p00.FeatureChecks
import dispatchers.CoroutineDispatchers
import auth.AuthState
import auth.AuthStateProvider

/**
 * Start and stop must both use this same key so that the timer pairs the two calls.
 */
private const val SNOWPLOW_INIT = "SnowplowTracker init"

@Suppress("LongParameterList")
class AnalyticsInitializer(
    private val dispatchers: CoroutineDispatchers,
    @ApplicationCoroutineScope private val applicationScope: CoroutineScope,
    private val optionalTrackingManager: OptionalTrackingManager,
    private val optionalTrackingHelper: OptionalTrackingHelper,
    private val authStateProvider: AuthStateProvider,
    private val snowplowTracker: SnowplowTracker,
    private val snowplowFeature: SnowplowFeature,
    private val jetEventTracker: JetEventTracker,
    private val featureTrackingModule: FeatureTrackingModule,
    private val globalContextsInterceptor: GlobalContextsInterceptor,
    private val firebaseTracker: FirebaseTrackerV2,
    private val firebasePerformanceTimer: PerformanceTimer,
    private val analyticsLogger: AnalyticsLogger,
) : Initializer,
    () -> String by { "AnalyticsInitializer" } {

    override val name = "AnalyticsInitializer"

    // It is called with the init coroutine as its scope, so it runs on the IO dispatcher and is
    // cancelled along with applicationScope.
    private fun setupTracker(coroutineScope: CoroutineScope, snowplowTrackerV2: SnowplowTrackerV2) {
        coroutineScope.launch {
            val trackingFeatureEnabled = FeatureChecks.isEnabled(featureTrackingModule)
            // With the tracking feature off, no tracker is installed and consent is never
            // collected, so jetEventTracker is left as it was.
            if (!trackingFeatureEnabled) return@launch

            jetEventTracker.setInterceptors(listOf(globalContextsInterceptor))
            jetEventTracker.installTracker(firebaseTracker)
            // Once the tracking feature is on, Firebase is always installed; Snowplow is installed
            // only when its own feature is also enabled.
            val snowPlowEnabled = FeatureChecks.isEnabled(snowplowFeature)
            if (snowPlowEnabled) {
                jetEventTracker.installTracker(snowplowTrackerV2)
            }
            // collect suspends for as long as the flow emits, so each consent value switches
            // jetEventTracker on or off.
            optionalTrackingManager.isOptionalTrackingEnabled().collect {
                jetEventTracker.setEnabled(it)
            }
        }
    }

    private fun setupUser(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            authStateProvider.getAuthStateFlow().collect {
                // LoggedIn sets the id, LoggedOut clears it and Unknown leaves the previous id in
                // place.
                when (it) {
                    is AuthState.LoggedIn -> {
                        // If a LoggedIn state has no user, setUserId receives null.
                        snowplowTracker.setUserId(it.user?.id)
                    }
                    is AuthState.LoggedOut -> snowplowTracker.clearUserId()
                    is AuthState.Unknown -> Unit
                }
            }
        }
    }

    override fun initialize() {
        // remoteConfigCallback is a lambda, so the helper is asked again each time the library
        // invokes it.
        AnalyticsLibrary.init(
            coroutineScope = applicationScope,
            dispatchers = dispatchers,
            optionalTrackingManager = optionalTrackingManager,
            remoteConfigCallback = { optionalTrackingHelper.isOptionalTrackingEnabled() },
            analyticsLogger = analyticsLogger,
        )

        // initialize returns without waiting for this coroutine, so the Snowplow setup may finish
        // after later initializers have run.
        applicationScope.launch(dispatchers.io) {
            // Start to measure snowplow init time
            firebasePerformanceTimer.start(SNOWPLOW_INIT)
            val tracker = snowplowTracker.initialize()
            // Stop measuring snowplow init time
            firebasePerformanceTimer.stop(SNOWPLOW_INIT)

            // Run additional dependent analytics setup
            tracker?.let { setupTracker(this, it) }
            // If initialize() returned null, setupTracker is skipped but user-id syncing still
            // starts.
            setupUser(this)
        }

        // Debug and error messages, with their throwable, are passed to Logger2 unchanged.
        AnalyticsLog.setLogger(
            object : Logger {
                override fun logDebug(tag: String, message: String) {
                    Logger2.debug(tag, message)
                }

                override fun logError(tag: String, message: String, error: Throwable?) {
                    Logger2.error(tag, message, error)
                }
            },
        )
    }
}
