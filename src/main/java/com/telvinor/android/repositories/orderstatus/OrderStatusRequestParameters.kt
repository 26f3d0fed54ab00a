/*
 * Read-only data class holding the five strings an order-status request needs, passed as
 * IRequestParameters.
 */
package com.telvinor.android.repositories.orderstatus

import com.telvinor.android.repositories.service.IRequestParameters

data class OrderStatusRequestParameters(
    val uniquePaymentId: String,
    val billingAgreement: String,
    val paymentMethod: String,
    val username: String,
    val credentials: String
) : IRequestParameters
