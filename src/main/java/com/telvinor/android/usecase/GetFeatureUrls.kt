/*
 * Fetches the feature URLs from the repository with no parameters and reports a request failure as
 * an error result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetFeatureUrls @Inject constructor(
    private val featureUrlsRepository: FeatureUrlsRepository
) : NoParamsResultUseCase<FeatureUrls>() {

    override suspend fun execute(): Result<FeatureUrls> =
        try {
            Result.Success(featureUrlsRepository.get())
        } catch (e: RequestError) {
            Result.Error(e.message)
        }
}
