/*
 * Contract for items exposing nutrition facts or prefetched additives and allergens.
 */
package com.telvinor.android.deprecateddata

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens

interface AdditivesAllergensProvider {

    val nutritionFacts: String?
    val prefetchedAdditivesAllergens: AdditivesAllergens?
    val title: String

    /**
     * True if either source is non-null.
     */
    fun hasAdditivesAllergens(): Boolean =
        nutritionFacts != null || prefetchedAdditivesAllergens != null
}
