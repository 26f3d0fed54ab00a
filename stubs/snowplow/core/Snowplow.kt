// Stand-in for the Snowplow Android tracker's Snowplow entry point: setup from a remote configuration with
// default bundles, and the default tracker. The default bundles are set up at once; the remote configuration
// (the tracker's remote_config JSON: configurationBundle[] with namespace, networkConfiguration.endpoint/method
// and trackerConfiguration.appId) is then read with OkHttp, and its bundles replace the trackers of the same
// namespace when it arrives.
package snowplow.core

import android.content.Context
import app.analytics.model.TrackingId
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import snowplow.http.HttpMethod
import snowplow.session.SnowplowSession
import tracker.Plugin
import java.io.IOException

object Snowplow {
    private val client = OkHttpClient()
    private val trackers = LinkedHashMap<String, SnowplowSession>()
    private var defaultTracker: SnowplowSession? = null

    @JvmStatic
    @Synchronized
    fun getDefaultTracker(): SnowplowSession? = defaultTracker

    /**
     * Creates one tracker per default bundle (the first becomes the default), hands their namespaces to
     * onSuccess, then reads the remote configuration and sets up its bundles too.
     */
    @JvmStatic
    fun createTracker(
        context: Context,
        remoteConfiguration: TrackingId,
        defaultBundles: List<Plugin>?,
        defaultBundleVersion: Int,
        onSuccess: (List<String>) -> Unit,
    ) {
        onSuccess(register(defaultBundles.orEmpty()))
        val request = runCatching { Request.Builder().url(remoteConfiguration.endpoint).build() }.getOrNull() ?: return
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = Unit

            override fun onResponse(call: Call, response: Response) {
                val body = response.use { if (it.isSuccessful) it.body?.string() else null } ?: return
                val remote = runCatching { parseBundles(JSONObject(body)) }.getOrNull() ?: return
                if (remote.isNotEmpty()) onSuccess(register(remote))
            }
        })
    }

    @Synchronized
    private fun register(bundles: List<Plugin>): List<String> = bundles.map { bundle ->
        val session = SnowplowSession(bundle.namespace, bundle.endpoint, bundle.method, client)
        val replaced = trackers.put(bundle.namespace, session)
        // A tracker set up anew keeps the app id and user id the app gave the one it replaces.
        session.getTracker().setAppId(bundle.appId ?: replaced?.getTracker()?.appId)
        session.getTracker().setUserId(replaced?.getTracker()?.userId)
        session.setLogLevel(bundle.logLevel)
        if (defaultTracker == null || defaultTracker === replaced) defaultTracker = session
        bundle.namespace
    }

    private fun parseBundles(json: JSONObject): List<Plugin> {
        val bundles = json.getJSONArray("configurationBundle")
        return (0 until bundles.length()).map { i ->
            val bundle = bundles.getJSONObject(i)
            val network = bundle.getJSONObject("networkConfiguration")
            Plugin(
                namespace = bundle.getString("namespace"),
                endpoint = network.getString("endpoint"),
                method = HttpMethod.valueOf(network.optString("method", "post").uppercase()),
                appId = bundle.optJSONObject("trackerConfiguration")?.optString("appId"),
            )
        }
    }
}
