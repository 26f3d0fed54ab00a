/*
 * Loads one restaurant and its menu for a given restaurant id and location, then publishes the
 * restaurant and a cart updated against that menu as LiveData. init stores the id and delivery
 * type and builds a location from the postcode and coordinates. It then launches one coroutine
 * that runs loadRestaurant and then loadMenu in that order. Both loaders read the lateinit fields,
 * so init must run first.
 */
package com.telvinor.android.core.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.core.location.model.GeoNominatim
import com.telvinor.android.repositories.cart.CartRepository
import com.telvinor.android.repositories.cart.model.Cart
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.DeliveryType
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.model.RestaurantAbstract
import javax.inject.Inject
import kotlinx.coroutines.launch

class SuccessViewModel @Inject constructor(
    _config: ConfigRepository,
    _restaurant: RestaurantRepository,
    _menu: MenuRepository,
    _cart: CartRepository
) : RxViewModel(_config), ISuccessViewModel {

    /**
     * Reading either field before it is assigned throws UninitializedPropertyAccessException; both
     * loaders read restaurantId, and loadMenu also reads deliveryType.
     */
    override lateinit var deliveryType: DeliveryType
    override lateinit var restaurantId: String

    override val restaurantRepository: RestaurantRepository = _restaurant
    override val menuRepository: MenuRepository = _menu
    override val cartRepository: CartRepository = _cart

    /**
     * Observers see read-only LiveData; the loaders write through mutable() with postValue, which
     * can be called off the main thread, and observers receive the latest posted value on the main
     * thread.
     */
    override val currentRestaurant : LiveData<RestaurantAbstract> = MutableLiveData()
    override val currentCart : LiveData<Cart> = MutableLiveData()

    fun init(restaurantId: String, deliveryType: DeliveryType,
             postcode: String, lat: Double, lon: Double) {

        this.restaurantId = restaurantId
        this.deliveryType = deliveryType

        // The loaders read only this location's postcode, latitude and longitude.
        val location = GeoNominatim(postcode, lat, lon, "", "")

        // The two loads are suspend calls inside one coroutine, so the menu request starts only
        // after the restaurant request has returned.
        launch() {
            loadRestaurant(location)
            loadMenu(location)
        }
    }
    suspend fun loadRestaurant(location: GeoNominatim) {
        val parameters = RestaurantParameters(
            restaurantId = restaurantId,
            postcode = location.postcode,
            latitude = location.latitude,
            longitude = location.longitude,
            expand = "")

        val response = getFromRepository(restaurantRepository, parameters)

        // Only a non-null successBody is posted; otherwise currentRestaurant keeps whatever value
        // it held before.
        response.successBody?.let {
            currentRestaurant.mutable().postValue(it)
        }
    }

    suspend fun loadMenu(location: GeoNominatim) {
        // The cart is fetched before the menu request, and its value is read only after the menu
        // arrives.
        val cart = cartRepository.getCart(restaurantId)

        val parameters = MenuParameters(
            restaurantId = restaurantId,
            postcode = location.postcode,
            latitude = location.latitude,
            longitude = location.longitude,
            enableCaching = true)

        val response = getFromRepository(menuRepository, parameters)
        response.successBody?.let {
            // If the cart holds no value, update is skipped and that empty value is still posted
            // below.
            cart.value?.update(it, deliveryType)

            currentCart.mutable().postValue(cart.value)
        }
    }
}
