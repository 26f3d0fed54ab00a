/*
 * Logs a user in through a social account. It builds a login request from the stored client id,
 * the current country and the caller's social token and type, then sends it through the
 * authentication repository. A successful response that has a social media block is routed by its
 * code. Some codes lead to a success, which maps the login data, stores the user in the user
 * repository and returns Success. The rest lead to an Error with a short message string. Every
 * Error path carries the response's emergency message.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.SocialLoginResponseCodes
import com.telvinor.android.repositories.authentication.result.SocialMedia
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.util.Result

import javax.inject.Inject

class AuthenticateSocialUser @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val mapper: UserLoginMapper
) : ResultUseCase<AuthenticateSocialUser.Parameters, LoginResponse>() {

    /**
     * The client id and country are read on each call, so the request uses whatever those
     * repositories hold at that moment.
     */
    override suspend fun execute(params: Parameters): Result<LoginResponse> {
        val clientId = clientIdsRepository.clientId
        val currentCountry = countryRepository.currentCountry

        val request = UserLoginRequestParameter(
            clientId = clientId,
            country = currentCountry,
            socialToken = params.socialToken,
            socialType = params.socialType)

        val requestResponse = authenticationRepository.requestAuthentication(request)
        val loginData = requestResponse.successBody

        return when {
            // A success flag and a non-null body are both required. A successful response with no
            // body falls to the status-code error below.
            requestResponse.isSuccessful && loginData != null -> {
                val socialAccount = loginData.socialMedia
                when {
                    socialAccount != null -> {
                        handleSocialLogin(socialAccount, params.socialType, loginData, requestResponse)
                    }
                    else -> Result.Error(message = "Cannot map data to domain",
                        error = RequestError(0, "Cannot map data to domain"),
                        emergencyMessage = requestResponse.emergencyMessage)
                }
            }
            else -> Result.Error(
                message = requestResponse.statusCode.toString(),
                error = requestResponse.requestError,
                emergencyMessage = requestResponse.emergencyMessage
            )
        }
    }

    private fun handleSocialLogin(
        socialAccount: SocialMedia,
        socialType: UserSocialType,
        loginData: UserLoginRequestResult,
        requestResponse: RequestResponse<UserLoginRequestResult>
    ): Result<LoginResponse> {
        // A null socialMediaId skips the code lookup and falls through to the generic error at the
        // end.
        socialAccount.socialMediaId?.let { id ->
            val responseCode = SocialLoginResponseCodes.getCode(id)
            if (responseCode != null) {
                when (responseCode) {
                    SocialLoginResponseCodes.CREATED_TAKEAWAY_ACCOUNT -> {
                        // The message strings passed here reach the mapper, which builds the
                        // LoginResponse data from them.
                        return handleSuccess("social_created_account",
                            loginData, socialType, requestResponse.emergencyMessage)
                    }
                    SocialLoginResponseCodes.CREATED_CONNECTION -> {
                        return handleSuccess("social_created_connection",
                            loginData, socialType, requestResponse.emergencyMessage)
                    }
                    SocialLoginResponseCodes.LOGIN_SUCCESS_EXISTING_CONNECTION -> {
                        // A login through an existing connection passes no message.
                        return handleSuccess(null,
                            loginData, socialType, requestResponse.emergencyMessage)
                    }
                    SocialLoginResponseCodes.NO_CONNECTION_TAKEAWAYACCOUNT_FOUND -> {
                        // This code is handled as a success, not an error, so the user data is
                        // still mapped and stored.
                        return handleSuccess("4",
                            loginData, socialType, requestResponse.emergencyMessage)
                    }
                    // Six different failure codes collapse into one Error with message "1", so
                    // callers cannot tell them apart from the result. None of these code-specific
                    // errors sets an error object.
                    SocialLoginResponseCodes.UNSUPPORTED_TYPE,
                    SocialLoginResponseCodes.TOKEN_INVALID,
                    SocialLoginResponseCodes.COMMUNICATION_3RDPARTY,
                    SocialLoginResponseCodes.FAILED_CREATING_CONNECTION,
                    SocialLoginResponseCodes.FAILED_LOGIN_EXISTING_CONNECTION,
                    SocialLoginResponseCodes.FAILED_CREATING_TAKEAWAY_ACCOUNT -> {
                        return Result.Error(
                            message = "1",
                            emergencyMessage = requestResponse.emergencyMessage
                        )
                    }
                    SocialLoginResponseCodes.TOKEN_EXPIRED -> {
                        return Result.Error(
                            message = "2",
                            emergencyMessage = requestResponse.emergencyMessage
                        )
                    }
                    SocialLoginResponseCodes.MISSING_INFO -> {
                        return Result.Error(
                            message = "3",
                            emergencyMessage = requestResponse.emergencyMessage
                        )
                    }
                }
            }
        }

        // This line is reached when the id is null or no code is found for it. It builds the same
        // status-code error as execute's failure branch.
        return Result.Error(
            message = requestResponse.statusCode.toString(),
            error = requestResponse.requestError,
            emergencyMessage = requestResponse.emergencyMessage)
    }

    /**
     * On every success path the user is written to userRepository before Success is returned.
     * Nothing here catches exceptions, so a throw from the mapper or from update propagates out of
     * execute.
     */
    private fun handleSuccess(message: String? = null,
        loginData: UserLoginRequestResult, socialType: UserSocialType, emergencyMessage: EmergencyMessage?
    ): Result.Success<LoginResponse.Data> {
        val result = mapper.mapToUserData(message, loginData, socialType, emergencyMessage)
        userRepository.update(result.user)
        return Result.Success(result)
    }

    /**
     * socialToken goes into the request unchanged. socialType goes into the request and, on
     * success, also to the mapper.
     */
    data class Parameters(val socialToken: String, val socialType: UserSocialType)
}
