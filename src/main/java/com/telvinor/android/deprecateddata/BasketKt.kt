@file:JvmName("BasketKt")

package com.telvinor.android.deprecateddata

/**
 * Builds a basket from its own copy of the given products.
 */
fun basketOf(vararg products: Product) = Basket(products.toMutableList())
