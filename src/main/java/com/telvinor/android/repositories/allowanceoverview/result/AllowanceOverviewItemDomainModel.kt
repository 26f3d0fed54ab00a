package com.telvinor.android.repositories.allowanceoverview.result

/** One allowance card: its daily allowance first, then its monthly one, where it has them. */
data class AllowanceOverviewItemDomainModel(
    val cardId: String,
    val allowances: List<AllowanceDomainModel>,
    val notification: String?
)
