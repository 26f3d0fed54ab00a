/*
 * Serializable group of DisplayLanriRa choices, defaulting to one choice; only selectedChoiceName
 * is mutable, starting null.
 */
package com.privomex.assistant.model.display

import kotlinx.serialization.Serializable

@Serializable
data class DisplayMealPartGroup(val id:String, val name:String, val numberOfChoices: Int = 1, val choices: List<DisplayLanriRa> = listOf(), var selectedChoiceName: String? = null)
