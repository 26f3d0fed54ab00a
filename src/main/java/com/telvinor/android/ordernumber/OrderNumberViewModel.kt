/*
 * Holds the order number and publishes it with a logo URL as one UI state, and records a screen
 * view for analytics. Callers must call setOrderNumber before loadInitialData.
 */
package com.telvinor.android.ordernumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import javax.inject.Inject

class OrderNumberViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Reading it before setOrderNumber throws UninitializedPropertyAccessException.
     */
    private lateinit var orderNumber: String
    val uiState: LiveData<OrderNumberUiModel> = MutableLiveData()

    fun setOrderNumber(orderNumber: String) {
        this.orderNumber = orderNumber
    }

    fun loadInitialData() {
        // postValue can be called from any thread; observers get the value later on the main
        // thread.
        uiState.mutable().postValue(OrderNumberUiModel(orderNumber, country.logoUrl))
        trackingManager.trackScreenName(analyticsScreenNameManager.orderNumber)
    }
}
