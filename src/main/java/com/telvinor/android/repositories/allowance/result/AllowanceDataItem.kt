/*
 * Pairs a card identifier with its daily and monthly allowances.
 */
package com.telvinor.android.repositories.allowance.result

data class AllowanceDataItem(
    val cardId: String,
    val allowances: Allowances
)
