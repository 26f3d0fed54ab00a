package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.ordermode.OrderMode

/**
 * Sealed, so a when over the three subclasses needs no else branch.
 */
sealed class PaymentMethod {
    abstract val id: String
    abstract val slug: String
    abstract val status: Status
    abstract val orderModes: Set<OrderMode>
    abstract val icon: Icon?
}
