/*
 * Build-level settings: a debug flag defaulting to false, plus the required environment and
 * country.
 */
package com.renvalio.di.config

import config.CountryCode
import environment.Environment

data class JetBuildConfig(
    val isDebug: Boolean = false,
    val environment: Environment,
    val country: CountryCode
)
