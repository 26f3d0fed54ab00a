/*
 * Loads the feature URL list for the debug settings screen on a background coroutine with a time
 * limit, and exposes the loading flag, the list and an error event as LiveData. Each call to
 * loadFeatureUrls sets loading to true, waits up to TIMEOUT_MS for the use case, then posts either
 * the list or the error event, and finally sets loading back to false.
 */
package com.telvinor.android.core.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.GetFeatureUrls
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class DebugSettingsViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getFeatureUrls: GetFeatureUrls,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val featureUrlsIsLoading: LiveData<Boolean> = MutableLiveData()
    val featureUrlsRequestError: LiveData<Unit> = SingleLiveEvent()
    val featureUrls: LiveData<List<FeatureUrls.FeatureUrl>> = MutableLiveData()

    companion object {
        const val TIMEOUT_MS = 5000L
    }

    fun loadFeatureUrls() {
        launch(Dispatchers.Default) {
            // The coroutine runs on Dispatchers.Default, so values go out through postValue, which
            // may be called off the main thread.
            featureUrlsIsLoading.mutable().postValue(true)

            // Null when the request did not finish within TIMEOUT_MS
            val response = withTimeoutOrNull(TIMEOUT_MS) {
                getFeatureUrls.execute()
            }

            // Both a timeout (null response) and a response without a success value fall through
            // the elvis to the error event, so the list is left unchanged in those cases.
            response?.let { it.successValue() }?.let {
                featureUrls.mutable().postValue(it.list)
            } ?: featureUrlsRequestError()

            // The flag is cleared after either branch, so observers see true then false around
            // each load.
            featureUrlsIsLoading.mutable().postValue(false)
        }
    }
}
