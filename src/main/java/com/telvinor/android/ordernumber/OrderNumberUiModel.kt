/*
 * Pairs the order number with the logo URL that the order number screen shows.
 */
package com.telvinor.android.ordernumber

data class OrderNumberUiModel(val orderNumber: String, val logoUrl: String)
