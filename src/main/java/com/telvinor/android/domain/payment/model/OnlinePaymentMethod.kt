/*
 * Online payment variant with Google Pay, status endpoint, optional sub-method and
 * recurring-payment data. PaymentMethod extensions read each field and return false or null for
 * other variants.
 */
package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.ordermode.OrderMode

data class OnlinePaymentMethod(
    override val id: String,
    override val slug: String,
    override val status: Status,
    override val orderModes: Set<OrderMode>,
    override val icon: Icon?,
    val isGooglePay: Boolean,
    val statusEndpoint: String,
    val subPaymentMethods: List<SubPaymentMethod>?,
    val supportsRecurringPayment: Boolean
) : PaymentMethod()
