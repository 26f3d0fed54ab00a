/*
 * Serializable holder of additive and allergen name lists, each defaulting to an empty list.
 */
package com.telvinor.android.repositories.additivesallergens

import java.io.Serializable

data class AdditivesAllergens(
        val additives: List<String> = emptyList(),
        val allergens: List<String> = emptyList()
) : Serializable
