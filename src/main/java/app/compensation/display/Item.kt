package app.compensation.display

import ph.c_2

/**
 * isComplexItem is read from requireAdditionalContext; items nest recursively through subItems.
 */
data class Item(
    @c_2("id")
    val id: String,
    @c_2("name")
    val name: String,
    @c_2("price")
    val price: String?,
    @c_2("assumedQuantity")
    val assumedQuantity: Int?,
    @c_2("requireAdditionalContext")
    val isComplexItem: Boolean,
    @c_2("extraDetail")
    val description: String?,
    @c_2("subItems")
    private val _subItems: List<Item>?
) {
    /**
     * A missing subItems reads as an empty list, never null.
     */
    val subItems: List<Item> get() = _subItems ?: emptyList()
}
