package com.telvinor.android.repositories.tipping.paymentstatus.parameters

import com.telvinor.android.repositories.service.IRequestParameters

/** Asks for the state of the tip payment [invoiceKey]; [encodedQuery] is what the payment page returned. */
data class TippingPaymentStatusParameters(
    val invoiceKey: String,
    val encodedQuery: String?
) : IRequestParameters
