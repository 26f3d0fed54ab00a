/*
 * Holds the values one allowance row needs for display: its type, limit and balance with their
 * currencies, and availability.
 */
package com.telvinor.android.core.allowanceoverview.uimodel

import com.telvinor.android.repositories.allowanceoverview.result.AllowanceType

data class AllowanceOverviewUiModel(
    val type: AllowanceType,
    val limit: Int,
    val limitCurrency: String,
    val balance: Int,
    val balanceCurrency: String,
    val isAvailable: Boolean,
)
