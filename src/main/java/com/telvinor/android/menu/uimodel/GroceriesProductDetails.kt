/*
 * Groceries product detail data whose allergen, additive and nutrition texts default to null,
 * while allergen verification defaults to false.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.repositories.menu.model.products.ProductGroup

data class GroceriesProductDetails(
    val allergens: String? = null,
    val additives: String? = null,
    val isAllergensVerified: Boolean = false,
    val nutritionalInfo: String? = null,
    val productGroup: ProductGroup,
    val price: String,
    val customerSupportEmail: String,
    val productCount: Int?
)
