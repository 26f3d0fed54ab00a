package app.paypal.checkout

import com.braintreepayments.api.PostalAddress

/**
 * Sets each PayPalAddress field on a new PostalAddress without any checks or defaults.
 */
fun toPostalAddress(payPalAddress: PayPalAddress): PostalAddress = PostalAddress().also {
    it.p(payPalAddress.recipientName)
    it.u(payPalAddress.streetAddress)
    it.l(payPalAddress.extendedAddress)
    it.o(payPalAddress.postalCode)
    it.m(payPalAddress.city)
    it.j(payPalAddress.countryCode)
}
