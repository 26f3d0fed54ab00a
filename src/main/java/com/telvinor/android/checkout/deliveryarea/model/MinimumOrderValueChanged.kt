/*
 * Dialog content for a changed minimum order amount. The body gives the new minimum and the amount
 * still to spend, both wrapped in double asterisks, and the positive button offers adding more
 * items.
 */
package com.telvinor.android.checkout.deliveryarea.model

import com.telvinor.android.checkout.R

class MinimumOrderValueChanged(restaurantName: String, newMovAmount: String, remainingAmount: String) : DeliveryAreaValidationUiModel(
    image = R.drawable.ic_delivery_area_mov_changed,
    titleText = "The minimum order amount has changed",
    bodyText = "**$restaurantName** requires a minimum order amount of **$newMovAmount** " +
        "to deliver to this address. \nYou need to spend another **$remainingAmount**" +
        " to continue with your order. ",
    buttonPositiveText = "Add more items",
    buttonNegativeText = "Cancel"
)
