/*
 * Creates a group-mode basket, or converts the cached one when it already matches the requested
 * menu. createGroupBasket reads the basket id from the store's metadata and asks BasketMenuMatcher
 * whether restaurant, menu group and service type match. It then either asks the repository to
 * switch that basket to group mode, or clears the store and sends an empty add-item request of
 * type GROUP with location and origin.
 */
package menu.domain

import javax.inject.Inject

import app.basket3.Basket
import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket4.BasketStore
import app.grocery.viewmodel.BasketMenuMatcher
import app.basket.area.BasketLocation
import app.basketmode.BasketMode
import app.result.Result as Result2

class CreateGroupBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val basketCache: BasketStore,
    private val basketCacheDelegate: BasketMenuMatcher,
    private val origin: String
) {
    /**
     * Converts only the coordinates; the postcode is passed to addItem separately.
     */
    private fun CreateGroupBasket.toGroupBasketInfo(): BasketLocation {
        return BasketLocation(latitude, longitude)
    }

    suspend fun createGroupBasket(param: CreateGroupBasket): Result2<BasketState, Basket> {
        val basketId = basketCache.getMetaData().basketId
        // A non-null cached basket id is what counts as an existing basket; without one, a
        // matching menu alone does not lead to reuse.
        val basketOrdersExist = basketId != null
        // An existing cached basket for the same menu is switched to group mode instead of being recreated
        if (basketCacheDelegate.matches(param.restaurantSeoName, param.menuGroupId, param.serviceType) && basketOrdersExist) {
            // Prefers the seo name stored with the cached basket, falling back to the requested
            // one when the metadata has none.
            val restaurantSeoName = basketCache.getMetaData().restaurantSeoName ?: param.restaurantSeoName
            return basketRepository.updateBasketModeToGroup(restaurantSeoName)
        } else {
            // The store is cleared before the repository call, so it is already empty whatever
            // addItem then returns.
            basketCache.clearBasket()

            // Sends no products, deals or removals, so the new basket starts empty; serviceType is
            // sent as its raw value.
            return basketRepository.addItem(
                restaurantSeoName = param.restaurantSeoName,
                menuGroupId = param.menuGroupId,
                serviceType = param.serviceType.rawValue,
                postCode = param.postcode,
                geoLocation = param.toGroupBasketInfo(),
                addProducts = emptyList(),
                addDeals = emptyList(),
                basketProductsIdsToRemove = emptyList(),
                basketDealProductIdsToRemove = emptyList(),
                origin = origin,
                basketType = BasketMode.GROUP,
                isCertifiedPharmacy = param.isCertifiedPharmacy
            )
        }
    }
}
