/*
 * Decides which service type the menu starts with by checking, in order, a dine-in launch, stored
 * basket metadata for this same restaurant, an order type passed in as serviceTypeFromSERP, and
 * finally a delivery default. Basket metadata is read again on every property access.
 */
package menu.basket

import app.basket2.RequiredService
import app.basket4.BasketStore
import app.menu.mapper.ServiceTypeHintMapper
import order.types.OrderType
import javax.inject.Inject
import javax.inject.Named

class ServiceTypeResolver @Inject constructor(
    private val basketCache: BasketStore,
    private val serviceTypeHintMapper: ServiceTypeHintMapper,
    @Named("intentSource") private val launchOrigin: String,
    @Named("restaurantSeoName") private val restaurantSeoName: String,
    private val serviceTypeFromSERP: OrderType?
) {
    private val isDineIn: Boolean
        get() = launchOrigin == "DINE_IN"

    private val mapRequiredServiceType: RequiredService
        get() = serviceTypeHintMapper.fromRawValue(basketCache.getMetaData().serviceType).let {
            when (it) {
                // A stored dine-in requirement becomes a delivery preference, so dine-in is
                // required only when the launch origin says so.
                RequiredService.REQUIRE_DINE_IN -> RequiredService.PREFER_DELIVERY
                else -> it
            }
        }

    private val matchesRestaurant: Boolean
        get() = basketCache.getMetaData().restaurantSeoName.equals(
            restaurantSeoName,
            ignoreCase = true
        )


    fun resolveServiceType(): RequiredService = when {
        isDineIn -> RequiredService.REQUIRE_DINE_IN
        matchesRestaurant -> mapRequiredServiceType
        serviceTypeFromSERP != null -> serviceTypeHintMapper.toServiceTypeHint(serviceTypeFromSERP)
        else -> RequiredService.PREFER_DELIVERY
    }
}
