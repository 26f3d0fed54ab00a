/*
 * Exposes the EU and AP resource id selectors as function-typed values, which RawConfigProvider
 * calls with the current Snowplow environment.
 */
package snowplow.config

import com.renvalio.analytics.snowplowtracker.configuration.SnowplowEnvironment as Environment

internal object ConfigResIds {
    val euConfigResIdSelector: (Environment) -> Int = EuConfigResIdSelector
    val apConfigResIdSelector: (Environment) -> Int = ApConfigResIdSelector
}
