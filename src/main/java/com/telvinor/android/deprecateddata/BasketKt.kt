@file:JvmName("BasketKt")

package com.telvinor.android.deprecateddata

/**
 * Builds a basket from its own copy of the given products.
 */
fun basketOf(vararg products: Product) = Basket(products.toMutableList())

/** The basket's product ids as the transaction event reports them, comma separated. */
val Basket.productIdsForGtm: String get() = joinToString(",") { it.id }
