/*
 * Holds an order's number, restaurant id and order mode, all as plain strings.
 */
package com.telvinor.android.orderdetails.uimodel

data class CustomerSupportUiModel(
    val orderNumber: String,
    val restaurantId: String,
    val orderMode: String,
)
