/*
 * Pairs a failed page and its request error with a retry callback.
 */
package com.telvinor.android.repositories.orderhistory.datasource

import com.telvinor.android.repositories.service.RequestError

data class OrderHistoryError(
    val page: Int?,
    val requestError: RequestError?,
    val retry: () -> Unit
)
