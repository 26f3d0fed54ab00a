/*
 * Build environment that selects the default-config resources and URLs.
 */
package com.renvalio.analytics.snowplowtracker.configuration

enum class SnowplowEnvironment {
    DEBUG,
    STAGING,
    PRODUCTION
}
