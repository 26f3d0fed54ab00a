package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * Dto representing Energy rating information.
 * @property energyDisplay The energy display information
 */
@Serializable
internal data class EnergyDisplay(
    val energyDisplay: String
)
