/*
 * Daily allowance figures for one card, kept as unparsed strings.
 */
package com.telvinor.android.repositories.allowance.result

data class AllowanceDaily(
    val balance: String,
    val limit: String
)
