/*
 * Holds the state of one restaurant's menu screen. init stores the restaurant, location and
 * delivery type, takes that restaurant's cart from the repository, then starts a coroutine that
 * loads the menu and then the restaurant list. Each menu that gets posted drives two things: the
 * cart view, which is recomputed against that menu, and the search filtering. Menu load errors go
 * out once through requestError, while restaurant list failures only end the loading state. init
 * must run before any method that reads the lateinit fields.
 */
package com.telvinor.android.core.menu

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.core.RxViewModel
import com.telvinor.android.core.location.model.INominatim
import com.telvinor.android.repositories.cart.CartRepository
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.enums.ProductStatus
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.MenuList
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.time.TimeUtils
import com.telvinor.android.util.SingleLiveEvent

import java.math.BigDecimal
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * ViewModel which implements common menu logic
 */
class MenuViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val menuRepository: MenuRepository,
    private val cartRepository: CartRepository,
    private val restaurantListRepository: RestaurantListRepository
) : RxViewModel(configRepository), IMenuViewModel {

    // ===========================================================
    // Fields
    // ===========================================================

    private lateinit var restaurantId: String
    /**
     * Set only by init; reading these or _cart before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var location: INominatim
    private lateinit var deliveryType: DeliveryType

    override val isLoading: LiveData<Boolean> = MutableLiveData()
    override val emptyState: LiveData<IMenuViewModel.MenuEmptyState> = MutableLiveData()
    override val menu = MutableLiveData<Menu>()
    private lateinit var _cart: LiveData<Cart>
    /**
     * Each new menu switches cart to a mapping of _cart that updates the same Cart instance with
     * that menu and the current deliveryType and emits it again. A null menu switches to a
     * LiveData that never emits.
     */
    override val cart = menu.switchMap { menuList ->
        (menuList?.let {
            _cart.map {
                it.update(menu = menuList, deliveryType = deliveryType)
                it
            }
        } ?: MutableLiveData<Cart>())
    }
    override val addCartItemResult = MutableLiveData<ProductStatus>()
    override val removeCartItemResult = MutableLiveData<Boolean>()
    override val restaurantRating = MutableLiveData<Float>()
    override val restaurantRatingCount = MutableLiveData<Int>()
    override val restaurantMinimumOrderCosts = MutableLiveData<BigDecimal>()

    override val menuSearchFilter: LiveData<String> = MutableLiveData()

    override val filteredMenuItems: LiveData<MenuList> = MediatorLiveData()

    override val requestError = SingleLiveEvent<RequestError>()

    override val emergencyMessage = SingleLiveEvent<EmergencyMessage>()

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    var initialized: Boolean = false
        private set

    // ===========================================================
    // Methods
    // ===========================================================
    fun init(restaurantId: String, location: INominatim, deliveryType: DeliveryType) {
        // startTasks posts true right after this. Pending posted values are merged to the latest,
        // so observers end up seeing loading as true.
        isLoading.mutable().postValue(false)
        initialized = true
        this.restaurantId = restaurantId
        this.location = location
        this.deliveryType = deliveryType
        // Assigned before startTasks so the cart switchMap has a source once the menu is posted.
        _cart = cartRepository.getCart(restaurantId)

        startTasks()
    }

    private fun startTasks() {
        isLoading.mutable().postValue(true)
        // The two loads run in order. A RequestError from the menu load skips the restaurant
        // lookup and clears loading here, while getRestaurantById handles its own failures.
        launch {
            try {
                loadRestaurantMenu()
                getRestaurantById()
            } catch (error: RequestError) {
                requestError.postValue(error)
                isLoading.mutable().postValue(false)
            }
        }
    }

    internal suspend fun loadRestaurantMenu() {
        getFromRepository(menuRepository, parameters = MenuParameters(
            restaurantId = restaurantId,
            postcode = location.postcode,
            latitude = location.latitude,
            longitude = location.longitude,
            shouldFetchVariants = true
        )).run {
            // A server emergency message is forwarded whether or not the response also carries a
            // menu.
            emergencyMessage?.run {
                this@MenuViewModel.emergencyMessage.postValue(this)
            }
            successBody?.let {
                // Category order times are checked against the current time in the zone TimeUtils
                // gives for "NL" before the menu is published.
                val calendar = Calendar.getInstance(TimeUtils.getTimeZone("NL"))
                it.validateCategoriesOrderTime(calendar)
                menu.postValue(it)
            }
        }
    }

    override fun addItemToCart(cartProduct: CartProduct) {
        // The result is null when the cart has not loaded yet. Null is then posted as the add
        // result and the cart is not posted again.
        val status = _cart.value?.add(cartProduct)
        addCartItemResult.postValue(status)

        when (status) {
            // Posting the current cart value again makes observers of _cart, and through the
            // switchMap of cart, emit after a successful add.
            ProductStatus.SUCCESS -> _cart.mutable().postValue(_cart.value)
            else -> {
            }
        }
    }

    /**
     * Runs both loads again, the menu and then the restaurant details.
     */
    override fun retryLoadRestaurantMenu() {
        startTasks()
    }

    /*
    Loads the restaurants for the current location and publishes the rating, rating count
    and minimum order costs of the current restaurant.
     */
    private suspend fun getRestaurantById() {
        try {
            getFromRepository(restaurantListRepository, parameters = RestaurantListParameters(
                location.postcode,
                location.latitude,
                location.longitude
            )).run {
                successBody?.let {
                    // If no restaurant matches restaurantId, null is posted for the rating, the
                    // rating count and the minimum order costs.
                    val restaurant = it.restaurantsList?.firstOrNull { restaurant ->
                        restaurant.id == restaurantId
                    }
                    restaurantRating.postValue(restaurant?.rating)
                    restaurantRatingCount.postValue(restaurant?.ratingCount)
                    restaurantMinimumOrderCosts.postValue(restaurant?.minimumOrderCosts)
                    // Loading is cleared only here on success, after the menu and the restaurant
                    // details have both been published.
                    isLoading.mutable().postValue(false)
                }
            }
        } catch (e: Throwable) {
            isLoading.mutable().postValue(false)
        }
    }

    @MainThread
    override fun updateMenuSearchQuery(query: String) {
        // setValue stores the query at once, so applyMenuSearch reads the new value in the same
        // call. This is why the method must run on the main thread.
        menuSearchFilter.mutable().value = query
        applyMenuSearch()
    }

    private fun applyMenuSearch() {
        // Nothing happens while the menu or the query is null. The search runs only from
        // updateMenuSearchQuery, so a menu that arrives later is not filtered until the query
        // changes again.
        menu.value?.let { menuContainer ->
            menuSearchFilter.value?.let { query ->
                filteredMenuItems.mutable().apply {
                    // A new MenuList is built over the loaded menu's list on every call, so each
                    // query searches from the loaded menu.
                    val result = MenuList(menuContainer.menuList).searchByQuery(query)
                    // For example, a query matching no items posts NO_SEARCH_RESULTS together with
                    // an empty result, and any match posts NONE.
                    emptyState.mutable().postValue(
                        if (result.isEmpty()) IMenuViewModel.MenuEmptyState.NO_SEARCH_RESULTS
                        else IMenuViewModel.MenuEmptyState.NONE
                    )
                    postValue(result)
                }
            }
        }
    }
}
