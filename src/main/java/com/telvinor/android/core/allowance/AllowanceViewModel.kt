/*
 * Loads the allowance overview through the GetAllowance use case and exposes the outcome as three
 * LiveData streams: the data, a loading flag and an error flag. loadAllowanceOverview is the entry
 * point; it resets both flags at once, then starts loadData in a coroutine, which posts its
 * results back with postValue.
 */
package com.telvinor.android.core.allowance

import androidx.lifecycle.MutableLiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.allowance.result.AllowanceOverviewItems
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetAllowance
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllowanceViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getAllowance: GetAllowance
) : BaseViewModel(configRepository, dispatchers) {

    val allowanceData = MutableLiveData<AllowanceOverviewItems?>()
    val isLoading = MutableLiveData<Boolean>()
    val isLoadingError = MutableLiveData<Boolean>()
    fun loadAllowanceOverview() {
        // setValue takes effect immediately and must run on the main thread, unlike the later
        // postValue calls, so the reset is visible before any result arrives.
        isLoading.value = true
        isLoadingError.value = false
        launch { loadData() }
    }

    suspend fun loadData() {
        launch {
            val result = getAllowance.execute("")

            isLoading.mutable().postValue(false)

            when (result) {
                is Result.Success -> updateData(result.value)
                is Result.Error -> updateErrorState()
            }
        }
    }

    private fun updateErrorState() {
        isLoadingError.mutable().postValue(true)
        isLoading.mutable().postValue(false)
    }

    private fun updateData(allowanceData: AllowanceOverviewItems) {
        isLoadingError.mutable().postValue(false)
        isLoading.mutable().postValue(false)
        this.allowanceData.postValue(allowanceData)
    }
}
