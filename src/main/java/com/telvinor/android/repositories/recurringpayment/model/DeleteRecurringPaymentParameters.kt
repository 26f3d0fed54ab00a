/*
 * Inputs for deleting one recurring payment method: its id plus the session and country fields the
 * status lookup also takes.
 */
package com.telvinor.android.repositories.recurringpayment.model

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class DeleteRecurringPaymentParameters(
    val paymentMethodId: String,
    val clientId: String?,
    val username: String?,
    val token: String?,
    val isLoggedIn: Boolean,
    val country: Country
) : IRequestParameters
