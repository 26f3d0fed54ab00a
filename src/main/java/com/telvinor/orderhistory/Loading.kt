/*
 * Order-history empty state with no data; as an object it is a single shared instance.
 */
package com.telvinor.orderhistory

internal object Loading : OrderHistoryEmptyState()
