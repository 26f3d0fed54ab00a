package com.telvinor.android.deprecateddata

/**
 * Interface implemented by any class that has [FoodInformation] data.
 */
interface FoodInformationProvider {

    /**
     * Name of the object.
     */
    val name: String

    /**
     * Returns [FoodInformation].
     */
    fun getFoodInformation(): FoodInformation
}
