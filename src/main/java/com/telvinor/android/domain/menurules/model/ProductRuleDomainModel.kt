package com.telvinor.android.domain.menurules.model

/** One rule on a product or addition of the menu. */
sealed class ProductRuleDomainModel {
    abstract val id: String
    abstract val productId: String
}
