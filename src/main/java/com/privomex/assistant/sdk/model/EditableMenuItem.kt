/*
 * Serializable snapshot of one menu item being edited, holding its modifier and meal-part groups
 * plus two mutable group-position fields.
 */
package com.privomex.assistant.sdk.model

import kotlinx.serialization.Serializable

/**
 * The meal-part position starts at 0, while the modifier position starts as null.
 */
@Serializable
data class EditableMenuItem(
    val id: String,
    val name: String,
    val isOnline: Boolean,
    val variation: String? = null,
    val quantity: Int,
    val price: Double,
    val category: String,
    val type: String,
    val modifierGroups: List<EditableMenuItemModifierGroup>,
    val mealPartGroups: List<EditableMealPartGroup>,
    val imagePath: String?,
    var currentMealPartGroupIndex: Int = 0,
    var currentModifierGroupIndex: Int? = null
)
