/*
 * Declares what the success view model exposes: the restaurant, menu and cart repositories it
 * reads from, the delivery type and restaurant id that choose what to load, and the loaded
 * restaurant and cart as observable values.
 */
package com.telvinor.android.core.success

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.cart.CartRepository
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.model.RestaurantAbstract

interface ISuccessViewModel {
    val restaurantRepository: RestaurantRepository
    val menuRepository: MenuRepository
    val cartRepository: CartRepository

    /**
     * Declared as var so the implementation's init can assign them before its loaders read them.
     */
    var deliveryType: DeliveryType
    var restaurantId: String

    val currentRestaurant: LiveData<RestaurantAbstract>
    val currentCart: LiveData<Cart>
}
