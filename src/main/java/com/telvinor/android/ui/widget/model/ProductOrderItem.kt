/*
 * One ordered product with optional side dishes, comment and quantity.
 */
package com.telvinor.android.ui.widget.model

data class ProductOrderItem(
    override val name: String,
    override val price: String?,
    val sidedishes: String?,
    val comment: String?,
    val quantity: Int
) : OrderItem()
