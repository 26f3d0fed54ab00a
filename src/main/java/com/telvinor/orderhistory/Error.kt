/*
 * Order-history empty state holding an optional code, message and retry callback.
 */
package com.telvinor.orderhistory

internal data class Error(
    val errorCode: Int?,
    val message: String?,
    val retry: () -> Unit
) : OrderHistoryEmptyState()
