/*
 * Holds the inputs for a voucher check. Cart products stay private and are sent as a single
 * string.
 */
package com.telvinor.android.repositories.voucher.datasources

import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.service.IRequestParameters

data class VoucherParameters(
    val voucherCode: String,
    val siteCode: String,
    val restaurantId: String,
    val emailAddress: String = "",
    val customerId: String = "",
    private val _productIds: List<CartProduct> = emptyList()
) : IRequestParameters {
    /**
     * Joins the string form of each product with ";", so two products give "a;b", and an empty
     * list gives "".
     */
    val productIds: String
        get() = _productIds.joinToString(";")
}
