/*
 * Gives the domain layer the feature URLs by unwrapping the data source's response, and throws
 * when there is no success body.
 */
package com.telvinor.android.repositories.featureurls

import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import com.telvinor.android.repositories.service.RequestError
import javax.inject.Inject

class FeatureUrlsRepositoryImpl @Inject constructor(
    private val dataSource: FeatureUrlsDataSource
) : FeatureUrlsRepository {

    override suspend fun get(): FeatureUrls {
        val response = dataSource.request()
        val featureUrlsJson = response.successBody
        // The response's own error is thrown if present; otherwise, as after a -1 failure,
        // RequestError(500) is thrown.
        return featureUrlsJson ?: throw (response.requestError ?: RequestError(500))
    }
}
