/*
 * Dialog content saying the restaurant's delivery costs differ for the chosen area. The restaurant
 * name and both cost strings are wrapped in double asterisks inside the body text.
 */
package com.telvinor.android.checkout.deliveryarea.model

import com.telvinor.android.checkout.R

class DeliveryCostsChanged(restaurantName: String, previousDeliveryCosts: String, newDeliveryCosts: String) : DeliveryAreaValidationUiModel(
    image = R.drawable.ic_delivery_area_dc_changed,
    titleText = "Your delivery costs \nhave changed",
    bodyText = "**$restaurantName** has different delivery costs for this area.\n\n" +
        "  Previous delivery costs: **$previousDeliveryCosts**\n" +
        " New delivery costs: **$newDeliveryCosts**",
    buttonPositiveText = "Continue to checkout",
    buttonNegativeText = "Cancel"
)
