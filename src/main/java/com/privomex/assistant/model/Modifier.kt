/*
 * Serializable modifier record holding price, choice bounds, an online flag, and nullable
 * nutrition and servings details.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class Modifier(
    val additionPrice: Double,
    val id: String,
    val isOnline: Boolean,
    val maxChoices: Int,
    val minChoices: Int,
    val name: String,
    val nutritionalInfo: NutritionalInfo?,
    val numberOfServings: NumberOfServings?,
)
