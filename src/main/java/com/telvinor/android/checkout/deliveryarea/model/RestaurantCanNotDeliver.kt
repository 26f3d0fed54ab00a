/*
 * Dialog content for a restaurant that cannot deliver to the selected address. Only the title
 * carries the restaurant name, and the positive button leads to finding other restaurants.
 */
package com.telvinor.android.checkout.deliveryarea.model

import com.telvinor.android.checkout.R

class RestaurantCanNotDeliver(
    restaurantName: String
) : DeliveryAreaValidationUiModel(
    image = R.drawable.ic_delivery_area_restaurant_do_not_deliver,
    titleText = "$restaurantName can’t deliver to this address",
    bodyText = "Please change your address, or find another restaurant that delivers to this area.",
    buttonPositiveText = "Find new restaurants",
    buttonNegativeText = "Cancel"
)
