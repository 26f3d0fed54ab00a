/*
 * Voucher kind of PaymentMethod, with values for the id, slug, status, order modes and optional
 * icon that it overrides.
 */
package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.ordermode.OrderMode

data class VoucherPaymentMethod(
    override val id: String,
    override val slug: String,
    override val status: Status,
    override val orderModes: Set<OrderMode>,
    override val icon: Icon?
) : PaymentMethod()
