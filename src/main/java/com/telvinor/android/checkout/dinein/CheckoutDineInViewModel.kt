/*
 * Backs the dine-in checkout screen by holding the chosen order mode and table description as
 * LiveData, with each read and write going through use cases in coroutines started by launch.
 * Setting restaurantId loads the stored dine-in details for that restaurant. updateTableInfo shows
 * the new text and then stores it under that restaurant. updateOrderMode stores the mode, reports
 * the delivery type to tracking, and then publishes the mode. restaurantId must be set before
 * table edits are stored.
 */
package com.telvinor.android.checkout.dinein

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetDineInOrderDetails
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.SetDineInOrderDetails
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CheckoutDineInViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val setDineInOrderDetails: SetDineInOrderDetails,
    private val getDineInOrderDetails: GetDineInOrderDetails,
    private val getOrderFlow: GetOrderFlow,
    private val getOrderMode: GetOrderMode,
    private val deliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val setOrderMode: SetOrderMode
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Every assignment, even of the same value or null, runs the load again; with null the load
     * returns without posting anything.
     */
    var restaurantId: String? = null
        set(value) {
            field = value
            loadDineInDetails()
        }

    val orderMode: LiveData<OrderMode> = MutableLiveData()

    val tableDescription: LiveData<String> = MutableLiveData()

    /**
     * Worked out on first access by blocking the calling thread until the use case returns; later
     * reads reuse that value.
     */
    val orderFlow: OrderFlow by lazy { runBlocking { getOrderFlow.execute().value } }

    init {
        // Only a stored dine-in or pickup mode is shown on this screen
        launch {
            // If the use case returns anything other than Success, this cast throws inside the
            // coroutine.
            val storedOrderMode = (getOrderMode.execute() as Result.Success).value
            if (storedOrderMode.isOneOf(OrderMode.DINE_IN, OrderMode.PICKUP)) {
                orderMode.mutable().postValue(storedOrderMode)
            }
        }
    }

    private fun loadDineInDetails() {
        launch {
            val restaurantId = restaurantId ?: return@launch
            val details = getDineInOrderDetails.execute(restaurantId).let { it as? Result.Success<DineInDetails> }?.value
            // A non-Success result or a null tableInfo posts an empty string, which clears the
            // field.
            tableDescription.mutable().postValue(details?.tableInfo ?: "")
        }
    }

    fun updateOrderMode(orderMode: OrderMode) {
        // Compares with the current LiveData value, so choosing the mode already shown skips the
        // store and tracking calls.
        if (orderMode != this.orderMode.value) {
            launch {
                setOrderMode.execute(orderMode)
                trackingManager.setDeliveryType(deliveryTypeMapper.map(orderMode))
                this@CheckoutDineInViewModel.orderMode.mutable().postValue(orderMode)
            }
        }
    }

    fun updateTableInfo(value: String) {
        // Set synchronously rather than posted, so updateDineInDetails reads the new text at once.
        tableDescription.mutable().value = value
        updateDineInDetails()
    }

    private fun updateDineInDetails() {
        // With no restaurantId, the edit stays only in the LiveData and is not stored.
        restaurantId?.let {
            launch {
                val details = DineInDetails(it, tableDescription.value)
                setDineInOrderDetails.execute(details)
            }
        }
    }
}
