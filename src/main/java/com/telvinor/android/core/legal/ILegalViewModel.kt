package com.telvinor.android.core.legal

import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent

/**
 * ViewModel contract for legal information screen.
 */
interface ILegalViewModel {

    /**
     * Load legal info.
     */
    fun loadLegalInfo()

    /**
     * Starts the first load and marks the view model as initialized.
     */
    fun init()

    /**
     * Lets callers tell whether init has already run, so the first load is not started twice.
     */
    var initialized: Boolean

    /**
     * [MutableLiveData] for legal urls.
     */
    val legalUrls: MutableLiveData<LegalUrls>

    /**
     * [SingleLiveEvent] for request errors.
     */
    val requestError: SingleLiveEvent<RequestError>
}
