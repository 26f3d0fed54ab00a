/*
 * Copies a PayPalAddress field by field into a Braintree PostalAddress, with city going to
 * locality and countryCode going to countryCodeAlpha2.
 */
package app.paypal.checkout

import com.braintreepayments.api.PostalAddress

fun toPostalAddress(payPalAddress: PayPalAddress): PostalAddress = PostalAddress().also {
    it.recipientName = payPalAddress.recipientName
    it.streetAddress = payPalAddress.streetAddress
    it.extendedAddress = payPalAddress.extendedAddress
    it.postalCode = payPalAddress.postalCode
    it.locality = payPalAddress.city
    it.countryCodeAlpha2 = payPalAddress.countryCode
}
