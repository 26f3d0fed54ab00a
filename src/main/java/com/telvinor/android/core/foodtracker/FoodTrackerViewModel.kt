/*
 * Supplies the URL that a food tracker view shows. init stores the parameters, then posts the
 * given URL directly, or if it is empty, launches a coroutine that fetches order details. That
 * fetch posts the order, its tracker URL and any emergency message, and reports failures as
 * one-shot RequestError events. init or setParams must run before loadOrderDetails, which reads
 * the lateinit orderDetailsParameters.
 */
package com.telvinor.android.core.foodtracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.RxViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsResult
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FoodTrackerViewModel @Inject constructor(
        configRepository: ConfigRepository,
        private val orderDetailsRepository: OrderDetailsRepository
) : RxViewModel(configRepository) {

    val foodTrackerUrl: LiveData<String> = MutableLiveData()
    val orderDetails: LiveData<OrderDetailsResult> = MutableLiveData()
    val requestError: LiveData<RequestError> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = SingleLiveEvent()
    private var trackerUrl: String? = null
    private lateinit var orderDetailsParameters: OrderDetailsRequestParameters

    fun init(trackerUrl: String, orderDetailsParameters: OrderDetailsRequestParameters) {
        TakeawayLog.log("Initialize FoodTrackerViewModel")
        setParams(trackerUrl, orderDetailsParameters)
        if (trackerUrl.isNotEmpty()) {
            foodTrackerUrl.mutable().postValue(trackerUrl)
        } else {
            startTasks()
        }
    }

    internal fun setParams(trackerUrl: String, orderDetailsParameters: OrderDetailsRequestParameters) {
        this.trackerUrl = trackerUrl
        this.orderDetailsParameters = orderDetailsParameters
    }

    /**
     * launch is called without a receiver, so this view model acts as the CoroutineScope, and the
     * fetch runs in the scope's context.
     */
    private fun startTasks(): Job = launch {
        loadOrderDetails()
    }

    internal suspend fun loadOrderDetails() {
        TakeawayLog.log("Load order details")
        val response: RequestResponse<OrderDetailsResult>
        try {
            // Credentials are logged only as a true/false comparison, never by value.
            TakeawayLog.log("isUserLoggedIn: ${orderDetailsParameters.isUserLoggedIn}; username: ${orderDetailsParameters.userName}; credentials: ${orderDetailsParameters.credentials != ""}; email: ${orderDetailsParameters.email}; clientId: ${orderDetailsParameters.clientId}; countryCode: ${orderDetailsParameters.countryCode}; orderId: ${orderDetailsParameters.orderId}; siteCode: ${orderDetailsParameters.countrySiteCode}")
            response = getFromRepository(orderDetailsRepository, orderDetailsParameters)
        } catch (e: RequestError) {
            // A failed fetch posts only the error and returns early, so orderDetails and
            // foodTrackerUrl keep their previous values.
            requestError.mutable().postValue(e)
            return
        }

        try {
            // The emergency message is posted before the body and whether or not a body is
            // present.
            response.emergencyMessage?.let {
                emergencyMessage.mutable().postValue(it)
            }
            response.successBody?.let {
                orderDetails.mutable().postValue(it)
                // This is where an empty URL given to init gets replaced by the one from the
                // loaded order.
                foodTrackerUrl.mutable().postValue(it.foodTrackerUrl)
            }
        } catch (e: RequestError) {
            requestError.mutable().postValue(e)
        }
    }

    /**
     * Retry always refetches order details with the stored parameters, even when init was given a
     * non-empty URL.
     */
    fun retryLoadFoodTracker() {
        startTasks()
    }
}
