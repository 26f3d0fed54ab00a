/*
 * Carries the outcome of placing an order: its number and information, tracker and share URLs,
 * client IDs and payment status.
 */
package com.telvinor.android.repository.placeorder

import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel

data class PlaceOrderResultDomainModel(
    val orderNumber: String,
    val orderInformation: String,
    val foodTrackerUrl: String,
    val foodTrackerShareUrl: String,
    val clientId: String,
    val adjustClientId: String,
    val paymentStatus: PaymentStatusDomainModel
)
