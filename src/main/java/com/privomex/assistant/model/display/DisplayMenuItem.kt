/*
 * Holds one menu item for display as a kotlinx-serializable data class: its identity, price,
 * chosen quantity and variation, modifier and meal-part groups, and two group-position indices.
 */
package com.privomex.assistant.model.display

import kotlinx.serialization.Serializable

/**
 * Only description, quantity and the two index fields are var, so they can change after
 * construction; currentMealPartGroupIndex starts at 0, while currentModifierGroupIndex starts as
 * null.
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
    val availableVariations: List<String> = emptyList(),
    val price: Double = 0.0,
    val category: String = "",
    val type: String = "",
    val modifierGroups: List<DisplayMenuItemModifierGroup> = emptyList(),
    val mealPartGroups: List<DisplayMealPartGroup> = emptyList(),
    val imagePath: String? = null,
    var currentMealPartGroupIndex: Int = 0,
    var currentModifierGroupIndex: Int? = null
)
