/*
 * Authenticates a user by building a login request from the caller's email, password, verification
 * code and social type, plus the stored client id and current country, and sending it through the
 * authentication repository. A successful response with two-factor data becomes a two-factor
 * result. Any other successful response is mapped to user data, which is saved in the user
 * repository and then returned. A failed or empty response becomes an error carrying the status
 * code, request error and emergency message.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Use case to authenticate a user with email and password.
 */
internal class AuthenticateUser @Inject constructor(
        private val authenticationRepository: AuthenticationRepository,
        private val clientIdsRepository: ClientIdsRepository,
        private val countryRepository: CountryRepository,
        private val userRepository: UserRepository,
        private val mapper: UserLoginMapper
) : ResultUseCase<AuthenticateUser.Parameters, LoginResponse>() {

    override suspend fun execute(params: Parameters): Result<LoginResponse> {
        // The client id and country are read from their repositories on each call, so the request
        // always uses their current values.
        val userLoginRequestParameter = UserLoginRequestParameter(clientId = clientIdsRepository.clientId,
            email = params.email,
            country = countryRepository.currentCountry,
            password = params.password,
            twoFactorAuthenticationVerificationCode = params.verificationCode,
            userSocialLoginType = params.socialType)

        val result: RequestResponse<UserLoginRequestResult> = authenticationRepository.requestAuthentication(userLoginRequestParameter)

        val userLoginRequestResult = result.successBody

        // Both checks are needed: a successful status with a null body still falls through to the
        // error branch.
        return if (result.isSuccessful && userLoginRequestResult != null) {
            when {
                // Two-factor data takes precedence: when it is present, no user data is mapped and
                // the user repository is not updated.
                userLoginRequestResult.twoFactorAuthentication != null -> handleTwoFactorAuthenticationResult(userLoginRequestResult)

                else -> {
                    val userData = mapper.mapToUserData(
                        userLoginRequestResult = userLoginRequestResult,
                        socialType = params.socialType,
                        emergencyMessage = result.emergencyMessage)
                    // The user is stored before success is returned, so the repository already
                    // holds the user that the caller receives.
                    userRepository.update(userData.user)
                    return Result.Success(userData)
                }
            }

        } else {
            // The numeric status code becomes the error code as text; for example, 401 becomes
            // "401".
            Result.Error(result.statusCode.toString(), result.requestError, result.emergencyMessage)
        }
    }

    private fun handleTwoFactorAuthenticationResult(userLoginRequestResult: UserLoginRequestResult): Result<LoginResponse> {
        val twoFactorAuthenticationData = mapper.mapToTwoFactorAuthenticationData(userLoginRequestResult)

        return if (twoFactorAuthenticationData != null) {
            Result.Success(twoFactorAuthenticationData)
        } else {
            // If the mapper returns null for the two-factor data, the caller gets an error whose
            // RequestError code is 0.
            Result.Error("Cannot map data to domain", RequestError(0, "Cannot map data to domain"))
        }

    }

    /**
     * The verification code defaults to an empty string rather than null, and the social type
     * defaults to NotSocial, so a plain email login needs only an email and a password.
     */
    data class Parameters(
            val email: String,
            val password: String,
            val verificationCode: String? = "",
            val socialType: UserSocialType = UserSocialType.NotSocial)
}
