/*
 * Decides whether a single product is age restricted at a restaurant, using the current country
 * and that restaurant's menu rules fetched with the ALWAYS cache policy. Rules are looked up by
 * the product's size id and by each selected choice id, and any age-restriction rule among them
 * gives true.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsProductAgeRestricted @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<IsProductAgeRestricted.Parameters, Boolean>() {

    override suspend fun execute(parameters: Parameters): Result<Boolean> {

        // The try covers reading the current country as well as the rules fetch, so a RequestError
        // from either ends in false, while any other exception is not caught here.
        val menuRules = try {
            val menuRulesParameters =
                MenuRulesRequestParameters(
                    countryRepository.currentCountry.isoCode,
                    parameters.restaurantId
                )
            menuRulesRepository.getMenuRules(
                menuRulesParameters,
                CachePolicy(CachePolicy.Type.ALWAYS)
            )
        } catch (e: RequestError) {
            // Without menu rules the product is treated as not age restricted
            return Result.Success(false)
        }

        val choices = parameters.product.selectedChoices?.map { it.choiceID }
        val additionRules =
            choices.orEmpty().flatMap { choiceId -> menuRules.additionRules[choiceId].orEmpty() }
        // Absent map keys give empty lists, so a product whose size and choices have no rules is
        // reported as unrestricted.
        val productRules = menuRules.productRules[parameters.product.selectedSize.sizeid].orEmpty()
        val set = productRules + additionRules

        val productAgeRestricted =
            set.any { it is ProductAgeRestrictionDomainModel }
        return Result.Success(productAgeRestricted)
    }

    data class Parameters(val restaurantId: String, val product: Product)
}
