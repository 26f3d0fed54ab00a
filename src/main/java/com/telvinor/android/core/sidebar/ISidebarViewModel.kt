/*
 * Declares the sidebar view model's contract: observable loading flag, request error and feature
 * URL list, plus an init call and a suspending loader.
 */
package com.telvinor.android.core.sidebar

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.featureurls.FeatureUrlsResult
import com.telvinor.android.repositories.service.RequestError

interface ISidebarViewModel {
    val isLoading: LiveData<Boolean>
    val requestError: LiveData<RequestError>
    val featureUrls: LiveData<List<FeatureUrlsResult.FeatureUrl>>
    fun init()
    suspend fun loadFeatureUrls()
}
