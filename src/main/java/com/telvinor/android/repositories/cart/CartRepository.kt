/*
 * Keeps one LiveData cart per restaurant id in memory and creates the holder on the first set or
 * get. Updates use postValue, so observers receive them asynchronously on the main thread. Deletes
 * post null but keep the map entry, so observers stay attached.
 */
package com.telvinor.android.repositories.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.cart.model.ICartRepository

/**
 * Class to handle all carts of the app.
 */
open class CartRepository : ICartRepository {
    private val carts = mutableMapOf<String, MutableLiveData<Cart>>()

    override fun setCart(restaurantId: String, cart: Cart) {
        carts[restaurantId]?.run {
            postValue(cart)
        } ?: run {
            carts[restaurantId] = MutableLiveData<Cart>().apply { postValue(cart) }
        }
    }

    /**
     * An unknown id gets a new holder, seeded with an empty Cart(restaurantId) and stored in the
     * map.
     */
    override fun getCart(restaurantId: String): LiveData<Cart> =
            carts[restaurantId] ?: MutableLiveData<Cart>().apply {
                postValue(Cart(restaurantId))
                carts[restaurantId] = this
            }

    override fun deleteCart(restaurantId: String): Boolean {
        val valueRemoved = carts[restaurantId]?.value != null
        carts[restaurantId]?.postValue(null)
        return valueRemoved
    }

    override fun deleteAll() {
        carts.forEach { (_, data) -> data.postValue(null) }
    }
}
