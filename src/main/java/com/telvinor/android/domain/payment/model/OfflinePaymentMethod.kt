/*
 * Offline payment variant adding one flag, read through isAmountSelectionEnabled(), which returns
 * false for every other variant.
 */
package com.telvinor.android.domain.payment.model

import com.telvinor.android.domain.ordermode.OrderMode

data class OfflinePaymentMethod(
    override val id: String,
    override val slug: String,
    override val status: Status,
    override val orderModes: Set<OrderMode>,
    override val icon: Icon?,
    val isAmountSelectionEnabled: Boolean
) : PaymentMethod()
