package com.telvinor.android.ui.widget.model

/**
 * An order summary row that is not a product: a discount, a cost or the total paid.
 */
data class ExtraOrderItem(
    override val name: String,
    override val price: String?,
) : OrderItem()
