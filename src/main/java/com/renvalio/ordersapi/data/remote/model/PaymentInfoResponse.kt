package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

/** How an order was paid, as the orders API sends it. */
@Serializable
data class PaymentInfoResponse(
    val paidAt: String? = null,
    val currencyCode: String? = null,
    val totals: TotalsResponse = TotalsResponse(),
    val items: List<PaymentItemResponse>? = null,
    val fees: FeesResponse = FeesResponse(),
    val taxes: TaxItemResponse = TaxItemResponse(),
    val adjustments: List<PaymentAdjustmentResponse>? = null,
)
