package webanalytics

import android.webkit.JavascriptInterface
import app.analytics11.populateFormData
import app.analytics2.AnalyticsListener
import app.crashlog.CrashLogger
import app.result.Result as Result2
import app.tracking.TrackingEvent

/**
 * The web pages' analytics bridge (window.AnalyticsWebInterface): an event that a page tracks, with its parameters as
 * JSON, goes to the app's analytics; one whose parameters don't parse is recorded and dropped.
 */
class AnalyticsWebInterface(private val analytics: AnalyticsListener, private val crashLogger: CrashLogger) {

    @JavascriptInterface
    fun trackEvent(name: String, params: String) {
        when (val result = TrackingEvent.newBuilder(name).populateFormData(params)) {
            is Result2.Error -> crashLogger.recordException(result.value)
            is Result2.Success -> analytics.onEvent(result.value)
        }
    }
}
