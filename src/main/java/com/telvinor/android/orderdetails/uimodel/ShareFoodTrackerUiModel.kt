package com.telvinor.android.orderdetails.uimodel

/**
 * The text shared for an order's food tracker, and the title of the share chooser.
 */
data class ShareFoodTrackerUiModel(
    val message: String,
    val title: String,
)
