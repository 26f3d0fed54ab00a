/*
 * Works out which age restrictions apply to the current basket of one restaurant. It reads the
 * selected country, loads that restaurant's menu rules and reads the basket, then looks up the
 * rules for each product size and each chosen addition. Only age restriction rules are kept,
 * reduced to one per restriction id, and returned as a success result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetAgeRestrictionsForProductsInBasket @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository,
    private val basketRepository: BasketRepository
) : ResultUseCase<GetAgeRestrictionsForProductsInBasket.Parameters, List<ProductAgeRestrictionDomainModel>>() {

    override suspend fun execute(parameters: Parameters): Result<List<ProductAgeRestrictionDomainModel>> {

        // Without a country the use case returns an error before the menu rules or the basket are
        // read.
        val country = countryRepository.getCountry()
            ?: return Result.Error("no country")

        val menuRulesParameters = MenuRulesRequestParameters(country.isoCode, parameters.restaurantId)

        // The menu rules are requested with CachePolicy type ALWAYS, for the country code and
        // restaurant id built above.
        val menuRules = menuRulesRepository.getMenuRules(menuRulesParameters, CachePolicy(CachePolicy.Type.ALWAYS))

        val basketProducts = basketRepository.getBasket(parameters.restaurantId)

        // Each product is keyed by the id of its selected size, so two basket lines with the same
        // size give that key twice.
        val productIds = basketProducts.map {
            it.selectedSize.sizeid
        }

        val additionIds = basketProducts
            .flatMap { it.selectedChoices }
            .map { it.choiceID }

        // Ids with no entry in the rule maps are dropped by mapNotNull, and each remaining list of
        // rules is flattened into one list.
        val foundProductRules = productIds.mapNotNull { menuRules.productRules[it] }.flatten()
        val foundAdditionRules = additionIds.mapNotNull { menuRules.additionRules[it] }.flatten()

        val rulesToUse = foundProductRules + foundAdditionRules

        // Keep only the highest age restriction per restriction id
        val result = rulesToUse
            .filterIsInstance<ProductAgeRestrictionDomainModel>()
            .groupBy {
                it.id
            }
            .map {
                // For example, two rules with the same id and ages 16 and 18 become the single
                // rule with age 18.
                it.value.maxBy {
                    it.age
                }
            }
            .filterNotNull()

        // An empty basket, or one with no matching rules, still gives a success with an empty
        // list.
        return Result.Success(result)
    }

    data class Parameters(val restaurantId: String)
}
