/*
 * Logs a user in by building a login request from the caller's credentials plus the stored client
 * id and current country, sending it through the authentication repository and turning the reply
 * into a Result. When the reply carries two-factor data, only that data is returned, so the caller
 * can come back with a verification code. Otherwise the reply is mapped to user data, and the
 * inherited helpers save addresses and personal details before the user record is updated and the
 * data returned. A failed or bodiless reply becomes an error carrying the status code, request
 * error and emergency message.
 */
package com.telvinor.android.core.authentication

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper
import com.telvinor.android.util.Result

import javax.inject.Inject

class AuthenticateUser @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val clientIdsRepository: ClientIdsRepository,
    override val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    override val userInfoRepository: UserInfoRepository,
    override val deliveryAddressRepository: DeliveryAddressRepository,
    override val deliveryAddressMapper: DeliveryAddressMapper,
    override val checkoutFormModeRepository: CheckoutFormModeRepository,
    override val personalDetailsRepository: PersonalDetailsRepository,
    private val userLoginMapper: UserLoginMapper,
    override val userInfoMapper: UserAddressMapper
) : AuthenticationUseCase<AuthenticateUser.Parameters>() {

    /**
     * The call counts as a success only if the service reports success and the body is non-null. A
     * successful status with an empty body still falls through to the error branch, which carries
     * the status code.
     */
    override suspend fun execute(params: Parameters): Result<LoginResponse> {
        val userLoginRequestParameter = UserLoginRequestParameter(
            clientId = clientIdsRepository.clientId,
            userName = params.email,
            country = countryRepository.currentCountry,
            password = params.password,
            socialType = params.socialType,
            twoFactorAuthenticationCode = params.verificationCode
        )
        val serviceResult = authenticationRepository.requestAuthentication(
            userLoginRequestParameter
        )
        val loginRequestResult = serviceResult.successBody
        return if (serviceResult.isSuccessful && loginRequestResult != null) {
            // The two-factor check runs before anything is mapped or saved, so a first-step reply
            // leaves addresses, personal details and the stored user untouched.
            if (loginRequestResult.twoFactorAuthentication != null) {
                handleTwoFactorAuthenticationResult(loginRequestResult)
            } else {
                val userData =
                    userLoginMapper.mapToUserData(
                        data = loginRequestResult,
                        socialType = params.socialType,
                        emergencyMessage = serviceResult.emergencyMessage
                    )
                // Addresses are taken from the raw service result, while personal details and the
                // repository update use the mapped user.
                saveAddresses(loginRequestResult)
                savePersonalDetails(userData.user)
                userRepository.update(userData.user)
                Result.Success(userData)
            }
        } else {
            Result.Error(
                serviceResult.statusCode.toString(),
                serviceResult.requestError,
                serviceResult.emergencyMessage
            )
        }
    }

    /**
     * The mapper can return null for a two-factor reply. That case becomes an error with the fixed
     * message and a request error whose code is 0, rather than a success.
     */
    private fun handleTwoFactorAuthenticationResult(
        result: UserLoginRequestResult
    ): Result<LoginResponse> {
        val twoFactorAuthenticationData =
            userLoginMapper.mapToTwoFactorAuthenticationData(result)
        return if (twoFactorAuthenticationData != null) {
            Result.Success(twoFactorAuthenticationData)
        } else {
            Result.Error(
                ERROR_MESSAGE,
                RequestError(0, ERROR_MESSAGE)
            )
        }
    }

    /**
     * verificationCode defaults to an empty string, not null, and both it and socialType are
     * passed unchanged into the request. socialType is also handed to the mapper when the user
     * data is built.
     */
    data class Parameters(
        val email: String,
        val password: String,
        val verificationCode: String? = "",
        val socialType: UserSocialType = UserSocialType.EMAIL
    )

    companion object {
        private const val ERROR_MESSAGE = "Cannot map data to domain"
    }
}
