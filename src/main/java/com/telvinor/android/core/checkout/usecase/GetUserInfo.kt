/*
 * Fetches the signed-in user's account information for checkout. It reads the selected country
 * from the config repository and the current user from the user repository. It then builds request
 * parameters from the user's name-or-email and token plus the country's internal code and
 * sitecode, and maps the repository response onto a Result.
 */
package com.telvinor.android.core.checkout.usecase

import com.telvinor.android.base.BaseUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.datasources.UserInfoResponse
import com.telvinor.android.util.Result

class GetUserInfo(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository
) : BaseUseCase<Void, UserInfoResponse>() {

    override suspend fun execute(params: Void?): Result<UserInfoResponse> {
        val country = configRepository.country.value
        val user = userRepository.user

        // Without a selected country no request is sent, and the use case returns an error
        // instead.
        if (country == null) {
            return Result.Error("Country is empty")
        }

        val userInfoParameters = UserInfoParameters(
            user.usernameOrEmail.toString(),
            user.token.toString(),
            country.countryInternalCode,
            country.sitecode
        )

        val response = userInfoRepository.get(userInfoParameters)

        // A failed response becomes an Error carrying the request error's message and the error
        // itself; both are null when requestError is null.
        return if (response.isSuccessful) {
            Result.Success(response.successBody!!)
        } else {
            Result.Error(
                response.requestError?.message,
                response.requestError
            )
        }
    }
}
