package com.telvinor.android.optimizely.feature

/**
 * Feature flag for the back press behaviour of the restaurant list.
 */
class BackPressRestaurantList : Feature<Any>(
    FEATURE_FLAG_KEY
) {

    /**
     * Has no variable and no attributes, so every instance is equal and hashes the same.
     */
    companion object {
        private const val FEATURE_FLAG_KEY = "back_press_restaurant_list"
    }
}
