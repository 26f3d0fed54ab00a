/*
 * Maps each Snowplow tracker environment to the AP bundled default configuration resource id. The
 * when has no else, so every environment value needs its own branch.
 */
package snowplow.config

import com.renvalio.analytics.snowplowtracker.configuration.SnowplowEnvironment as Environment
import app.analytics2.AnalyticsConfigIds

internal object ApConfigResIdSelector : (Environment) -> Int {
    override fun invoke(environment: Environment): Int = when (environment) {
        Environment.DEBUG -> AnalyticsConfigIds.snowplow_ap_debug_default_config
        Environment.STAGING -> AnalyticsConfigIds.snowplow_ap_staging_default_config
        Environment.PRODUCTION -> AnalyticsConfigIds.snowplow_ap_production_default_config
    }
}
