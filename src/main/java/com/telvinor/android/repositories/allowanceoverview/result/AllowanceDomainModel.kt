package com.telvinor.android.repositories.allowanceoverview.result

/** An allowance of a card: what is left of its limit, in cents. */
data class AllowanceDomainModel(
    val type: AllowanceType,
    val balance: Int,
    val limit: Int,
    val isAvailable: Boolean
)
