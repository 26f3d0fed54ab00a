/*
 * Collects the age restrictions for an already placed order. The stored user, client id and
 * country build the order-details request, and the order that comes back supplies the restaurant
 * id used to load that country's menu rules. Product ids and addition ids from the order lines are
 * matched against the rules, and only age restrictions are kept. Unlike the basket version, the
 * result is not grouped by id, so the same restriction can appear several times with different
 * ages.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Use case that returns a list of [ProductAgeRestrictionDomainModel].
 */
class GetAgeRestrictionsForOrder @Inject constructor(
    private val menuRulesRepository: MenuRulesRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetAgeRestrictionsForOrder.Parameters, List<ProductAgeRestrictionDomainModel>>() {

    override suspend fun execute(parameters: Parameters): Result<List<ProductAgeRestrictionDomainModel>> {
        // The country is required twice: once for the order request and once for the ISO code
        // passed to the menu rules.
        val country = countryRepository.country
            ?: return Result.Error("no country")
        val user = userRepository.user
        val clientId = clientIdsRepository.clientId
        val orderParams = OrderDetailsRequestParameters(user, parameters.orderId, clientId, country)
        val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)

        // A response without a success body becomes an error that names the requested order id. No
        // exception is caught around this call.
        val order = orderDetailsRepository.get(orderParams, cachePolicy).successBody
            ?: return Result.Error("could not get order with id ${parameters.orderId}")

        // The restaurant comes from the fetched order rather than from the parameters, so the menu
        // rules match where the order was placed.
        val menuRulesParams = MenuRulesRequestParameters(country.isoCode, order.restaurantId)
        val menurules: MenuRulesDomainModel
        try {
            // Only RequestError is mapped to Result.Error; other exceptions propagate to the
            // caller.
            menurules = menuRulesRepository.getMenuRules(menuRulesParams, CachePolicy(CachePolicy.Type.ALWAYS))
        } catch (e: RequestError) {
            return Result.Error("Could not get menu rules", e)
        }

        val productIds = order.products.map { it.productId }
        val additionIds = order.products.flatMap { it.additions }.map { it.additionId }

        // Addition rules are computed first, but in the combined list below the product
        // restrictions still come first.
        val fromAdditionIds = additionIds.flatMap { menurules.additionRules[it].orEmpty() }
        val fromProductIds = productIds.flatMap { menurules.productRules[it].orEmpty() }
        val allRestrictions = (fromProductIds + fromAdditionIds).filterIsInstance<ProductAgeRestrictionDomainModel>()

        // Duplicates are kept. An order with no products, or with ids that have no rules, returns
        // an empty success list.
        return Result.Success(allRestrictions)
    }

    data class Parameters(val orderId: String)
}
