/*
 * Emitter settings: an optional buffer group size, null by default, and a Boolean flag per status
 * code.
 */
package com.renvalio.analytics.snowplowtracker.configuration.model

import kotlinx.serialization.Serializable
import models.GroupSize

/**
 * The status-code map has no default, so decoding fails when it is absent.
 */
@Serializable
data class EmitterConfiguration(
    val bufferOption: GroupSize? = null,
    val customRetryForStatusCodes: Map<Int, Boolean>
)
