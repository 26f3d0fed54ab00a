package com.telvinor.android.domain.payment.model

/** One sub-method of a payment method, such as a bank of iDEAL; the name is what is stored as the selection. */
data class SubPaymentMethod(val slug: String, val name: String)
