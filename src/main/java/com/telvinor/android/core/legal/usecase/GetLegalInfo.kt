/*
 * Fetches the legal URLs for the configured country and language through the legal URLs
 * repository, with an ALWAYS cache policy, and wraps the response in a Result. A successful call
 * with a body yields Success. A successful call without a body yields Error carrying the
 * response's request error, and so does a failed call.
 */
package com.telvinor.android.core.legal.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.config.LegalUrlsParameters
import com.telvinor.android.repositories.config.LegalUrlsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Use case to retrieve legal info.
 * @property configRepository instance of ConfigRepository.
 * @property legalUrlsRepository instance of LegalUrlsRepository.
 */
class GetLegalInfo @Inject constructor(
    val configRepository: ConfigRepository,
    private val legalUrlsRepository: LegalUrlsRepository
) : NoParamsResultUseCase<LegalUrls>() {

    // region use case

    override suspend fun execute(): Result<LegalUrls> {
        // Country code and language ISO code are read from the config repository on every call.
        val params = LegalUrlsParameters(
            configRepository.country?.countryInternalCode.toString(),
            configRepository.currentLanguage.iso
        )

        val result = legalUrlsRepository.get(
            params,
            CachePolicy(CachePolicy.Type.ALWAYS)
        )

        val response = result.successBody
        return if (result.isSuccessful) {
            response?.let { Result.Success(response) }
                ?: Result.Error("No legal url returned by WS.", result.requestError)
        } else {
            // On failure, the status code as text becomes the error message.
            Result.Error(result.statusCode.toString(), result.requestError)
        }
    }

    // endregion
}
