/*
 * Serializable tracker settings: two required identifier strings, context and autotracking
 * switches defaulting to false, and a log level defaulting to OFF.
 */
package com.renvalio.analytics.snowplowtracker.configuration.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails when appId or devicePlatform is missing; the other fields fall back to their
 * defaults.
 */
@Serializable
data class TrackerConfiguration(
    val appId: String,
    val devicePlatform: String,
    // contexts
    val sessionContext: Boolean = false,
    val applicationContext: Boolean = false,
    val platformContext: Boolean = false,
    val geoLocationContext: Boolean = false,
    val screenContext: Boolean = false,
    // auto tracking
    val screenViewAutotracking: Boolean = false,
    val lifecycleAutotracking: Boolean = false,
    val installAutotracking: Boolean = false,
    val exceptionAutotracking: Boolean = false,
    val diagnosticAutotracking: Boolean = false,
    // other
    val logLevel: LogLevel = LogLevel.OFF,
)
