package com.telvinor.android.domain.additivesallergens

import java.io.Serializable

/**
 * A product's additive and allergen codes, and whether the restaurant has verified the allergens.
 */
data class AdditivesAllergens(
    val additives: List<String> = emptyList(),
    val allergens: List<String> = emptyList(),
    val allergensVerified: Boolean = false
) : Serializable
