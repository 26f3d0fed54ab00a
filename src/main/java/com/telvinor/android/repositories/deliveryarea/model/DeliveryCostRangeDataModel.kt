/*
 * Holds one delivery cost band as three strings: from, until and amount.
 */
package com.telvinor.android.repositories.deliveryarea.model

data class DeliveryCostRangeDataModel(
    val from: String,
    val until: String,
    val amount: String
)
