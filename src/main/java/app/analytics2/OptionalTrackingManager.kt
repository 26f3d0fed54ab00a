/*
 * Turns optional tracking on or off in two phases. First, on the caller's thread, it toggles
 * Adjust, Facebook auto-logging and Firebase consent and records the flag in a state flow. Then a
 * mutex-guarded coroutine sends the cookies type to analytics and adds or removes the Firebase and
 * Snowplow sinks based on the flag's current value.
 */
package app.analytics2

import app.analytics7.FirebaseAnalyticsTracker
import app.analytics8.Tracker
import app.analytics.facebook.FacebookWrapper
import app.tracking5.FirebaseTracker
import com.adjust.sdk.Adjust
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Switches optional tracking (Adjust, Facebook, Firebase, Snowplow) on and off.
 */
class OptionalTrackingManager(
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsTracker,
    private val firebaseTracker: FirebaseTracker,
    private val snowplowTracker: Tracker,
    private val facebookWrapper: FacebookWrapper,
    private val applicationScope: CoroutineScope,
    private val analytics: Analytics,
    private val getCookiesTypeForAnalytics: suspend () -> String,
    private val setAdjustEnabled: (Boolean) -> Unit = { enabled ->
        Adjust.setEnabled(enabled)
    }
) {
    // Starts as false, so observers see tracking as off until the first enable call.
    private val adjustEnabledState = MutableStateFlow(false)
    private val trackingMutex = Mutex()
    val adjustEnabled: StateFlow<Boolean> = adjustEnabledState.asStateFlow()

    // Written inside the coroutine and read from other threads, which is why it is volatile. It
    // stays empty until the first update finishes.
    @Volatile var cookiesType: String = ""
        private set

    fun disableOptionalTracking() {
        setOptionalTracking(false)
    }

    fun enableOptionalTracking() {
        setOptionalTracking(true)
    }

    private fun setOptionalTracking(enabled: Boolean) {
        setAdjustEnabled(enabled)
        facebookWrapper.setAutoLogAppEventsEnabled(enabled)
        firebaseAnalyticsWrapper.setConsent(enabled)
        // This must run before the launch, because the coroutine reads this flag rather than the
        // enabled argument.
        updateAdjustEnabled(enabled)

        applicationScope.launch {
            // Updates run one at a time and apply the most recently requested state.
            trackingMutex.withLock {
                cookiesType = getCookiesTypeForAnalytics()
                analytics.setConsentStatus(cookiesType)
                cookiesType = getCookiesTypeForAnalytics()
                // For example, if disable and then enable are called in quick succession, both
                // coroutines see true here, so the sinks end up present.
                if (adjustEnabledState.value) {
                    // Sinks are keyed by describe(), so repeated enables keep one entry per
                    // tracker instead of adding duplicates.
                    analytics.trackingSinks.putIfAbsent(firebaseTracker.describe(), firebaseTracker)
                    analytics.trackingSinks.putIfAbsent(snowplowTracker.describe(), snowplowTracker)
                } else {
                    analytics.trackingSinks.remove(firebaseTracker.describe())
                    analytics.trackingSinks.remove(snowplowTracker.describe())
                }
            }
        }
    }

    private fun updateAdjustEnabled(value: Boolean) {
        adjustEnabledState.update { value }
    }
}
