/*
 * Says which restaurant and restricted product an age check concerns, with an optional cart
 * product and quantity.
 */
package com.telvinor.android.ageverification.uimodel

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct

data class AgeVerificationDetailsUiModel(
    val restaurantId: String,
    val restrictedProductId: String,
    val product: CartProduct? = null,
    val quantity: Int? = null,
)
