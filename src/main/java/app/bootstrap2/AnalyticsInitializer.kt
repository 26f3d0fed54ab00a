/*
 * Sets up analytics as a bootstrap step. It first initialises AnalyticsLibrary, passing lambdas so
 * that the optional-tracking and feature-flag state is read each time the library calls them. It
 * then launches two collectors on applicationScope: one copies auth state into snowplowTracker's
 * user id, and the other, gated by a flag, configures jetEventTracker and then follows its enabled
 * state. Finally it installs a logger that discards everything. Through a private object, the
 * class also serves as a () -> String that returns its tag.
 */
package app.bootstrap2

import javax.inject.Inject
import android.app.Application
import app.analytics2.AnalyticsConfig
import app.analytics2.AnalyticsLibrary
import app.analytics2.OptionalTrackingManager
import app.analytics4.SnowplowEventTracker
import app.analytics8.Tracker
import app.bootstrap.BootstrapStep
import app.factory.first.SnowplowFlag
import app.factory.first.TrackingModuleFlag
import app.feature.BraneNexFeature
import app.feature.isSafeEnabled
import app.firebase.FirebaseTracker
import app.firebase.GlobalContextEnricher
import app.firebase.TrackerChannel
import app.logging2.LogRegistry
import app.logging2.Logger2
import app.preferences.AppPreferences
import app.tracking3.OptionalTrackingHelper
import auth.AuthState
import auth.AuthStateProvider
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AnalyticsInitializer @Inject constructor(
    private val application: Application,
    private val analyticsConfig: AnalyticsConfig,
    private val dispatchers: CoroutineContexts,
    private val applicationScope: CoroutineScope,
    private val optionalTrackingManager: OptionalTrackingManager,
    private val renvaLioPreferences: AppPreferences,
    private val optionalTrackingHelper: OptionalTrackingHelper,
    private val braneNexFeatureComposite: BraneNexFeature,
    private val authStateProvider: AuthStateProvider,
    private val snowplowTracker: Tracker,
    private val snowplowTrackerV2: SnowplowEventTracker,
    private val snowplowFeature: SnowplowFlag,
    private val jetEventTracker: TrackerChannel,
    private val featureTrackingModule: TrackingModuleFlag,
    private val globalContextsInterceptor: GlobalContextEnricher,
    private val firebaseTracker: FirebaseTracker
) : BootstrapStep, () -> String by TagSupplier {

    override fun execute() {
        AnalyticsLibrary.init(
            application = application,
            analyticsTracker = analyticsConfig,
            applicationScope = applicationScope,
            coroutineContexts = dispatchers,
            optionalTrackingManager = optionalTrackingManager,
            renvaLioPreferences = renvaLioPreferences,
            optionalTrackingEnabled = { optionalTrackingHelper.isOptionalTrackingEnabled() },
            isSafeEnabled = {
                with(braneNexFeatureComposite) { isSafeEnabled() }
            }
        )

        // collect suspends for as long as the auth flow keeps emitting, so this coroutine stays
        // alive on the I/O context rather than finishing after one value.
        applicationScope.launch(dispatchers.ioContext) {
            authStateProvider.getAuthState().collect(AuthStateEmitter())
        }

        applicationScope.launch(dispatchers.ioContext) {
            with(featureTrackingModule) {
                // When the tracking-module flag is off, the whole coroutine returns here, so no
                // processor, tracker or enabled-state collection is set up.
                if (!isSafeEnabled()) return@launch
            }
            // This replaces the channel's processor list with a list holding only the
            // global-context enricher.
            jetEventTracker.processors = listOf(globalContextsInterceptor)
            jetEventTracker.registerTracker(firebaseTracker)
            // Firebase is registered whenever the outer flag passes, but the second Snowplow
            // tracker is added only if its own flag is also on.
            with(snowplowFeature) { if (isSafeEnabled()) jetEventTracker.registerTracker(snowplowTrackerV2) }
            // Each emission of adjustEnabled switches the whole channel on or off.
            optionalTrackingManager.adjustEnabled.collect(OptionalTrackingEmitter())
        }

        LogRegistry.setLogger(AnalyticsLogger())
    }

    private inner class AuthStateEmitter : FlowCollector<AuthState> {
        override suspend fun emit(value: AuthState) {
            when (value) {
                is AuthState.LoggedIn -> {
                    val info = value.userInfo
                    // userInfo may be null, in which case null is passed as the user id. The
                    // Unknown branch below leaves the id as it was.
                    snowplowTracker.setUserId(info?.userId)
                }

                is AuthState.LoggedOut -> {
                    snowplowTracker.clearUserId()
                }
                is AuthState.Unknown -> Unit
            }
        }
    }

    private inner class OptionalTrackingEmitter : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            jetEventTracker.enabled = value
        }
    }

    /**
     * This backs the class's () -> String delegation, so invoking an initializer yields this fixed
     * tag.
     */
    private object TagSupplier : () -> String {
        override fun invoke(): String = "AnalyticsInitializer"
    }

    /**
     * Both methods are empty, so messages passed to this logger are dropped.
     */
    private class AnalyticsLogger : Logger2 {
        override fun logError(tag: String, message: String, error: Throwable?) {}

        override fun log(tag: String, message: String) {}
    }
}
