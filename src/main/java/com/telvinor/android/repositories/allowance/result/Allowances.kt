/*
 * Holds optional daily and monthly allowances; either may be null.
 */
package com.telvinor.android.repositories.allowance.result

data class Allowances(
    val allowanceDaily: AllowanceDaily?,
    val allowanceMonthly: AllowanceMonthly?,
)
