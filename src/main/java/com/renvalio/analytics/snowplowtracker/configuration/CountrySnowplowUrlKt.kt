/*
 * Maps each SnowplowEnvironment to a URL string, with one table for the European region and one
 * for Asia-Pacific, keyed by the same three environments as the bundled resource tables.
 * CountrySnowplowUrl reads both tables through its getters. Neither when has an else branch, so a
 * new environment needs a URL in both tables before the code compiles.
 */
@file:JvmName("CountrySnowplowUrlKt")

package com.renvalio.analytics.snowplowtracker.configuration

internal val europeanUrls: (SnowplowEnvironment) -> String =
    { environment: SnowplowEnvironment ->
        when (environment) {
            SnowplowEnvironment.DEBUG -> "https://analytics.api.fooddelivery.example/app/000000000000-eu-debug.json"
            SnowplowEnvironment.STAGING -> "https://analytics.api.fooddelivery.example/app/000000000000-eu-staging.json"
            SnowplowEnvironment.PRODUCTION -> "https://analytics.api.fooddelivery.example/app/000000000000-eu-production.json"
        }
    }

internal val asianPacificUrls: (SnowplowEnvironment) -> String =
    { environment: SnowplowEnvironment ->
        when (environment) {
            SnowplowEnvironment.DEBUG -> "https://analytics.api.fooddelivery.example/app/000000000000-ap-debug.json"
            SnowplowEnvironment.STAGING -> "https://analytics.api.fooddelivery.example/app/000000000000-ap-staging.json"
            SnowplowEnvironment.PRODUCTION -> "https://analytics.api.fooddelivery.example/app/000000000000-ap-production.json"
        }
    }
