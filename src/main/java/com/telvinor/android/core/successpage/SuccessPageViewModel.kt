/*
 * Backs the order success screen. loadData runs only once per view model: it clears the loyalty
 * points cache, then fetches the restaurant's menu in one coroutine and publishes the restaurant
 * and menu through successPageData. For orders that are not dine-in, the same coroutine then
 * checks tipping availability and publishes it through driverTippingEnabled, so that value always
 * arrives after the menu data. saveDineInOrderNumber stores a dine-in order number on its own
 * coroutine.
 */
package com.telvinor.android.core.successpage

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.dinein.SaveDineInOrder
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderFlow
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.util.Result

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SuccessPageViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val loyaltyPointsRepository: LoyaltyPointsRepository,
    val menuRepository: MenuRepository,
    private val getTippingAvailability: GetTippingAvailability,
    private val saveDineInOrder: SaveDineInOrder,
    @VisibleForTesting internal val getOrderFlow: GetOrderFlow,
    dispatchers: CoroutineContextProvider
) :
    BaseViewModel(configRepository, dispatchers) {

    /**
     * The flag is set before the coroutine starts, so a failed fetch is not retried by calling
     * loadData again.
     */
    private var initialDataLoaded = false

    /**
     * Values are set with postValue from the coroutine, so observers receive them on the main
     * thread.
     */
    val successPageData: LiveData<SuccessPageData> = MutableLiveData()
    val driverTippingEnabled: LiveData<Boolean> = MutableLiveData()

    // Resolved synchronously on first access
    val orderFlow: OrderFlow by lazy {
        runBlocking {
            (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        }
    }

    fun loadData(restaurantId: String, isOrderModeDineIn: Boolean) {
        if (initialDataLoaded) {
            return
        }
        initialDataLoaded = true
        loyaltyPointsRepository.clearCache()
        launch {
            val response = menuRepository.get(
                MenuParameters(restaurantId, language),
                true
            )
            // With no success body, both fields are posted as null rather than skipped, so
            // observers still get a value.
            with(response.successBody) {
                successPageData.mutable().postValue(
                    SuccessPageData(this?.restaurant, this?.menu)
                )
            }
            // Dine-in orders stop here, so driverTippingEnabled gets no value at all.
            if (isOrderModeDineIn) {
                return@launch
            }
            val result = getTippingAvailability.execute(GetTippingAvailability.Parameters.RestaurantBased(restaurantId))
            if (result is Result.Success) {
                driverTippingEnabled.mutable().postValue(
                    result.value.enabled
                )
            } else if (result is Result.Error) {
                // Any error counts as tipping disabled; a result that is neither Success nor Error
                // posts nothing.
                driverTippingEnabled.mutable().postValue(false)
            }
        }
    }

    fun saveDineInOrderNumber(orderNumber: String) {
        launch {
            saveDineInOrder.execute(SaveDineInOrder.Parameters(orderNumber))
        }
    }

    data class SuccessPageData(val restaurant: Restaurant?, val menu: Menu?)
}
