package freeitem.mapper

import app.menu.freeitem.FreeDomainItemResolverOutput
import app.menu.freeitem.ItemNameFormatter
import com.renvalio.menu.model.DisplayCaloriesAndServings
import freeitem.FreeItemOffer
import freeitem.FreeItemResult
import javax.inject.Inject

/**
 * Turns the resolver's free items (each discount with its menu item) into the offer the free-item
 * screen shows: one entry per discounted variation, titled by the offer's shown texts.
 */
class DomainItemToFreeItemMapper @Inject constructor() {

    private val itemNameFormatter = ItemNameFormatter()

    fun map(resolverOutput: FreeDomainItemResolverOutput, restaurantId: String): FreeItemResult.Success {
        val detail = resolverOutput.domainItemDiscountDetail
        val freeItems = resolverOutput.domainItemAndItemDiscountsList.map { (domainItem, itemDiscount) ->
            val variation = domainItem.variations.firstOrNull { it.id == itemDiscount.productId }
            FreeItemOffer.FreeItem(
                productId = itemDiscount.productId,
                itemId = domainItem.id,
                domainItemName = domainItem.name,
                name = itemNameFormatter.formatItemName(domainItem, itemDiscount),
                description = domainItem.description,
                images = domainItem.images,
                caloriesAndServings = DisplayCaloriesAndServings(
                    domainItem.energyContent,
                    domainItem.numberOfServings,
                    domainItem.hasVariableEnergyContent,
                    domainItem.hasVariableServings,
                    domainItem.energyUnits
                ),
                initialProductInformation = variation?.initialProductInformation ?: domainItem.initialProductInformation
            )
        }
        return FreeItemResult.Success(FreeItemOffer(detail.offerId, detail.title, detail.description, freeItems))
    }
}
