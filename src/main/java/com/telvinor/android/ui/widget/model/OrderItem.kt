package com.telvinor.android.ui.widget.model

/**
 * A row of an order summary: a product or an extra (discount, costs, total), each with a name and a price text.
 */
sealed class OrderItem {
    abstract val name: String
    abstract val price: String?
}
