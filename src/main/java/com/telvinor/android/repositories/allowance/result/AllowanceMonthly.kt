/*
 * Monthly allowance balance and limit for one card, as strings.
 */
package com.telvinor.android.repositories.allowance.result

data class AllowanceMonthly(
    val balance: String,
    val limit: String
)
