/*
 * Exposes the EU and AP URL selectors as function-typed values, which ConfigUrlProvider calls with
 * the Snowplow environment.
 */
package snowplow.config

import com.renvalio.analytics.snowplowtracker.configuration.SnowplowEnvironment as Environment

internal object ConfigUrls {
    val euConfigUrlSelector: (Environment) -> String = EuConfigUrlSelector
    val apConfigUrlSelector: (Environment) -> String = ApConfigUrlSelector
}
