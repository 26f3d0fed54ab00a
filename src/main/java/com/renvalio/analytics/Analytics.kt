/*
 * Passes tracking events to every registered tracker on a background coroutine. logEvent launches
 * on the application scope, and track stamps each event's data with the session token, the
 * lowercased country and, unless already present, the consent status, then hands the event to each
 * tracker in the shared concurrent map. Setting loggingEnabled adds or removes a logcat tracker in
 * that same map, so logging can be switched on or off while events are in flight.
 */
package com.renvalio.analytics

import config.CountryCode

import app.analytics2.SessionState
import app.text.toLowerCaseName

import com.renvalio.analytics.base.Tracker
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.analytics.trackers.LoggerEventTracker
import com.renvalio.di.config.annotations.ApplicationCoroutineScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import dispatchers.CoroutineDispatchers

import java.util.concurrent.ConcurrentHashMap

class Analytics internal constructor(
    @ApplicationCoroutineScope
    private val applicationScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    countryCode: CountryCode
) : EventLogger {

    var loggingEnabled: Boolean = false
        set(value) {
            if (value) {
                // putIfAbsent keeps an existing entry, so enabling twice still leaves a single
                // logger tracker.
                trackers.putIfAbsent(LoggerTrackerKey, LoggerEventTracker())
            } else {
                trackers.remove(LoggerTrackerKey)
            }
            field = value
        }
    var optionalTrackingEnabled: String = ""
    /**
     * Concurrent so trackers can be added or removed while background coroutines iterate it.
     */
    val trackers: ConcurrentHashMap<String, Tracker> = ConcurrentHashMap()

    private val simpleCountryCode = countryCode.toLowerCaseName()

    private fun track(trackingEvent: TrackingEvent) {
        trackingEvent.data.apply {
            put("page_id", SessionState.token)
            put("platform_country", simpleCountryCode)
            // A consent status already set on the event wins; only a missing value falls back to
            // optionalTrackingEnabled.
            if (get("consent_status") == null) {
                put("consent_status", optionalTrackingEnabled)
            }
        }
        trackers.entries.forEach { it.value.track(trackingEvent) }
    }

    override fun logEvent(trackingEvent: TrackingEvent) {
        applicationScope.launch(coroutineDispatchers.background) {
            track(trackingEvent)
        }
    }

    companion object {
        private const val LoggerTrackerKey = "Logcat"
    }
}
