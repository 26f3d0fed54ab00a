/*
 * Wraps an AutoAddProduct as a cart item and passes id, name and per-delivery-type price through
 * to it.
 */
package com.telvinor.android.repositories.cart.model.cartitems

import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.menu.model.products.AutoAddProduct
import java.math.BigDecimal

class CartAutoAddProduct(private val autoAddProduct: AutoAddProduct) : ICartItem {

    /**
     * The getter always reads the wrapped product, so any value assigned here is ignored.
     */
    var id: String = ""
        get() = autoAddProduct.id

    var name: String = ""
        get() = autoAddProduct.name

    fun getPrice(deliveryType: DeliveryType): BigDecimal {
        return autoAddProduct.getPrice(deliveryType)
    }

}
