/*
 * Asks the backend to resend an account verification email and turns the response into a domain
 * result. execute reads the country and current language from the config repository, packs them
 * with the address into a request parameter, sends it through the resend repository, and maps a
 * successful body with the mapper. Every failure it detects comes back as Result.Error rather than
 * being thrown.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.verifyaccount.model.ResendVerificationEmailData
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepository
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult
import com.telvinor.android.util.Result
import javax.inject.Inject

class ResendVerificationEmail @Inject constructor(
    private val resendVerificationEmailRepository: ResendVerificationEmailRepository,
    private val configRepository: ConfigRepository,
    private val mapper: ResendVerificationEmailMapper
) : ResultUseCase<String, ResendVerificationEmailData>() {

    override suspend fun execute(emailAddress: String): Result<ResendVerificationEmailData> {
        // Without a configured country no request is sent, and the call returns an error at once.
        val country = configRepository.country
            ?: return Result.Error("Could not fetch country", RequestError(1, "Could not fetch country"))
        val parameters = createVerifyAccountParameters(emailAddress, country, configRepository.currentLanguage.iso)

        val response = resendVerificationEmailRepository.resendVerificationEmail(parameters)
        // A successful response still ends as an error if its body is null or the mapper returns
        // null; that error carries the response's request error.
        return if (response.isSuccessful) {
            (response.successBody as ResendVerificationEmailRequestResult?)?.let { mapper.mapToDomain(it) }?.let { data ->
                Result.Success(data)
            } ?: Result.Error("Cannot map data to domain", response.requestError)
        } else {
            Result.Error(response.requestError.toString(), response.requestError)
        }
    }

    private fun createVerifyAccountParameters(email: String, country: Country, language: String): ResendVerificationEmailRequestParameter {
        return ResendVerificationEmailRequestParameter(email, country, language)
    }
}
