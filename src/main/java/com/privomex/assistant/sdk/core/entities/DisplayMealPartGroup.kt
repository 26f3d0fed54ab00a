/*
 * Serializable group of DisplayLanriRa choices; only selectedChoiceName is mutable and starts
 * null, and numberOfChoices defaults to one.
 */
package com.privomex.assistant.sdk.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class DisplayMealPartGroup(
    val id: String,
    val name: String,
    val numberOfChoices: Int = 1,
    val choices: List<DisplayLanriRa> = emptyList(),
    var selectedChoiceName: String? = null
)
