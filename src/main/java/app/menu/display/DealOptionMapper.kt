/*
 * Turns deals and single products into flat, ordered lists of DisplayBasketItemDetail rows that
 * show what a basket entry contains. For a deal, dealOptions puts the deal's own variation first.
 * It then walks each deal group and each product in it, emitting a product row followed by that
 * product's modifier rows. itemOptions does the same for a lone product, with the variation row
 * before its modifiers. In both paths a modifier row is MANDATORY unless its group's
 * minimumChoices is 0, and the class keeps no state.
 */
package app.menu.display

import app.basket.DisplayBasketItemDetail
import app.basket3.Deal
import app.basket3.DealProduct
import app.basket3.Product
import javax.inject.Inject

class DealOptionMapper @Inject constructor() {

    /**
     * Example: a deal with variation "Large" whose one group holds product "Pizza" with variation
     * "Thin" and quantity 2 gives ["Large" x1, "Pizza Thin" x2, then that product's modifiers].
     */
    fun dealOptions(deal: Deal): List<DisplayBasketItemDetail> =
        variationOption(deal.variation) + deal.dealGroups.flatMap { group ->
            group.products.flatMap { item ->
                item.toItemOptions()
            }
        }

    fun itemOptions(item: Product): List<DisplayBasketItemDetail> =
        if (item.variation.isNullOrEmpty() && item.modifierGroups.isNullOrEmpty()) {
            emptyList()
        } else {
            buildList {
                if (!item.variation.isNullOrEmpty()) {
                    // The !! holds because the check above ruled out null; the variation row
                    // always has quantity 1, whatever the product's quantity.
                    add(DisplayBasketItemDetail(item.variation!!, 1, DisplayBasketItemDetail.Style.MANDATORY))
                }
                item.modifierGroups?.forEach { group ->
                    group.modifiers.forEach { mod ->
                        add(
                            DisplayBasketItemDetail(
                                label = mod.name,
                                quantity = mod.quantity,
                                style = if (group.minimumChoices == 0) {
                                    // A group with minimumChoices of 0 marks its modifiers
                                    // OPTIONAL; any other value gives MANDATORY.
                                    DisplayBasketItemDetail.Style.OPTIONAL
                                } else {
                                    DisplayBasketItemDetail.Style.MANDATORY
                                },
                            )
                        )
                    }
                }
            }
        }

    /**
     * Wraps a deal-level variation as a single MANDATORY row of quantity 1, or gives nothing when
     * it is null or empty; the isNullOrEmpty check lets variation pass as non-null below.
     */
    private fun variationOption(variation: String?) = if (variation.isNullOrEmpty()) {
        emptyList()
    } else {
        listOf(
            DisplayBasketItemDetail(
                variation,
                1,
                DisplayBasketItemDetail.Style.MANDATORY
            )
        )
    }

    /**
     * Builds one deal product's rows; unlike the variation row, the product row carries the
     * product's own quantity.
     */
    private fun DealProduct.toItemOptions(): List<DisplayBasketItemDetail> =
        buildList {
            // A product with an empty name gets no row of its own, but its modifiers are still
            // added.
            if (this@toItemOptions.name.isNotEmpty()) {
                // Example: name "Burger" with variation "Double" becomes "Burger Double"; with no
                // variation it stays "Burger".
                val mainItemName = if (this@toItemOptions.variation.isNullOrEmpty()) {
                    this@toItemOptions.name
                } else {
                    "${this@toItemOptions.name} ${this@toItemOptions.variation}"
                }
                add(
                    DisplayBasketItemDetail(
                        mainItemName,
                        this@toItemOptions.quantity,
                        DisplayBasketItemDetail.Style.MANDATORY
                    )
                )
            }
            this@toItemOptions.modifierGroups?.forEach { group ->
                group.modifiers.forEach { modifier ->
                    add(
                        DisplayBasketItemDetail(
                            label = modifier.name,
                            quantity = modifier.quantity,
                            style = if (group.minimumChoices == 0) {
                                DisplayBasketItemDetail.Style.OPTIONAL
                            } else {
                                DisplayBasketItemDetail.Style.MANDATORY
                            },
                        )
                    )
                }
            }
        }
}
