/*
 * The stored allowance choice for one restaurant, with a chosen flag.
 */
package com.telvinor.android.repositories.allowance

data class AllowanceSelection(
    val allowanceId: String,
    val isSelected: Boolean,
    val paymentMethodId: String
)
