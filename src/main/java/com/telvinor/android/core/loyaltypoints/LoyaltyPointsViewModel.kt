/*
 * Loads loyalty points through the use case inside a launched coroutine and splits the outcome
 * into two observable streams, one for the points and one for errors.
 */
package com.telvinor.android.core.loyaltypoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result

import javax.inject.Inject

import kotlinx.coroutines.launch

class LoyaltyPointsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getLoyaltyPointsInfo: GetLoyaltyPointsInfo
) : BaseViewModel(
    configRepository = configRepository,
    dispatchers = dispatchers
) {

    /**
     * Exposed as read-only LiveData; the view model writes through mutable() with postValue, which
     * LiveData accepts from any thread.
     */
    val loyaltyPoints: LiveData<LoyaltyPointsResult> = MutableLiveData()
    val loyaltyPointsError: LiveData<RequestError> = MutableLiveData()

    fun loadLoyaltyPoints() {
        launch {
            when (val result = getLoyaltyPointsInfo.execute()) {
                is Result.Success -> loyaltyPoints.mutable().postValue(result.value)
                is Result.Error -> loyaltyPointsError.mutable().postValue(result.cause as? RequestError)
            }
        }
    }
}
