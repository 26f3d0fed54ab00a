/*
 * Exception carrying an OrderErrorType so callers can recover the error.
 */
package com.renvalio.ordersapi.domain.model

import app.checkout.model.OrderErrorType

class OrderErrorCauseException(val orderError: OrderErrorType) : Exception()
