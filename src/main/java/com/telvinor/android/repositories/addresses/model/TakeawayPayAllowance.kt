/*
 * Pairs an allowance id and company name with a mutable BigDecimal amount.
 */
package com.telvinor.android.repositories.addresses.model

import java.math.BigDecimal

data class TakeawayPayAllowance (
        val id: String,
        var amount: BigDecimal,
        val companyName: String
)
