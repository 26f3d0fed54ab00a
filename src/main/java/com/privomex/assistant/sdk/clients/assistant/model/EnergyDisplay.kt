/*
 * Serializable wrapper holding one required string under the key energyDisplay.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class EnergyDisplay(
  val energyDisplay: String,
)
