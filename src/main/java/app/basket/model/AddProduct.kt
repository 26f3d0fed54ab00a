package app.basket.model

import ph.c_2

data class AddProduct(
    @c_2("Date") val date: String,
    @c_2("ProductId") val productId: String,
    @c_2("Quantity") val quantity: Int,
    @c_2("ModifierGroups") val modifierGroups: List<ModifierGroup>? = null,
    @c_2("RemovedIngredients") val removedIngredients: List<Any>? = null,
)
