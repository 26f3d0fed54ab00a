/*
 * Declares the observable state and actions of a view model for a restaurant menu screen. The
 * state covers the rating and rating count, the menu and its filtered list, the minimum order
 * cost, the cart and the results of adding or removing cart items, the search filter, and the
 * loading and empty states. Callers drive it through the three methods and read the results back
 * from these streams.
 */
package com.telvinor.android.core.menu

import androidx.lifecycle.LiveData
import com.telvinor.android.core.IRxViewModel
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.enums.ProductStatus
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.MenuList
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
interface IMenuViewModel : IRxViewModel {
    val restaurantRating: LiveData<Float?>
    val restaurantRatingCount: LiveData<Int?>
    val menu: LiveData<Menu?>
    val filteredMenuItems:LiveData<MenuList?>
    val restaurantMinimumOrderCosts:LiveData<BigDecimal?>
    val addCartItemResult: LiveData<ProductStatus?>
    val removeCartItemResult: LiveData<Boolean?>
    /**
     * These two are SingleLiveEvent rather than plain LiveData.
     */
    val requestError: SingleLiveEvent<RequestError?>
    val emergencyMessage: SingleLiveEvent<EmergencyMessage?>
    val cart: LiveData<Cart?>
    val menuSearchFilter: LiveData<String?>
    val emptyState: LiveData<MenuEmptyState?>
    val isLoading: LiveData<Boolean>

    fun retryLoadRestaurantMenu()
    fun addItemToCart(cartProduct: CartProduct)
    fun updateMenuSearchQuery(query: String)

    /**
     * Published through emptyState.
     */
    enum class MenuEmptyState {
        NONE,
        NO_SEARCH_RESULTS
    }
}
