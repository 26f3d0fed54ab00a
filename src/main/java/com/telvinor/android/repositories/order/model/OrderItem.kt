/*
 * Holds one ordered product as mutable, mostly nullable fields: identifiers for product, category,
 * subcategory and size, plus its name, chosen additions, total and comment.
 */
package com.telvinor.android.repositories.order.model

import java.math.BigDecimal

/**
 * @deprecated Use [CartProduct]
 */
@Deprecated("Use CartProduct", replaceWith = ReplaceWith("CartProduct"))
class OrderItem {
    var productId: String? = null
    var categoryId: String? = null
    var subCategoryId: String? = null
    var sizeId: String? = null
    var name: String? = null
    var isExcludeFromMinCost: Boolean = false
    var containerDeposit: Int = 0
    var additions: ArrayList<OrderItemAddition>? = null
    var total: BigDecimal? = null
    var comment: String? = null
}
