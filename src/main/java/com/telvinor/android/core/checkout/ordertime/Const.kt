/*
 * Holds the order-time token that the ordertime use cases use for an as-soon-as-possible order.
 */
package com.telvinor.android.core.checkout.ordertime

const val ORDER_TIME_ASAP = "ASAP"
