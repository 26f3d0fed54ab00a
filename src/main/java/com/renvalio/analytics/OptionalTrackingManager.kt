/*
 * Switches optional analytics on or off. The SDK flags and the public state flow change at once,
 * while the tracker map is updated later in a job on the application scope. Each job holds the
 * mutex, refreshes consentStatus from the supplied suspend function and passes it to analytics. It
 * then re-reads the current flag, so a job left over from an earlier call cannot add or remove
 * trackers against a newer toggle. consentStatus stays empty until the first job finishes.
 */
package com.renvalio.analytics

import com.renvalio.analytics.branchio.BranchIoWrapper
import com.renvalio.analytics.facebook.FacebookWrapper
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper
import com.renvalio.analytics.snowplowtracker.SnowplowTracker
import com.renvalio.analytics.trackers.FirebaseTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OptionalTrackingManager(
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    private val firebaseTracker: FirebaseTracker,
    private val snowplowTracker: SnowplowTracker,
    private val facebookWrapper: FacebookWrapper,
    private val branchIoWrapper: BranchIoWrapper,
    private val applicationScope: CoroutineScope,
    private val analytics: Analytics,
    private val getCookiesTypeForAnalytics: suspend () -> String
) {
    /**
     * Starts false, so optional tracking stays off until enable() is called.
     */
    private val _isOptionalTrackingEnabled = MutableStateFlow(false)
    val isOptionalTrackingEnabled: StateFlow<Boolean> = _isOptionalTrackingEnabled.asStateFlow()
    /**
     * Serialises the jobs launched by enable() and disable(), so consent refreshes and map edits
     * never interleave.
     */
    private val trackersMutex = Mutex()

    /**
     * Written inside a launched coroutine and read from other threads, hence volatile.
     */
    @Volatile
    var consentStatus: String = ""
        private set

    private suspend fun updateConsentStatus() {
        consentStatus = getCookiesTypeForAnalytics()
        analytics.optionalTrackingEnabled = consentStatus
        consentStatus = getCookiesTypeForAnalytics()
    }

    fun disable() {
        facebookWrapper.setAutoLogAppEventsEnabled(false)
        firebaseAnalyticsWrapper.setOptionalTracking(false)
        _isOptionalTrackingEnabled.update { false }
        applicationScope.launch {
            // One update at a time, and none undoes a later enable().
            trackersMutex.withLock {
                updateConsentStatus()

                // Remove optional trackers from the trackers list
                if (!_isOptionalTrackingEnabled.value) {
                    // Example: disable() followed quickly by enable(). The disable job then sees
                    // true and leaves both trackers registered.
                    analytics.trackers.remove(firebaseTracker.trackerId())
                    analytics.trackers.remove(snowplowTracker.trackerId())
                }
            }
        }
    }

    fun enable() {
        facebookWrapper.setAutoLogAppEventsEnabled(true)
        firebaseAnalyticsWrapper.setOptionalTracking(true)
        _isOptionalTrackingEnabled.update { true }
        applicationScope.launch {
            // One update at a time, and none undoes a later disable().
            trackersMutex.withLock {
                updateConsentStatus()

                // Add optional trackers to the trackers list
                if (_isOptionalTrackingEnabled.value) {
                    // putIfAbsent keeps any instance already registered, so repeated enable()
                    // calls change nothing.
                    analytics.trackers.putIfAbsent(firebaseTracker.trackerId(), firebaseTracker)
                    analytics.trackers.putIfAbsent(snowplowTracker.trackerId(), snowplowTracker)
                }
            }
        }
        // Runs right away, without waiting for the launched job.
        branchIoWrapper.enableTracking()
    }
}
