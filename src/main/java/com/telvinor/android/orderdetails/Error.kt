/*
 * Empty state with an optional message and a callback that retries.
 */
package com.telvinor.android.orderdetails

data class Error(
        val message: String?,
        val retry: () -> Unit
) : OrderDetailsEmptyState()
