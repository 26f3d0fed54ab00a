/*
 * Cart line for a plastic bag whose id, name and per-order-mode price are all read from the
 * wrapped PlasticBag.
 */
package com.telvinor.android.repositories.cart.model.cartitems

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import java.math.BigDecimal

class CartPlasticBag(private val plasticBag: PlasticBag) : ICartItem {

    private var cartId = ""
    private var cartName = ""


    /**
     * Reads always come from plasticBag, and an assigned value goes only to cartId; name below
     * works the same way.
     */
    var id: String
        get() = plasticBag.id
        set(value) {
            cartId = value
        }

    var name: String
        get() = plasticBag.name
        set(value) {
            cartName = value
        }

    fun getPrice(orderMode: OrderMode): BigDecimal {
        return plasticBag.getPrice(orderMode)
    }
}
