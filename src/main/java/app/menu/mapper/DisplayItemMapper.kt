/*
 * Builds BasketItem products and deals from favourites, basket display items, item selector items,
 * dishes and product items. An input becomes a Deal when it has deal groups or is marked as a
 * deal, and a Product otherwise. Nested variations, modifier groups and modifiers are copied into
 * BasketProduct, BasketModifierGroup and BasketModifier trees. The helpers drop variations,
 * modifiers and selector groups whose quantity is zero or less. Selector prices come from
 * ItemPricer and are rounded to two decimals.
 */
package app.menu.mapper

import app.basket.DisplayBasketItem
import app.basket.DisplayFavouriteItem
import app.basket.DisplayItemSelectorItem
import app.basket.isVariationSelectable
import app.basket2.BasketDeal
import app.basket2.BasketDealGroup
import app.basket2.BasketItem
import app.basket2.BasketModifier
import app.basket2.BasketModifierGroup
import app.basket2.BasketProduct
import app.menu.ReorderDealGroup
import app.menu.ReorderDealVariation
import app.menu.ReorderModifier
import app.menu.ReorderModifierGroup
import app.menu.display.ItemPricer
import app.menu.mapping.NumberRounder.roundTo
import app.menu.telemetry.MenuLogger
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.ProductItem
import javax.inject.Inject

