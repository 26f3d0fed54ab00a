/*
 * Another data-free order-history empty state, also a single shared object.
 */
package com.telvinor.orderhistory

internal object NoOrders : OrderHistoryEmptyState()
