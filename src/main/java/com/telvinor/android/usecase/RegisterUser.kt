/*
 * Registers a new user. execute reads the country and current language from the config repository,
 * builds a registration request from the caller's email, password and name, and sends it through
 * the registration repository. A successful response is mapped to UserRegistrationData. A missing
 * country, a failed request or a null mapping result each return Result.Error instead.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.userregistration.UserRegistrationData
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.userregistration.UserRegistrationRepository
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.util.Result
import javax.inject.Inject

class RegisterUser @Inject constructor(
    private val userRegistrationRepository: UserRegistrationRepository,
    private val configRepository: ConfigRepository,
    private val mapper: UserRegistrationMapper
) :
    ResultUseCase<RegisterUser.Parameters, UserRegistrationData>() {
    data class Parameters(val email: String, val password: String, val name: String)

    override suspend fun execute(params: Parameters): Result<UserRegistrationData> {
        /**
         * Without a configured country no request is sent; this error uses code 1, which keeps it
         * apart from the code 0 mapping error below.
         */
        val country = configRepository.country ?: return Result.Error(
            "Could not fetch country",
            RequestError(1, "Could not fetch country")
        )
        val requestParameters =
            createUserRegistrationParameter(
                params,
                country,
                configRepository.currentLanguage.iso
            )

        return with(userRegistrationRepository.registerUser(requestParameters)) {
            // Only isSuccessful decides this branch, so a successful response with a null body
            // ends in the mapping error rather than the request error.
            if (isSuccessful) {
                val domainModel = successBody?.let(mapper::mapToDomain)
                domainModel?.let { Result.Success(it) }
                    ?: Result.Error(
                        "Cannot map data to domain",
                        RequestError(0, "Cannot map data to domain")
                    )
            } else
                Result.Error(requestError.toString(), requestError)
        }
    }

    private fun createUserRegistrationParameter(
        params: Parameters,
        appCountry: Country,
        language: String
    ): UserRegistrationRequestParameter {
        // Named arguments keep this mapping independent of the constructor's parameter order;
        // languageCode receives the iso value of the current language.
        return UserRegistrationRequestParameter(
            emailAddress = params.email,
            password = params.password,
            name = params.name,
            country = appCountry,
            languageCode = language
        )
    }
}
