/*
 * Serializable pair of session timeouts, one for background and one for foreground.
 */
package com.renvalio.analytics.snowplowtracker.configuration.model

import kotlinx.serialization.Serializable

@Serializable
public data class SessionConfiguration(
    val backgroundTimeout: Long,
    val foregroundTimeout: Long,
)
