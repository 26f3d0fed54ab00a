/*
 * Builds or reuses the process-wide default Snowplow tracker. `getTracker` returns the existing
 * default if there is one. Otherwise it creates one from the configured collector URL, sent with
 * GET, and a config factory applied to the application context. It then sets the app ID and turns
 * Snowplow logging off.
 */
package app.analytics8

import android.app.Application
import app.analytics.model.TrackingId
import snowplow.core.Snowplow
import snowplow.http.HttpMethod
import snowplow.log.LogLevel
import snowplow.session.SnowplowSession
import snowplow.config.ConfigUrlProvider
import snowplow.config.RawConfigProvider
import config.AppInfo

public class SnowplowTrackerFactory internal constructor(
    private val appInfo: AppInfo,
    private val application: Application,
    private val snowplowUrl: ConfigUrlProvider,
    private val snowplowDefaultConfigurations: RawConfigProvider
) {

    fun getTracker() : SnowplowSession? {

        // Because of this early return, the app ID and log level are set only on the call that
        // actually creates the tracker.
        if (Snowplow.getDefaultTracker() != null) {
            return Snowplow.getDefaultTracker()
        }

        val applicationInit = application.applicationContext
        val trackingIdInit = TrackingId(snowplowUrl.get(), HttpMethod.GET)
        val defaultConfigurationsFactory = snowplowDefaultConfigurations.get()
        val defaultConfigurationsInit = defaultConfigurationsFactory(application.applicationContext)
        // The new tracker is read back from `Snowplow` afterwards rather than taken from this
        // call, and the trailing callback does nothing.
        Snowplow.createTracker(
            applicationInit, trackingIdInit, defaultConfigurationsInit, 1
        ) { }

        val tracker: SnowplowSession? = Snowplow.getDefaultTracker()
        tracker?.let {
            tracker.getTracker().setAppId(appInfo.applicationId)
            tracker.setLogLevel(LogLevel.OFF)
        }
        // This can still be null if creation did not register a default tracker.
        return Snowplow.getDefaultTracker()
    }
}
