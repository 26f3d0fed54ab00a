/*
 * Bundles the user, country, order and payment choices for a tipping place-payment request;
 * getters derive request values from the private user, country and amount on each access.
 */
package com.telvinor.android.repositories.tipping.parameters

import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import java.math.BigDecimal

data class TippingPlacePaymentParameters(
    private val user: User,
    private val country: Country,
    val clientId: String?,
    val orderIdOrOrderInformation: String,
    val orderIdType: OrderIdType,
    val paymentMethodId: String,
    val bankId: String?,
    val returnUrl: String,
    private val tippingAmount: BigDecimal,
    val googlePayData: GooglePayRequestDomainModel?
) : IRequestParameters {

    enum class OrderIdType {
        ORDER_ID, ORDER_INFORMATION
    }

    val internalCountryCode: String?
        get() = country.countryInternalCode
    val siteCode: String
        get() = country.sitecode.toString()
    val email: String
        get() = user.usernameOrEmail ?: ""
    /**
     * Logged-in users send their token and guests their clientId, each falling back to an empty
     * string.
     */
    val tokenOrClientId: String
        get() = if (user.isLoggedIn) {
            user.token ?: ""
        } else clientId ?: ""
    val useCustomerId: Boolean
        get() = !user.isLoggedIn
    /**
     * Amount in cents, so 12.34 gives 1234; intValueExact throws when a fraction remains, such as
     * with 1.005, or when the value leaves the Int range.
     */
    val tippingCents: Int
        get() = tippingAmount.movePointRight(2).intValueExact()
}
