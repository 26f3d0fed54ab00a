/*
 * Pairs a Product with a position and quantity as one immutable value.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.deprecateddata.Product

data class Undoable(val product: Product, val position: Int, val quantity: Int)
