package com.telvinor.android.repositories.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.cart.model.CartRepository

/**
 * Main data source of the cart. All CRUD operations must always be done through this class.
 */
class CartRepositoryImpl: CartRepository {

    /// Main data source. The key should always be the RestaurantId of the cart, the mutable is the cart.
    /// Do not directly change this, and if you need a cart use the public methods of this class
    private var carts = mutableMapOf<String, MutableLiveData<Cart>>()

    /**
     * Posts the given cart for the restaurant, creating its live data if there is none yet.
     */
    override fun setCart(restaurantId: String, cart: Cart) {
        // Posting is asynchronous, so a cart set here may not be visible through value until the
        // main thread runs.
        carts[restaurantId]?.postValue(cart) ?: run {
            val liveData = MutableLiveData<Cart>()
            liveData.postValue(cart)
            carts[restaurantId] = liveData
        }
    }

    /**
     * If there are no cart in the data source for this restaurant, then it will generate an empty cart.
     * @return The cart object for the restaurant with the given restaurantId.
     */
    override fun getCart(restaurantId: String) : LiveData<Cart> {
        // An unknown restaurant gets a new empty cart registered under its id, so later setCart
        // calls update this same live data.
        return carts[restaurantId] ?: run {
            val emptyLiveData = MutableLiveData<Cart>()
            emptyLiveData.postValue(Cart(restaurantId))
            carts[restaurantId] = emptyLiveData
            emptyLiveData
        }
    }

    /**
     * It sets the live data of the given restaurantId to null.
     * @return true if there was a cart to delete, false otherwise
     */
    override fun deleteCart(restaurantId: String) : Boolean{
        // Read before posting null, since value lags behind postValue; an unknown restaurant or an
        // already null cart gives false.
        val cartDeleted = carts[restaurantId]?.value != null
        // The entry stays in the map, so observers keep their live data and see null rather than
        // losing the source.
        carts[restaurantId]?.postValue(null)

        return cartDeleted
    }

    /**
     * Deletes all carts.
     */
    override fun deleteAll() {
        // Entries are kept, only their values are posted as null.
        carts.forEach {
            it.value.postValue(null)
        }
    }
}
