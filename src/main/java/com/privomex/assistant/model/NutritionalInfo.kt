/*
 * Holds a single serializable field: an energy value kept as display-ready text.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class NutritionalInfo(
    val energyDisplay: String
)
