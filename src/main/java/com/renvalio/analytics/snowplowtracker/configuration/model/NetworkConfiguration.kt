/*
 * Pairs an endpoint string with its HTTP method; neither has a default, so both are required.
 */
package com.renvalio.analytics.snowplowtracker.configuration.model

import kotlinx.serialization.Serializable
import models.HttpMethod

@Serializable
data class NetworkConfiguration(
    val endpoint: String,
    val method: HttpMethod
)
