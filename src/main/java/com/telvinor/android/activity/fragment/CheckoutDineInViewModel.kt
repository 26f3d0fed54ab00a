/*
 * Holds dine-in checkout state: the chosen order mode and the table description, both exposed as
 * LiveData. Assigning restaurantId starts a coroutine that loads the stored dine-in details and
 * posts their table info, or an empty string on any other result. updateTableInfo sets the
 * description and then saves it under the current restaurantId. While restaurantId is null, both
 * the load and the save are skipped.
 */
package com.telvinor.android.activity.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderFlow
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.usecase.GetDineInOrderDetails
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.SetDineInOrderDetails
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CheckoutDineInViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val setDineInOrderDetails: SetDineInOrderDetails,
    private val getDineInOrderDetails: GetDineInOrderDetails,
    private val getOrderFlow: GetOrderFlow
) : BaseViewModel(configRepository, dispatchers) {

    var restaurantId: String? = null
        set(value) {
            field = value
            // Every assignment starts a new load, even when the id is unchanged.
            loadDineInDetails()
        }

    val orderMode: LiveData<OrderMode> = MutableLiveData()
    val tableDescription: LiveData<String> = MutableLiveData()
    /**
     * The first read blocks the calling thread until getOrderFlow finishes. Later reads return the
     * cached value.
     */
    val orderFlow by lazy {
        runBlocking {
           (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        }
    }

    fun loadOrderMode(currentOrderMode: OrderMode) {
        if (currentOrderMode.isOneOf(OrderMode.DINE_IN, OrderMode.PICKUP)) {
            orderMode.mutable().value = currentOrderMode
        }
    }

    private fun loadDineInDetails() {
        restaurantId?.let { restaurantIdValue ->
            launch {
                when (val result = getDineInOrderDetails.execute(restaurantIdValue)) {
                    is Result.Success -> {
                        // A null tableInfo is posted as an empty string.
                        tableDescription.mutable().postValue(result.value.tableInfo.orEmpty())
                    }
                    else -> {
                        tableDescription.mutable().postValue("")
                    }
                }
            }
        }
    }

    fun updateOrderMode(orderMode: OrderMode) {
        // Skipping an equal value keeps observers from being notified of the same mode again.
        if (orderMode != this.orderMode.value) {
            this.orderMode.mutable().value = orderMode
        }
    }

    fun updateTableInfo(value: String) {
        // Set synchronously before the save, so updateDineInDetails reads the new text.
        tableDescription.mutable().value = value
        updateDineInDetails()
    }

    private fun updateDineInDetails() {
        restaurantId?.let { restId ->
            launch {
                setDineInOrderDetails.execute(DineInDetails(restId, tableDescription.value))
            }
        }
    }

}
