/*
 * Loads a restaurant's menu and then its details for one location, and publishes the results as
 * LiveData for a screen to observe. init stores the restaurant id and location and starts loading;
 * retryLoadRestaurant repeats the same steps. Each load fetches through getFromRepository, posts
 * any emergency message, and then publishes the success body.
 */
package com.telvinor.android.core.restaurant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.core.location.model.INominatim
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.deliveryarea.Area
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.time.TimeUtils
import com.telvinor.android.util.SingleLiveEvent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

class RestaurantViewModel @Inject constructor(configRepository: ConfigRepository, private val restaurantRepository: RestaurantRepository, private val menuRepository: MenuRepository)
    : RxViewModel(configRepository) {

    /**
     * True once init has run, which is when restaurantId and location get assigned; reading either
     * lateinit field before that throws.
     */
    var initialized = false
        private set
    lateinit var restaurantId: String
    lateinit var location: INominatim
    val restaurant = MutableLiveData<Restaurant>()
    val restaurantName = MutableLiveData<String>()
    val restaurantAddress = MutableLiveData<Area?>()
    val restaurantMenuDiscounts = MutableLiveData<ArrayList<DiscountAbstract?>?>()

    /**
     * Exposed as read-only LiveData; loadMenu writes to it through mutable().
     */
    val menu: LiveData<Menu?> = MutableLiveData()
    val requestError = SingleLiveEvent<RequestError?>()
    val emergencyMessage = SingleLiveEvent<EmergencyMessage?>()


    fun init(restaurantId: String, location: INominatim) {
        initialized = true
        this.restaurantId = restaurantId
        this.location = location
        startTasks()
    }

    /**
     * Both loads run one after another in a single coroutine, so a RequestError thrown by loadMenu
     * skips loadRestaurant and is posted instead. Only RequestError is caught here; any other
     * exception is not.
     */
    private fun startTasks() {
        launch {
            try {
                loadMenu()
                loadRestaurant()
            } catch (e: RequestError) {
                requestError.postValue(e)
            }
        }
    }

    private suspend fun loadRestaurant() {
        val parameters = RestaurantParameters(restaurantId, location.postcode, location.latitude, location.longitude)
        val response = getFromRepository(restaurantRepository, parameters)

        if(response.emergencyMessage != null) emergencyMessage.postValue(response.emergencyMessage)

        response.getSuccessBody<Restaurant?>()?.let {
            restaurant.postValue(it)
            restaurantName.postValue(it.getName())
            restaurantAddress.postValue(it.getAddress())
        }
    }



    internal suspend fun loadMenu() {
        val parameters = MenuParameters(restaurantId, location.postcode, location.latitude, location.longitude, true)
        val response = getFromRepository(menuRepository, parameters)

        if (response.emergencyMessage != null) emergencyMessage.postValue(response.emergencyMessage)

        response.getSuccessBody<Menu?>()?.run {
            // Category order times are checked against the current time in the zone that TimeUtils
            // gives for "NL", while the discounts below use the device's default zone.
            validateCategoriesOrderTime(Calendar.getInstance(TimeUtils.getTimeZone("NL")))
            restaurantMenuDiscounts.postValue(getDiscounts(Calendar.getInstance()))
            menu.mutable().postValue(this)
        }

        // This is checked separately from the success body, so an error carried inside the
        // response is still posted even though nothing was thrown.
        response.requestError?.also {
            requestError.postValue(it)
        }
    }

    /**
     * Reruns both loads with the id and location that init stored; it relies on init having been
     * called first.
     */
    fun retryLoadRestaurant() {
        startTasks()
    }
}
