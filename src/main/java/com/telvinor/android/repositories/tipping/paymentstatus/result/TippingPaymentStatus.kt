/*
 * Wraps a single tipping payment status so that two instances compare by value.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.result

data class TippingPaymentStatus(val status: TippingPaymentStatusEnum)
