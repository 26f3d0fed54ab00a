/*
 * Holds a product's name, availability time and warning message as display strings.
 */
package com.telvinor.android.activity.basket

data class UnavailableItemUiModel(
    val productName: String,
    val availabilityTime: String,
    val warningMessage: String
)
