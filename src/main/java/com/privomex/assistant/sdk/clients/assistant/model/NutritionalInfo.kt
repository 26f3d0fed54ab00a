/*
 * Serializable holder for energyDisplay, which must be present when decoding because it has no
 * default.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class NutritionalInfo (
    val energyDisplay: String
)
