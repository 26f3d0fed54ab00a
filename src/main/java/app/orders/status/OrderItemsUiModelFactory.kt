/*
 * Turns one basket summary item into a menu item UI model. Every price goes through the injected
 * money formatter. Sub-items, and their accessories one level further down, become nested
 * SubItemUiModel rows. A zero amount renders as an empty string rather than a formatted zero, and
 * an empty sub-item or accessory list comes out as null rather than an empty list.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.BasketSummaryItem
import app.checkout.model.MealAccessory
import app.format.MoneyFormatter
import app.order.ui.MenuItemUiModel
import app.order.ui.SubItemUiModel
import kotlinx.collections.immutable.toImmutableList

class OrderItemsUiModelFactory @Inject constructor(private val moneyFormatter: MoneyFormatter) {

    /**
     * Only exactly 0.0 gives an empty string, so free lines show no price. Any other value,
     * negative ones included, goes to format2 with the flag set to true.
     */
    private fun Double.formatOrEmpty() = if (this == 0.0) "" else moneyFormatter.format2(this, true)

    /**
     * Adds the item's own price, each sub-item's price, each sub-item's accessory line totals and
     * the item's own accessory line totals. For example, a price of 8.0 plus one sub-item at 1.5
     * that carries an accessory of quantity 2 at 0.5 gives 8.0 + 1.5 + 1.0 = 10.5. Sub-item prices
     * are added as they are, without multiplying by quantity.
     */
    private fun BasketSummaryItem.itemTotal(): Double =
        price + items.sumOf { it.price } + items.sumOf { subItem ->
            subItem.accessories.sumOf { it.lineTotal() }
        } + accessories.sumOf { it.lineTotal() }

    private fun MealAccessory.lineTotal(): Double = quantity * unitPrice

    fun createUiModel(item: BasketSummaryItem): MenuItemUiModel {
        val subItems = item.items.map { subItem ->
            SubItemUiModel(
                quantity = subItem.quantity,
                name = subItem.displayName,
                unitPrice = subItem.unitPrice.formatOrEmpty(),
                total = subItem.price.formatOrEmpty(),
                accessories = subItem.accessories.map {
                    SubItemUiModel(
                        quantity = it.quantity,
                        name = it.name,
                        unitPrice = it.unitPrice.formatOrEmpty(),
                        total = it.lineTotal().formatOrEmpty()
                    )
                }.toImmutableList().takeIf { subItem.accessories.isNotEmpty() }
            )
        }

        val accessories = item.accessories.map {
            SubItemUiModel(
                quantity = it.quantity,
                name = it.name,
                unitPrice = it.unitPrice.formatOrEmpty(),
                total = it.lineTotal().formatOrEmpty()
            )
        }.toImmutableList().takeIf { item.accessories.isNotEmpty() }

        return MenuItemUiModel(
            quantity = item.quantity,
            name = item.displayName,
            unitPrice = item.unitPrice.formatOrEmpty(),
            total = item.price.formatOrEmpty(),
            totalWithSubItems = item.itemTotal().formatOrEmpty(),
            subItems = subItems.toImmutableList().takeIf { item.items.isNotEmpty() },
            accessories = accessories,
            itemNotes = null
        )
    }
}
