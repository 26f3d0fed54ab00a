/*
 * Fetches loyalty points for the configured country, the current user and the current language,
 * and wraps the outcome in a Result. It calls the repository only when a country is set and its
 * shop version is not NO_LOYALTY_SHOP. A skipped call becomes an error with request code 1. A
 * successful body is marked fresh unless the server answered 304.
 */
package com.telvinor.android.core.sidebar.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.country.LoyaltyShopVersion
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetLoyaltyPointsInfo @Inject constructor(
    val configRepository: ConfigRepository,
    private val languageRepository: LanguageRepository,
    private val loyaltyPointsRepository: LoyaltyPointsRepository,
    private val userRepository: UserRepository
) : NoParamsResultUseCase<LoyaltyPointsResult>() {

    override suspend fun execute(): Result<LoyaltyPointsResult> {
        val country = configRepository.country
        // If the country is null or has no loyalty shop, response is null and no request is made.
        val response = if (country != null && country.loyaltyShopVersion != LoyaltyShopVersion.NO_LOYALTY_SHOP) {
            val user = userRepository.user
            // A logged-out user sends a null username, but user.token is still passed.
            val username = if (user.isLoggedIn) {
                user.usernameOrEmail
            } else {
                null
            }
            val requestParameters = LoyaltyPointsRequestParameters(
                username,
                user.token,
                country,
                languageRepository.getCurrentLanguage()
            )

            loyaltyPointsRepository.get(requestParameters)
        } else {
            null
        }
        return when {
            // Reached whenever response is null, including the skipped case above.
            response == null -> Result.Error("Loyalty points does not exist", RequestError(1, "Could not fetch loyalty points"))
            response.successBody != null -> {
                // A 304 means the points were served unchanged
                response.successBody!!.isFreshCall = response.statusCode != HTTP_STATUS_CODE_304
                Result.Success(response.successBody!!)
            }
            else -> {
                // A response with no success body passes the repository's own requestError through
                // unchanged.
                Result.Error("Loyalty points result is not valid", response.requestError)
            }
        }
    }

    companion object {
        const val HTTP_STATUS_CODE_304 = 304
    }
}
