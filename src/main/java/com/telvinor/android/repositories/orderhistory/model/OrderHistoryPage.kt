/*
 * Pairs one page of API order history items with a total order count.
 */
package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult

data class OrderHistoryPage(val totalOrderCount: Int, val orders: List<ApiOrderHistoryItemResult>)