class DisplayItemMapper @Inject constructor(
    private val displayItemSelectorPriceMapper: ItemPricer,
    private val menuLogger: MenuLogger
) {
    /**
     * Selector deal groups with zero quantity are left out entirely, and zero-quantity variations
     * inside the kept groups are removed as well.
     */
    private fun mapDealGroups(dealGroups: List<DisplayItemSelectorDealGroup>): List<BasketDealGroup> {
        return dealGroups.filter { it.quantity > 0 }.map {
            BasketDealGroup(
                id = it.id,
                products = mapDealVariations(it.variations)
            )
        }
    }

    /**
     * Every reorder deal group is kept, so a group whose variations were all filtered out ends up
     * with an empty product list.
     */
    private fun mapDealGroupItems(dealGroups: List<ReorderDealGroup>): List<BasketDealGroup> =
        dealGroups.map {
            BasketDealGroup(
                id = it.id,
                products = mapVariations(it.variations)
            )
        }

    /**
     * Like the reorder deal groups, every reorder modifier group is kept and only the modifiers
     * inside it are filtered by quantity.
     */
    private fun mapModifierGroupItems(modifierGroups: List<ReorderModifierGroup>): List<BasketModifierGroup> =
        modifierGroups.map {
            BasketModifierGroup(
                id = it.id,
                modifiers = mapModifiers(it.modifiers)
            )
        }

    private fun mapModifiers(modifiers: List<ReorderModifier>): List<BasketModifier> {
        return modifiers.filter { it.quantity > 0 }.map {
            BasketModifier(
                id = it.id,
                quantity = it.quantity
            )
        }
    }

    /**
     * A zero-quantity variation disappears together with its modifier groups. Kept variations map
     * their groups through the reorder path, not the selector path.
     */
    private fun mapVariations(variations: List<ReorderDealVariation>): List<BasketProduct> {
        return variations.filter { it.quantity > 0 }.map {
            BasketProduct(
                id = it.id,
                quantity = it.quantity,
                modifierGroups = mapModifierGroupItems(it.modifierGroups)
            )
        }
    }

    /**
     * Returns the first existing basket product id. It falls back to the given variation id when
     * the item has no basket ids or its variation has changed. For example, ids [b1] with an
     * unchanged variation v2 give b1, while a changed variation gives v2.
     */
    private fun DisplayItemSelectorItem.id(id: String): String {
        if (basketProductIds.isEmpty() || variationHasChanged) return id

        return basketProductIds[0]
    }

    /**
     * Unlike the reorder path, a selector modifier group with zero quantity is dropped as a whole.
     */
    private fun mapSelectorModifierGroups(modifierGroups: List<DisplayItemSelectorModifierGroup>): List<BasketModifierGroup> {
        return modifierGroups.filter { it.quantity > 0 }.map {
            BasketModifierGroup(
                id = it.id,
                modifiers = mapSelectorModifiers(it.modifiers)
            )
        }
    }

    private fun mapSelectorModifiers(modifiers: List<DisplayItemSelectorModifier>): List<BasketModifier> =
        modifiers.filter { it.quantity > 0 }.map {
            BasketModifier(
                id = it.id,
                quantity = it.quantity
            )
        }

    private fun mapDealVariations(variations: List<DisplayItemSelectorDealVariation>): List<BasketProduct> {
        return variations.filter { it.quantity > 0 }.map {
            BasketProduct(
                id = it.id,
                quantity = it.quantity,
                modifierGroups = mapSelectorModifierGroups(it.modifierGroups)
            )
        }
    }

    /**
     * Only selected favourites are mapped. Each one uses its own id as the item id, the variation
     * id and the inner product or deal id, and an empty deal group list makes it a Product.
     */
    fun mapFavourites(favourites: List<DisplayFavouriteItem>): List<BasketItem> {
        return favourites.filter { it.isSelected }.map {
            if (it.dealGroups.isEmpty()) {
                BasketItem.Product(
                    id = it.id,
                    variationId = it.id,
                    quantity = it.quantity,
                    name = it.name,
                    price = it.price,
                    isComplex = it.isComplex,
                    basketProduct = BasketProduct(
                        id = it.id,
                        quantity = it.quantity,
                        modifierGroups = mapModifierGroupItems(it.modifierGroups)
                    )
                )
            } else {
                BasketItem.Deal(
                    id = it.id,
                    variationId = it.id,
                    quantity = it.quantity,
                    name = it.name,
                    price = it.price,
                    isComplex = it.isComplex,
                    basketDeal = BasketDeal(
                        id = it.id,
                        quantity = it.quantity,
                        dealGroups = mapDealGroupItems(it.dealGroups)
                    )
                )
            }
        }
    }

    /**
     * The first basket product id becomes both the item id and the inner id, so an empty id list
     * makes first() throw NoSuchElementException. variationId is left empty, and the deal groups
     * or modifier groups are passed through unchanged together with the customer notes.
     */
    fun mapDisplayItem(displayItem: DisplayBasketItem): BasketItem {
        return when {
            displayItem.isDeal -> {
                BasketItem.Deal(
                    id = displayItem.basketProductIds.first(),
                    variationId = "",
                    quantity = displayItem.quantity,
                    name = displayItem.name,
                    price = displayItem.totalPrice,
                    isComplex = displayItem.isComplex,
                    basketDeal = BasketDeal(
                        id = displayItem.basketProductIds.first(),
                        quantity = displayItem.quantity,
                        dealGroups = displayItem.dealGroups,
                        customerNotes = displayItem.customerNotes
                    ),
                )
            }

            else -> {
                BasketItem.Product(
                    id = displayItem.basketProductIds.first(),
                    variationId = "",
                    quantity = displayItem.quantity,
                    name = displayItem.name,
                    price = displayItem.totalPrice,
                    isComplex = displayItem.isComplex,
                    basketProduct = BasketProduct(
                        id = displayItem.basketProductIds.first(),
                        quantity = displayItem.quantity,
                        modifierGroups = displayItem.modifierGroups,
                        customerNotes = displayItem.customerNotes
                    ),
                )
            }
        }
    }

    /**
     * Every selectable variation is mapped, but only the first result is returned. first() throws
     * NoSuchElementException when no variation is selectable. With mapIdRequired false, the
     * variation id is used directly instead of an existing basket product id.
     */
    fun mapSelectorItem(item: DisplayItemSelectorItem, mapIdRequired: Boolean = true): BasketItem {
        return item.variations.filter { it.isVariationSelectable() }.map { variation ->
            val id = if (mapIdRequired) item.id(variation.id) else variation.id

            // A variation with no deal groups becomes a Product, otherwise a Deal. Both take the
            // price from the whole item rather than the variation and copy quantityChange into the
            // inner product or deal.
            if (variation.dealGroups.isEmpty()) {
                BasketItem.Product(
                    id = id,
                    variationId = variation.id,
                    quantity = item.quantity,
                    name = item.name,
                    price = roundTo(displayItemSelectorPriceMapper.priceOf(item), 2),
                    isComplex = item.isComplex,
                    basketProduct = BasketProduct(
                        id = id,
                        quantity = item.quantity,
                        modifierGroups = mapSelectorModifierGroups(variation.modifierGroups),
                        quantityChange = item.quantityChange
                    ),
                )
            } else {
                BasketItem.Deal(
                    id = id,
                    variationId = variation.id,
                    quantity = item.quantity,
                    name = item.name,
                    price = roundTo(displayItemSelectorPriceMapper.priceOf(item), 2),
                    isComplex = item.isComplex,
                    basketDeal = BasketDeal(
                        id = id,
                        quantity = item.quantity,
                        dealGroups = mapDealGroups(variation.dealGroups),
                        quantityChange = item.quantityChange
                    ),
                )
            }
        }.first()
    }

    /**
     * The outer quantity is the dish's basket quantity, while the inner product is fixed at
     * quantity 1 with no modifiers and uses the variation id rather than the item id. Dishes are
     * never complex.
     */
    fun mapDishItem(displayDishItem: DisplayDishItem): BasketItem {
        return BasketItem.Product(
            id = displayDishItem.itemId,
            variationId = displayDishItem.variationId,
            quantity = displayDishItem.basketQuantity,
            name = displayDishItem.itemName,
            price = displayDishItem.price,
            isComplex = false,
            basketProduct = BasketProduct(
                id = displayDishItem.variationId,
                quantity = 1,
                modifierGroups = emptyList()
            )
        )
    }

    /**
     * Only the first variation is used, and a null or empty variation list yields null after
     * logging. As with a dish, the inner product has quantity 1 and no modifiers.
     */
    fun mapProductItem(productItem: ProductItem): BasketItem? {
        val variation = productItem.variations?.firstOrNull()?.id

        variation?.let {
            // This return leaves the function from inside let, so the log and the null below run
            // only when no variation id was found.
            return BasketItem.Product(
                id = productItem.id,
                variationId = variation,
                quantity = productItem.basketQuantity,
                name = productItem.name,
                price = productItem.price,
                isComplex = productItem.isComplex,
                basketProduct = BasketProduct(
                    id = variation,
                    quantity = 1,
                    modifierGroups = emptyList()
                )
            )
        }
        menuLogger.logMessage("Variations were empty")
        return null
    }
}
