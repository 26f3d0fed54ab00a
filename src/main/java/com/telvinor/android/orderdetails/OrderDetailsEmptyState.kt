/*
 * Sealed base for order details empty states, so when expressions over it can be checked for
 * exhaustiveness.
 */
package com.telvinor.android.orderdetails

sealed class OrderDetailsEmptyState
