package com.telvinor.android.repositories.cart.model

import androidx.lifecycle.LiveData

/**
 * This class is responsible to handle the shoppingcart data sources.
 */
interface CartRepository {

    /**
        * Puts the cart object into the data source, overwriting or changing
        * the cart object for the given restaurant.
        * Postcondition: Every change will be propagated to those who are observing a cart.
        */
    fun setCart(restaurantId: String, cart: Cart)

    /**
        * If there are no cart in the data source for this restaurant, then it will generate an empty cart.
        * @return The cart object for the restaurant with the given restaurantId. It will always gives back the most up-to-date cart object.
        */
    fun getCart(restaurantId: String) : LiveData<Cart>

    /**
        * It sets the live data of the given restaurantId to null.
        * @return true if the cart is deleted, false otherwise
        */
    fun deleteCart(restaurantId: String) : Boolean

    /**
        * It will delete all the cart in the cart repository
        * Postcondition: It will propagate the deletion to the changes. Every carts which is
        * observed will be null.
        */
    fun deleteAll()
}
