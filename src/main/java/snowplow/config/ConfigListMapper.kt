package snowplow.config

import com.renvalio.analytics.snowplowtracker.configuration.model.Configuration
import snowplow.http.HttpMethod
import snowplow.log.LogLevel
import tracker.Plugin

/**
 * One tracker bundle per configuration bundle, with its namespace, collector endpoint and method,
 * app id and log level.
 */
internal fun Configuration.toConfigList(): List<Plugin> = configurationBundle.map { bundle ->
    Plugin(
        namespace = bundle.namespace,
        endpoint = bundle.networkConfiguration.endpoint,
        method = HttpMethod.valueOf(bundle.networkConfiguration.method.name),
        appId = bundle.trackerConfiguration.appId,
        logLevel = LogLevel.valueOf(bundle.trackerConfiguration.logLevel.name),
    )
}
