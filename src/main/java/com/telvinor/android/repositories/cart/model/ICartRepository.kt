package com.telvinor.android.repositories.cart.model

import androidx.lifecycle.LiveData

/**
 * Stores carts keyed by restaurant id and exposes them as observable LiveData.
 */
interface ICartRepository {
    fun setCart(restaurantId: String, cart: Cart)
    /**
     * May return null by contract, so callers must handle a missing cart.
     */
    fun getCart(restaurantId: String): LiveData<Cart>?

    /**
     * Delete the cart of the given restaurant id.
     * @return true if the cart was deleted, false if the cart was empty.
     */
    fun deleteCart(restaurantId: String): Boolean

    /**
     * Empties every stored cart.
     */
    fun deleteAll()
}
