/*
 * Returns the full allowance for a restaurant only when a stored selection exists, the country is
 * known and the user is logged in. The stored selection supplies only the id; the allowance itself
 * comes from user info, fetched with the user's credentials and country. Every failed step falls
 * through to "No Allowance selected", except a missing country, which returns its own error.
 */
package com.telvinor.android.core.allowance.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetSelectedAllowance @Inject constructor(
    private val allowanceRepository: AllowanceRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetSelectedAllowance.Parameters, Allowance>() {

    override suspend fun execute(params: Parameters): Result<Allowance> {
        val selection = allowanceRepository.getSelectedAllowance(params.restaurantId)
        selection?.let {
            val user = userRepository.user

            // The country check runs before the login check, so a logged-out user with no country
            // gets "Country is missing" rather than "No Allowance selected".
            val country =
                countryRepository.country
                    ?: return Result.Error("Country is missing")

            if (user.isLoggedIn) {
                val response = userInfoRepository.getAllowance(
                    UserInfoParameters(
                        user.usernameOrEmail.toString(),
                        user.token.toString(),
                        country
                    ),
                    CachePolicy(CachePolicy.Type.ALWAYS)
                )

                // The fetched allowance only counts if it is the one stored as selected
                response.successBody?.let {
                    // Both conditions must hold: a fetched id that matches a stored selection
                    // whose isSelected is false still ends in the error below.
                    if (it.id == selection.allowanceId &&
                        selection.isSelected
                    ) {
                        return Result.Success(value = it)
                    }
                }
            }
        }
        return Result.Error("No Allowance selected")
    }

    data class Parameters(
        val restaurantId: String
    )
}
