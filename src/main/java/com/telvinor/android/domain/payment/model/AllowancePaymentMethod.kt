/*
 * Payment method variant carrying only the shared fields; PaymentMethod.isAllowance() identifies
 * it by type.
 */
package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.ordermode.OrderMode

data class AllowancePaymentMethod(
    override val id: String,
    override val slug: String,
    override val status: Status,
    override val orderModes: Set<OrderMode>,
    override val icon: Icon?
) : PaymentMethod()
