/*
 * Holds the build's debug and legacy flags together with its environment and country.
 */
package appconfig

import config.CountryCode
import environment.Environment

public data class JetBuildConfig(
    val isDebug: Boolean,
    val isLegacyBuild: Boolean,
    val environment: Environment,
    val country: CountryCode
)
