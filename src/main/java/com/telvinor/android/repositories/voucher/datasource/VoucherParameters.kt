/*
 * Carries the inputs for one voucher check; email address and client id may be null, and every
 * other value is required.
 */
package com.telvinor.android.repositories.voucher.datasource

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class VoucherParameters(
    val voucherCode: String,
    val restaurantId: String,
    val country: Country,
    val emailAddress: String?,
    val clientId: String?,
    val voucherPaymentMethodId: String
) : IRequestParameters
