/*
 * Fetches the impressum from the repository with the given parameters and returns Success with the
 * response body, or an Error with a fixed message and the request error when no body came back.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.impressum.ImpressumRepository
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetImpressum @Inject constructor(
    private val impressumRepository: ImpressumRepository
) : ResultUseCase<ImpressumRequestParameters, ImpressumDomainModel>() {
    override suspend fun execute(params: ImpressumRequestParameters): Result<ImpressumDomainModel> {
        val response = impressumRepository.get(params)

        // A null successBody takes the Error branch, even when requestError is also null.
        return response.successBody?.let {
            Result.Success(response.successBody!!)
        } ?: Result.Error(
            "No impressum returned by WS.",
            response.requestError
        )
    }
}
