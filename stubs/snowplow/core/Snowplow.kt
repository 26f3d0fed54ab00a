// Stand-in for the Snowplow Android tracker's Snowplow entry point (setup from a remote configuration with
// default bundles, and the default tracker). This stand-in does not fetch the remote configuration: it sets
// the trackers up from the default bundles, as the tracker does when the remote file can't be read.
package snowplow.core

import android.content.Context
import app.analytics.model.TrackingId
import snowplow.session.SnowplowSession
import tracker.Plugin

object Snowplow {
    private val trackers = LinkedHashMap<String, SnowplowSession>()
    private var defaultTracker: SnowplowSession? = null

    @JvmStatic
    @Synchronized
    fun getDefaultTracker(): SnowplowSession? = defaultTracker

    /**
     * Creates one tracker per bundle (the first becomes the default) and hands the namespaces set up to
     * onSuccess.
     */
    @JvmStatic
    @Synchronized
    fun createTracker(
        context: Context,
        remoteConfiguration: TrackingId,
        defaultBundles: List<Plugin>?,
        defaultBundleVersion: Int,
        onSuccess: (List<String>) -> Unit,
    ) {
        val namespaces = defaultBundles.orEmpty().map { bundle ->
            val session = SnowplowSession(bundle.namespace, bundle.endpoint, bundle.method)
            session.getTracker().setAppId(bundle.appId)
            session.setLogLevel(bundle.logLevel)
            trackers[bundle.namespace] = session
            if (defaultTracker == null) defaultTracker = session
            bundle.namespace
        }
        onSuccess(namespaces)
    }
}
