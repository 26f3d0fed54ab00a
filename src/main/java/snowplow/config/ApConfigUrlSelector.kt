/*
 * Builds the remote AP configuration file URL for a Snowplow environment by adding an
 * "-ap-<environment>.json" suffix to a base path private to this file.
 */
package snowplow.config

import com.renvalio.analytics.snowplowtracker.configuration.SnowplowEnvironment as Environment

private const val APP_ANALYTICS_ROOT = "https://analytics.example/app/"

private const val APP_ID = "YOUR_APP_ID"

/**
 * The root and app id are joined with no separator, and the suffix follows the id directly. For
 * example, DEBUG yields this path followed by "-ap-debug.json".
 */
private const val CONFIG_FILE_BASE_PATH = "${APP_ANALYTICS_ROOT}${APP_ID}"

internal object ApConfigUrlSelector : (Environment) -> String {
    override fun invoke(environment: Environment): String = when (environment) {
        Environment.DEBUG -> "$CONFIG_FILE_BASE_PATH-ap-debug.json"
        Environment.STAGING -> "$CONFIG_FILE_BASE_PATH-ap-staging.json"
        Environment.PRODUCTION -> "$CONFIG_FILE_BASE_PATH-ap-production.json"
    }
}
