package com.telvinor.android.core.legal

import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel implementation for legal information screen.
 * @param configRepository instance of ConfigRepository.
 * @param getLegalInfo instance of GetLegalInfo.
 */
class LegalViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getLegalInfo: GetLegalInfo,
    dispatchers: CoroutineContextProvider,
) : BaseViewModel(configRepository, dispatchers), ILegalViewModel {

    // region Variables

    override var initialized: Boolean = false
        get() = isInitialised

    /**
     * Backing flag for initialized; only init sets it, and loadLegalInfo leaves it unchanged.
     */
    private var isInitialised = false

    /**
     * Declared as a MutableLiveData, as required by the interface, so the last value is
     * delivered again to a recreated screen.
     */
    override val legalUrls: MutableLiveData<LegalUrls> = MutableLiveData()
    override val requestError: SingleLiveEvent<RequestError> = SingleLiveEvent()

    // endregion

    /**
     * Initialize legal view model.
     */
    override fun init() {
        // Set before the load starts, so initialized reads true even if the load later fails.
        isInitialised = true

        startTasks()
    }

    /**
     * Kick off tasks required to load legal data.
     */
    internal fun startTasks(): Job = launch {
        // Any exception from the use case is caught here, so a failed load never reaches the
        // coroutine scope.
        try {
            getLegalInfo.execute().let {
                if (it is Result.Success) {
                    legalUrls.postValue(it.value)
                } else if (it is Result.Error) {
                    // The cause is posted only when it is a RequestError; any other cause is
                    // posted as null.
                    requestError.postValue(it.cause as? RequestError)
                }
            }

        } catch (error: Throwable) {
            requestError()
        }
    }

    // region Legal info

    override fun loadLegalInfo() {
        // Each call starts a new job, and nothing cancels a load that is still running.
        startTasks()
    }

    // endregion
}
