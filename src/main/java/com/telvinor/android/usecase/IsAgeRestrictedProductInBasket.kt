/*
 * Reports whether any product in a restaurant's basket carries an age-restriction rule. It
 * resolves the country, fetches that country's and restaurant's menu rules with the ALWAYS cache
 * policy, loads the basket, then checks each product against the rules keyed by its size and by
 * its selected choices.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsAgeRestrictedProductInBasket @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository,
    private val basketRepository: BasketRepository
) : ResultUseCase<IsAgeRestrictedProductInBasket.Parameters, Boolean>() {

    override suspend fun execute(parameters: Parameters): Result<Boolean> {
        // A missing country ends the call with an error before any menu rules or basket are
        // fetched.
        val country = countryRepository.getCountry() ?: return Result.Error("no country")
        val menuRulesParameters = MenuRulesRequestParameters(country.isoCode, parameters.restaurantId)

        val menuRules = menuRulesRepository.getMenuRules(menuRulesParameters, CachePolicy(CachePolicy.Type.ALWAYS))
        val basket = basketRepository.getBasket(parameters.restaurantId)

        // The any call stops at the first restricted product, and an empty basket yields false.
        val containsAgeRestrictedProduct = basket.any { product ->
            isProductAgeRestricted(menuRules, product)
        }

        return Result.Success(containsAgeRestrictedProduct)
    }

    /**
     * Collects rules from the product's size id and from each selected choice id. Absent keys give
     * empty lists, so null choices or unknown ids add nothing. Example: a size with no rules plus
     * one choice whose list holds an age restriction gives true.
     */
    private fun isProductAgeRestricted(
        allMenuRules: MenuRulesDomainModel,
        product: Product
    ): Boolean {
        val choices = product.selectedChoices?.map { it.choiceID }
        val additionRules = choices.orEmpty().flatMap { choiceId ->
            allMenuRules.additionRules[choiceId].orEmpty()
        }

        val productRules = allMenuRules.productRules[product.selectedSize.sizeid].orEmpty()
        val set = productRules + additionRules

        return set.filterIsInstance<ProductAgeRestrictionDomainModel>().isNotEmpty()
    }

    data class Parameters(
        val restaurantId: String
    )
}
