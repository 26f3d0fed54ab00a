/*
 * Holds one menu item's display data with kotlinx.serialization support; most properties have
 * defaults, while quantity, description and the two current group indexes are mutable.
 */
package com.privomex.assistant.sdk.core.entities

import kotlinx.serialization.Serializable

/**
 * The generated serializer treats every property with a default as optional when decoding;
 * currentModifierGroupIndex defaults to null, unlike currentMealPartGroupIndex, which starts at 0.
 */
@Serializable
data class DisplayMenuItem(
    val id: String,
    val name: String,
    var description: String? = null,
    val isOnline: Boolean = true,
    var quantity: Int = 1,
    val variation: String? = null,
    val variationId: String? = null,
    val availableVariations: List<String> = listOf(),
    val price: Double = 0.0,
    val category: String = "",
    val type: String = "",
    val modifierGroups: List<DisplayMenuItemModifierGroup> = listOf(),
    val mealPartGroups: List<DisplayMealPartGroup> = listOf(),
    val imagePath: String? = null,
    var currentMealPartGroupIndex: Int = 0,
    var currentModifierGroupIndex: Int? = null,
)
