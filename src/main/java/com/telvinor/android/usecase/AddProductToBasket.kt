/*
 * Adds a product to one restaurant's stored basket, optionally after checking the menu's
 * age-restriction rules. `execute` needs a selected country, and its ISO code is the menu
 * identifier for the rule lookup. Unless `skipRules` is set, `checkMenuRules` may return an error,
 * which stops the add. Otherwise the basket is loaded, the product is appended `quantity` times,
 * and the basket is saved back.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.throwable.ConsentRequiredError
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class AddProductToBasket @Inject constructor(
    private val basketRepository: BasketRepository,
    private val menuRulesRepository: MenuRulesRepository,
    private val countryRepository: CountryRepository
) : CompletableUseCase<AddProductToBasket.Parameters>() {

    data class Parameters(
        val restaurantId: String,
        val product: Product,
        val quantity: Int = 1,
        val skipRules: Boolean = false
    )

    override suspend fun execute(params: Parameters): CompletableResult = with(params) {
        /**
         * Without a selected country, no rules are checked and the basket is left untouched.
         */
        val countryIso =
            countryRepository.country?.isoCode ?: return CompletableResult.Error(NoCountrySelectedException())

        if (!skipRules) {
            // A non-null error ends `execute` early, so the basket is not changed.
            checkMenuRules(restaurantId, countryIso, product)?.run { return this }
        }

        basketRepository.getBasket(restaurantId).apply {
            // A `quantity` of zero or less adds nothing, but the unchanged basket is still saved
            // back.
            repeat(quantity) { addProduct(product) }
        }.also {
            basketRepository.setBasket(restaurantId, it)
        }

        return CompletableResult.Completed
    }

    private suspend fun checkMenuRules(
        restaurantId: String,
        menuIdentifier: String,
        product: Product
    ): CompletableResult.Error? {
        val params = MenuRulesRequestParameters(menuIdentifier, restaurantId)
        val model = try {
            menuRulesRepository.getMenuRules(params, CachePolicy(CachePolicy.Type.ALWAYS))
        } catch (e: RequestError) {
            return null // if error happened during retriving product rules - let to add by default
        }

        // gather age restriction rules for size and choices
        val choiceIds = product.selectedChoices?.map { it.choiceID } ?: emptyList()
        // Choice IDs with no entry in `additionRules` contribute no rules.
        val choiceRules = choiceIds.flatMap { model.additionRules[it] ?: emptySet() }
        val sizeRules = model.productRules[product.selectedSize.sizeid] ?: emptySet()
        // Only age-restriction rules can block the add; rules of any other type found here are
        // ignored.
        val ageRestrictions = (sizeRules + choiceRules).filterIsInstance<ProductAgeRestrictionDomainModel>()

        // gather rule ids in the basket
        val basketProducts = basketRepository.getBasket(restaurantId)
        val basketSizeIds = basketProducts.map { it.selectedSize.sizeid }
        val basketChoiceIds = basketProducts.flatMap { it.selectedChoices }.map { it.choiceID }
        val basketSizeRules = basketSizeIds.flatMap { model.productRules[it] ?: emptySet() }
        val basketChoiceRules = basketChoiceIds.flatMap { model.additionRules[it] ?: emptySet() }
        // These are the IDs of every rule, of any type, that items already in the basket bring in.
        val basketRuleIds = (basketSizeRules + basketChoiceRules).map { it.id }

        // exclude rules that exist in the basket or have a dependency in the basket
        val restriction = ageRestrictions.filter { it.id !in basketRuleIds }
            .filter { model.dependencies[it.id]?.any { dep -> dep in basketRuleIds } != true }
            .firstOrNull()

        // Example: the product's size has age rule A, whose dependencies include B. If a basket
        // item brings in rule B, then A is excluded and no consent is asked for it.
        restriction?.run {
            return CompletableResult.Error(ConsentRequiredError(restaurantId, restriction))
        }

        // Null tells `execute` that no consent is needed and the add can go ahead.
        return null
    }
}
