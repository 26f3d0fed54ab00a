/*
 * Contract for a type that gives a non-null name and food information that may be null.
 */
package com.telvinor.android.repositories.menu.model

interface FoodInformationProvider {
    fun getFoodInformation(): FoodInformation?

    fun getName(): String
}
