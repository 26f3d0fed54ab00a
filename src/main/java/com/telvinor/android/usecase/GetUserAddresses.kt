/*
 * Loads the current user's addresses for the configured country and passes them through
 * getDistinctUserAddresses before returning them. The country comes from config and the
 * credentials from the user repository. The request to the user info repository always uses the
 * ALWAYS cache policy, and the outcome is wrapped in a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.getDistinctUserAddresses
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetUserAddresses @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository
) : NoParamsResultUseCase<List<UserAddress>>() {

    override suspend fun execute(): Result<List<UserAddress>> {
        // A missing country ends the call early with an error, before the user or any repository
        // is read.
        val country = configRepository.country ?: return Result.Error("country is missing")
        val user = userRepository.user
        // Username-or-email and token are converted with toString, so a null value becomes the
        // text "null" instead of failing here.
        val parameters = UserInfoParameters(
            user.usernameOrEmail.toString(),
            user.token.toString(),
            country
        )
        val policy = CachePolicy(CachePolicy.Type.ALWAYS)

        val requestResponse = userInfoRepository.getAddresses(parameters, policy)
        // When the success body is null, the request error and its message, either of which may be
        // null, form the error result.
        return requestResponse.successBody?.let { addresses ->
            Result.Success(addresses.getDistinctUserAddresses())

        } ?: Result.Error(requestResponse.requestError?.message, requestResponse.requestError)
    }
}
