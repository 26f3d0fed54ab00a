/*
 * Collects the age restrictions that apply to a restaurant's current basket. It takes the stored
 * country, loads that country's menu rules for the restaurant, and matches each basket item's
 * selected size id and each selected choice id against those rules. A missing country or a failed
 * menu-rules request returns Result.Error and stops early. Otherwise only age restrictions are
 * kept, and each restriction id appears once, carrying its highest age.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Use case that returns a list of [ProductAgeRestrictionDomainModel].
 */
class GetAgeRestrictionsForBasket @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository,
    private val basketRepository: BasketRepository
) : ResultUseCase<GetAgeRestrictionsForBasket.Parameters, List<ProductAgeRestrictionDomainModel>>() {

    override suspend fun execute(parameters: Parameters): Result<List<ProductAgeRestrictionDomainModel>> {
        val country = countryRepository.getCountry()
            ?: return Result.Error("no country")

        // The country's ISO code and the restaurant id together select which menu rules are
        // loaded.
        val menuRulesParams = MenuRulesRequestParameters(country.isoCode, parameters.restaurantId)
        val policy = CachePolicy(CachePolicy.Type.ALWAYS)
        val menuRules: MenuRulesDomainModel
        try {
            // Only RequestError is turned into Result.Error here; any other exception escapes
            // execute unchanged.
            menuRules = menuRulesRepository.getMenuRules(menuRulesParams, policy)
        } catch (e: RequestError) {
            return Result.Error("Could not get menu rules", e)
        }

        val basket = basketRepository.getBasket(parameters.restaurantId)
        // Product rules are keyed by the selected size id, not by a product id.
        val productIds = basket.map { it.selectedSize.sizeid }
        val additionIds = basket
            .flatMap { it.selectedChoices }
            .map { it.choiceID }

        // An id with no entry in the rules map adds nothing because of orEmpty. The same id
        // appearing twice in the basket adds its rules twice, which the grouping below later
        // merges.
        val fromProductIds = productIds.flatMap { menuRules.productRules[it].orEmpty() }
        val fromAdditionIds = additionIds.flatMap { menuRules.additionRules[it].orEmpty() }
        // Rules of any other kind are dropped, so a rule entry that is not an age restriction
        // never reaches the result.
        val allRestrictions = (fromProductIds + fromAdditionIds).filterIsInstance<ProductAgeRestrictionDomainModel>()
        // Keep only the highest age per restriction id
        val filteredRestrictions = allRestrictions.groupBy { it.id }.mapNotNull { entry -> entry.value.maxByOrNull { it.age } }

        // For example, restrictions with the same id and ages 18 and 21 leave a single entry with
        // age 21. An empty basket gives an empty success list.
        return Result.Success(filteredRestrictions)
    }

    data class Parameters(val restaurantId: String)

}
