package app.order.ui

import qy0.c_2

/**
 * The nested lists are nullable; null means none, distinct from an empty list.
 */
data class MenuItemUiModel(
    val quantity: Int,
    val name: String,
    val unitPrice: String,
    val total: String,
    val totalWithSubItems: String,
    val subItems: c_2<SubItemUiModel>?,
    val accessories: c_2<SubItemUiModel>?,
    val itemNotes: String?,
)
