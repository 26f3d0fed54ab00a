/*
 * Requests the allowance overview for the current user and turns it into a domain model. The
 * request uses the user, current country and client id held by their repositories. A successful
 * response with a body goes through the mapper; a failed response, or a body that cannot be
 * mapped, becomes an error result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.allowanceoverview.AllowanceParameters
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewItemsDomainModel
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetAllowance @Inject constructor(
    private val allowanceOverviewRepository: AllowanceOverviewRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val mapper: AllowanceOverviewMapper
) : ResultUseCase<String, AllowanceOverviewItemsDomainModel>() {

    override suspend fun execute(parameters: String): Result<AllowanceOverviewItemsDomainModel> {
        // The request parameters are read from the repositories at call time, not taken from the
        // caller's argument.
        val allowanceParameters = AllowanceParameters(
            userRepository.user,
            countryRepository.currentCountry,
            clientIdsRepository.clientId
        )
        val response = allowanceOverviewRepository.requestAllowance(allowanceParameters)

        // Both the success flag and a non-null body are needed; a successful response without a
        // body takes the error branch below.
        if (response.isSuccessful && null != response.successBody) {
            val allowance = response.successBody?.let { mapper.mapToDomain(it) }
            // A null from the mapper is treated as a mapping failure, not as an empty allowance.
            return if (null != allowance) {
                Result.Success(allowance)
            } else {
                // A mapping failure is reported with request error code 0, and the same text is
                // used as both the message and the error text.
                Result.Error(
                    "Cannot map data to domain",
                    RequestError(
                        0,
                        "Cannot map data to domain"
                    )
                )
            }
        } else {
            // The message is the string form of the response's request error, and that error is
            // also passed on unchanged.
            return Result.Error(response.requestError.toString(), response.requestError)
        }
    }
}
