/*
 * Inputs for the recurring payment status request; as a data class, it equals any instance with
 * the same field values.
 */
package com.telvinor.android.repositories.recurringpayment.model

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class GetRecurringPaymentParameters(
    val clientId: String?,
    val username: String?,
    val token: String?,
    val isLoggedIn: Boolean,
    val country: Country
) : IRequestParameters
