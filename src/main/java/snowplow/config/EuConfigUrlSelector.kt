/*
 * Builds the remote EU configuration file URL for a Snowplow environment from a base path private
 * to this file plus an "-eu-<environment>.json" suffix.
 */
package snowplow.config

import com.renvalio.analytics.snowplowtracker.configuration.SnowplowEnvironment as Environment

/**
 * These private constants repeat those in ApConfigUrlSelector, so a change to the root has to be
 * made in both files.
 */
private const val APP_ANALYTICS_ROOT = "https://analytics.example/app/"

private const val APP_ID = "YOUR_APP_ID"

private const val CONFIG_FILE_BASE_PATH = "${APP_ANALYTICS_ROOT}${APP_ID}"

internal object EuConfigUrlSelector : (Environment) -> String {
    override fun invoke(environment: Environment): String = when (environment) {
        Environment.DEBUG -> "$CONFIG_FILE_BASE_PATH-eu-debug.json"
        Environment.STAGING -> "$CONFIG_FILE_BASE_PATH-eu-staging.json"
        Environment.PRODUCTION -> "$CONFIG_FILE_BASE_PATH-eu-production.json"
    }
}
