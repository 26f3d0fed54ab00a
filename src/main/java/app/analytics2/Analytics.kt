/*
 * Enriches tracking events with page, country and consent fields and forwards each one, off the
 * caller's thread, to every registered sink.
 */
package app.analytics2

import app.tracking.TrackingEvent
import app.tracking5.NoOpTracker
import app.text.toLowerCaseName
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reporting.Attachable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Analytics @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val coroutineContexts: CoroutineContexts,
    countryCode: CountryCode
) : AnalyticsListener {

    private val platformCountry = countryCode.toLowerCaseName()
    private var consentStatus: String = ""

    /**
     * Sinks are keyed by name; the concurrent map lets dispatch iterate while sinks are added or
     * removed from other threads.
     */
    val trackingSinks = ConcurrentHashMap<String, Attachable>()

    var isLogcatEnabled: Boolean = false
        set(value) {
            // putIfAbsent keeps any sink already registered under the Logcat key.
            if (value) {
                trackingSinks.putIfAbsent("Logcat", NoOpTracker())
            } else {
                trackingSinks.remove("Logcat")
            }
            field = value
        }

    fun setConsentStatus(value: String) {
        consentStatus = value
    }

    override fun onEvent(trackingEvent: TrackingEvent) {
        // Dispatch is asynchronous, so the consent status applied is whatever was set when the
        // coroutine runs, not when the event was raised.
        applicationScope.launch(coroutineContexts.ioContext) {
            dispatchEvent(trackingEvent)
        }
    }

    private fun dispatchEvent(trackingEvent: TrackingEvent) {
        trackingEvent.data.put("page_id", SessionState.token)
        trackingEvent.data.put("platform_country", platformCountry)
        with(trackingEvent.data) {
            // A consent status already present in the event wins, whereas page_id and
            // platform_country above always overwrite existing values.
            if (get("consent_status") == null) put("consent_status", consentStatus)
        }
        trackingSinks.forEach { (_, tracker) -> tracker.attach(trackingEvent) }
    }
}
