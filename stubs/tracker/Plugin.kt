// Stand-in for the Snowplow Android tracker's ConfigurationBundle: one tracker's namespace, collector
// endpoint and settings, as the app's bundled default configurations give them.
package tracker

import snowplow.http.HttpMethod
import snowplow.log.LogLevel

class Plugin(
    val namespace: String,
    val endpoint: String,
    val method: HttpMethod = HttpMethod.POST,
    val appId: String? = null,
    val logLevel: LogLevel = LogLevel.OFF,
)
