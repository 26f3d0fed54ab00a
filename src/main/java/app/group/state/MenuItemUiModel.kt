package app.group.state

import dataflow.DataFlow

/**
 * Sub-items and accessories are optional flows, and itemNotes may be null.
 */
data class MenuItemUiModel(
    val quantity: Int,
    val name: String,
    val unitPrice: String,
    val total: String,
    val totalWithSubItems: String,
    val subItems: DataFlow<SubItemUiModel>?,
    val accessories: DataFlow<SubItemUiModel>?,
    val itemNotes: String?
)
