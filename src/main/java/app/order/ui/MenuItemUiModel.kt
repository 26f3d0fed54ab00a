/*
 * Holds the display-ready values for one ordered menu item: prices arrive as preformatted strings,
 * and the sub-item, accessory and note fields are nullable.
 */
package app.order.ui

import kotlinx.collections.immutable.ImmutableList

data class MenuItemUiModel(
    val quantity: Int,
    val name: String,
    val unitPrice: String,
    val total: String,
    val totalWithSubItems: String,
    val subItems: ImmutableList<SubItemUiModel>?,
    val accessories: ImmutableList<SubItemUiModel>?,
    val itemNotes: String?,
)
