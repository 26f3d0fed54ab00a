/*
 * Contract for anything that can report a name together with its FoodInformation.
 */
package com.telvinor.android.data

interface FoodInformationProvider {
    val name: String
    val foodInformation: FoodInformation
}
