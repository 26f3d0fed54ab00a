/*
 * Signs a user in with a token from a social provider and turns the server's answer into a Result.
 * execute builds the request from the stored client id, the current country and the given token
 * and type, sends it through authenticationRepository, and passes a usable body on to
 * handleSocialLogin. handleSocialLogin picks an outcome from the social media id: a fixed error
 * string for the failure codes, or handleSuccess for the codes that lead to a signed-in user.
 * handleSuccess maps the data, updates the stored user, then saves personal details and addresses,
 * in that order.
 */
package com.telvinor.android.core.authentication

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.SocialLoginResponseCodes
import com.telvinor.android.repositories.authentication.result.SocialMedia
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.util.Result

import javax.inject.Inject

/**
 * Properties marked override are declared by the AuthenticationUseCase supertype, so this
 * constructor must supply them for it.
 */
class AuthenticateSocialUser @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val clientIdsRepository: ClientIdsRepository,
    override val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val mapper: UserLoginMapper,
    override val userInfoMapper: UserAddressMapper,
    override val userInfoRepository: UserInfoRepository,
    override val deliveryAddressRepository: DeliveryAddressRepository,
    override val deliveryAddressMapper: DeliveryAddressMapper,
    override val checkoutFormModeRepository: CheckoutFormModeRepository,
    override val personalDetailsRepository: PersonalDetailsRepository
) : AuthenticationUseCase<AuthenticateSocialUser.Parameters>() {

    override suspend fun execute(params: Parameters): Result<LoginResponse> {
        // Client id and country are read on each call, so the request always uses the values
        // current at that moment.
        val clientId = clientIdsRepository.clientId
        val country = countryRepository.currentCountry
        val requestParameter = UserLoginRequestParameter(clientId = clientId, country = country, socialToken = params.socialToken, socialType = params.socialType)
        val response = authenticationRepository.requestAuthentication(requestParameter)
        val loginData = response.successBody
        // Going on needs both a successful status and a non-null body; otherwise the status code
        // as text, the request error and any emergency message come back as an Error.
        return if (response.isSuccessful && loginData != null) {
            val socialMedia = loginData.socialMedia
            // A body without socialMedia cannot be mapped, so it becomes an Error whose
            // RequestError has code 0 instead of a success.
            socialMedia?.let {
                handleSocialLogin(
                    socialMedia,
                    params.socialType,
                    loginData,
                    response
                )
            } ?: Result.Error(
                "Cannot map data to domain",
                cause = RequestError(0, "Cannot map data to domain"),
                response.emergencyMessage
            )
        } else {
            Result.Error(
                response.statusCode.toString(),
                response.requestError,
                response.emergencyMessage
            )
        }
    }

    private suspend fun handleSocialLogin(
        socialMedia: SocialMedia,
        socialType: UserSocialType,
        loginData: UserLoginRequestResult,
        response: RequestResponse<UserLoginRequestResult>
    ): Result<LoginResponse> {
        // A missing socialMediaId returns the same Error as a failed response would, with status
        // code, request error and emergency message.
        val socialMediaId = socialMedia.socialMediaId
            ?: return Result.Error(response.statusCode.toString(), response.requestError, response.emergencyMessage)

        // Each listed code yields either a fixed error string or a success; for example
        // CREATED_CONNECTION reaches handleSuccess with the sct code social_created_connection,
        // and any code not listed falls to the else branch.
        return when (SocialLoginResponseCodes.getCode(socialMediaId)) {
            // These errors keep only the emergency message; the request error from the response is
            // not passed on.
            SocialLoginResponseCodes.MISSING_INFO -> Result.Error("3", emergencyMessage = response.emergencyMessage)
            SocialLoginResponseCodes.TOKEN_EXPIRED -> Result.Error("2", emergencyMessage = response.emergencyMessage)
            SocialLoginResponseCodes.COMMUNICATION_3RDPARTY,
            SocialLoginResponseCodes.TOKEN_INVALID,
            SocialLoginResponseCodes.FAILED_LOGIN_EXISTING_CONNECTION,
            SocialLoginResponseCodes.UNSUPPORTED_TYPE,
            SocialLoginResponseCodes.FAILED_CREATING_TAKEAWAY_ACCOUNT,
            SocialLoginResponseCodes.FAILED_CREATING_CONNECTION -> Result.Error("1", emergencyMessage = response.emergencyMessage)
            SocialLoginResponseCodes.CREATED_TAKEAWAY_ACCOUNT -> handleSuccess("social_created_account", loginData, socialType, response.emergencyMessage)
            SocialLoginResponseCodes.CREATED_CONNECTION -> handleSuccess("social_created_connection", loginData, socialType, response.emergencyMessage)
            // An existing connection passes no sct code, so mapToUserData receives null for it.
            SocialLoginResponseCodes.LOGIN_SUCCESS_EXISTING_CONNECTION -> handleSuccess(loginData = loginData, socialType = socialType, emergencyMessage = response.emergencyMessage)
            // This code is still treated as a success and hands the sct code 4 to the mapper.
            SocialLoginResponseCodes.NO_CONNECTION_TAKEAWAYACCOUNT_FOUND -> handleSuccess("4", loginData, socialType, response.emergencyMessage)
            else -> Result.Error(response.statusCode.toString(), response.requestError, response.emergencyMessage)
        }
    }

    /**
     * Returns only after every store step has finished; if one of them throws, the exception
     * leaves the use case and no Success is built.
     */
    private suspend fun handleSuccess(
        sctCode: String? = null,
        loginData: UserLoginRequestResult,
        socialType: UserSocialType,
        emergencyMessage: EmergencyMessage?
    ): Result.Success<LoginResponse.Data> {
        val loginResponse = mapper.mapToUserData(sctCode, loginData, socialType, emergencyMessage)
        userRepository.update(loginResponse.user)
        savePersonalDetails(loginResponse.user)
        // Addresses are read from the raw loginData rather than from the mapped response.
        saveAddresses(loginData)
        return Result.Success(loginResponse)
    }

    /**
     * Input to execute: the token issued by the social provider and the provider type it belongs
     * to.
     */
    data class Parameters(
        val socialToken: String,
        val socialType: UserSocialType
    )
}
