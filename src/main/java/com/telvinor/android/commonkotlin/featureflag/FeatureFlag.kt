/*
 * Declares typed feature flags, each with a lookup key and a fallback value; every flag listed is
 * Boolean and defaults to false.
 */
package com.telvinor.android.commonkotlin.featureflag

/**
 * Because T is declared out, a FeatureFlag<Boolean> can be passed where a FeatureFlag<Any?> is
 * expected.
 */
sealed class FeatureFlag<out T>(val key: String, val defaultValue: T) {
    object ForceDineInSupportedByAllRestaurants : FeatureFlag<Boolean>("ForceDineInSupportedByAllRestaurants", false)
    object EnableDishAndRestaurantSearch : FeatureFlag<Boolean>("EnableDishAndRestaurantSearch", false)
    object ShowGroceryItemDetails : FeatureFlag<Boolean>("ShowGroceryItemDetails", false)
    object ShowGroceryItemOverviewChanges : FeatureFlag<Boolean>("ShowGroceryItemOverviewChanges", false)
    object ShowTelleNiaOverview : FeatureFlag<Boolean>("ShowTelleNiaOverview", false)

}
