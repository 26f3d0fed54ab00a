/*
 * Maps each Snowplow tracker environment to the EU bundled default configuration resource id that
 * RawConfigProvider opens. The when has no else, so every environment value must have a branch.
 */
package snowplow.config

import com.renvalio.analytics.snowplowtracker.configuration.SnowplowEnvironment as Environment
import app.analytics2.AnalyticsConfigIds

internal object EuConfigResIdSelector : (Environment) -> Int {
    override fun invoke(environment: Environment): Int = when (environment) {
        Environment.DEBUG -> AnalyticsConfigIds.snowplow_eu_debug_default_config
        Environment.STAGING -> AnalyticsConfigIds.snowplow_eu_staging_default_config
        Environment.PRODUCTION -> AnalyticsConfigIds.snowplow_eu_production_default_config
    }
}
