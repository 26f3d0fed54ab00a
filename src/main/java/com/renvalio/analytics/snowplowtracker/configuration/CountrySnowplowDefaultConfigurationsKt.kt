/*
 * Maps each SnowplowEnvironment to the raw resource id of a bundled default-configuration JSON,
 * with one table for the European region and one for Asia-Pacific. Both when expressions cover
 * every enum value with no else branch, so a new environment will not compile until it has a
 * branch in each table.
 */
@file:JvmName("CountrySnowplowDefaultConfigurationsKt")

package com.renvalio.analytics.snowplowtracker.configuration

import com.renvalio.analytics.R

internal val europeanFiles: (SnowplowEnvironment) -> Int =
    { environment: SnowplowEnvironment ->
        when (environment) {
            SnowplowEnvironment.DEBUG -> R.raw.snowplow_eu_debug_default_config
            SnowplowEnvironment.STAGING -> R.raw.snowplow_eu_staging_default_config
            SnowplowEnvironment.PRODUCTION -> R.raw.snowplow_eu_production_default_config
        }
    }

internal val asianPacificFiles: (SnowplowEnvironment) -> Int =
    { environment: SnowplowEnvironment ->
        when (environment) {
            SnowplowEnvironment.DEBUG -> R.raw.snowplow_ap_debug_default_config
            SnowplowEnvironment.STAGING -> R.raw.snowplow_ap_staging_default_config
            SnowplowEnvironment.PRODUCTION -> R.raw.snowplow_ap_production_default_config
        }
    }
