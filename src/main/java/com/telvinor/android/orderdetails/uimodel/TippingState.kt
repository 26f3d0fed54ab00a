package com.telvinor.android.orderdetails.uimodel

/** State of the driver tip on the order details: none yet (IDLE) or the tip payment's outcome. */
enum class TippingState {
    IDLE,
    PENDING,
    SUCCESS,
    FAILED,
    TIMEOUT,
    CANCELLED,
    ERROR_NO_RETRY
}
