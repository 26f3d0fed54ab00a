package com.telvinor.orderhistory

/**
 * What the order history shows instead of its list: Loading, NoOrders or Error.
 */
sealed class OrderHistoryEmptyState
