/*
 * Fetches menu rules for a restaurant in the current country, using a cache policy of type ALWAYS.
 * A thrown RequestError becomes an Error result carrying its message and the error itself.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetMenuRules @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetMenuRules.Parameters, MenuRulesDomainModel>() {

    /**
     * Only RequestError is caught; any other exception from the repository or from reading the
     * current country reaches the caller.
     */
    override suspend fun execute(params: Parameters): Result<MenuRulesDomainModel> = try {
        Result.Success(
            menuRulesRepository.getMenuRules(
                MenuRulesRequestParameters(
                    countryRepository.currentCountry.isoCode,
                    params.restaurantId
                ),
                CachePolicy(CachePolicy.Type.ALWAYS)
            )
        )
    } catch (error: RequestError) {
        Result.Error(
            error.message,
            error
        )
    }

    /**
     * Holds only the restaurant id; the country is read from the country repository at call time.
     */
    data class Parameters(
        val restaurantId: String
    )
}
