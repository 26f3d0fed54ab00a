/*
 * Builds one-line text descriptions of deal contents. formatDealGroups joins every product of
 * every group with " • ". Each product is written as an optional count, its name and its
 * variation. Its modifiers are then added through formatVariationWithModifiers, which lists them
 * comma-separated and shows a count only when it is above one.
 */
package app.menu.display

import app.basket3.DealGroup
import app.basket3.DealProduct
import app.basket3.ModifierGroup
import javax.inject.Inject

class DealDescriptionFormatter @Inject constructor() {

    fun formatDealGroups(variation: String?, dealGroups: List<DealGroup>?): String {
        // A non-empty variation with no groups is returned alone. With groups it becomes a
        // "variation - " prefix, giving for example "Large - 2 x Burger Cheese - Onion, 2 x
        // Bacon".
        val prefix = if (variation.isNullOrEmpty()) {
            ""
        } else {
            if (dealGroups.isNullOrEmpty()) {
                return variation
            }
            "$variation - "
        }
        val productsText = dealGroups.orEmpty()
            .flatMap { it.products }
            .joinToString(" • ") { product ->
                if (!product.modifierGroups.isNullOrEmpty()) {
                    formatVariationWithModifiers(formatDealProduct(product), product.modifierGroups)
                } else {
                    formatDealProduct(product)
                }
            }

        return "$prefix$productsText"
    }

    fun formatVariationWithModifiers(variation: String?, modifiers: List<ModifierGroup>?): String {
        val prefix = if (variation.isNullOrEmpty()) {
            ""
        } else {
            if (modifiers.isNullOrEmpty()) {
                return variation
            }
            "$variation - "
        }

        val details = modifiers.orEmpty()
            .flatMap { modifierGroup ->
                modifierGroup.modifiers.map { modifierItem ->
                    modifierItem.quantity to modifierItem.name
                }
            }
            .joinToString { (count, name) ->
                if (count == 1) {
                    name
                } else {
                    "$count x $name"
                }
            }

        return "$prefix$details"
    }

    private fun formatDealProduct(dealProduct: DealProduct): String {
        // The product's variation is appended after a space only when it is non-empty.
        val productName = if (dealProduct.variation.isNullOrEmpty()) {
            dealProduct.name
        } else {
            dealProduct.name + " " + dealProduct.variation
        }

        return if (dealProduct.quantity == 1) {
            productName
        } else {
            "${dealProduct.quantity} x $productName"
        }
    }
}
