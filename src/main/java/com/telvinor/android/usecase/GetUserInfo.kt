/*
 * Fetches the current user's info response and lets the caller choose between cached and refreshed
 * data. A configured country and a logged-in user are checked before the request parameters are
 * built. The repository response is then mapped to a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.userinfo.datasources.UserInfoResponse
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetUserInfo @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository
) : ResultUseCase<Boolean, UserInfoResponse>() {

    override suspend fun execute(shouldUseCache: Boolean): Result<UserInfoResponse> {
        val country = configRepository.country
            ?: return Result.Error("Country is empty")
        val user = userRepository.user
        // Logged-out users get ERROR_NOT_LOGGED_IN, a fixed string callers can compare against,
        // and no repository call is made.
        if (!user.isLoggedIn) {
            return Result.Error(ERROR_NOT_LOGGED_IN)
        }
        // true selects the ALWAYS policy and false selects REFRESH. For example, execute(false)
        // queries the repository with REFRESH.
        val policy = if (shouldUseCache) CachePolicy(CachePolicy.Type.ALWAYS) else CachePolicy(CachePolicy.Type.REFRESH)
        val userInfoParameters = UserInfoParameters(user.usernameOrEmail.toString(), user.token.toString(), country)
        val response = userInfoRepository.get(userInfoParameters, policy)
        // A present success body becomes Success. Otherwise the request error and its message,
        // which may be null, form the Error.
        return response.successBody?.let { Result.Success(it) } ?: Result.Error(response.requestError?.message, response.requestError)
    }

    companion object {
        const val ERROR_NOT_LOGGED_IN = "not_logged_in"
    }
}
