/*
 * Describes one ordered menu line for display: prices arrive as preformatted strings, and
 * sub-items and accessories reuse SubItemUiModel.
 */
package app.group.state

import kotlinx.collections.immutable.ImmutableList

data class MenuItemUiModel(
    val quantity: Int,
    val name: String,
    val unitPrice: String,
    val total: String,
    val totalWithSubItems: String,
    val subItems: ImmutableList<SubItemUiModel>?,
    val accessories: ImmutableList<SubItemUiModel>?,
    val itemNotes: String?
)
