/*
 * Maps a nonce to PaymentApproved; email and payerId come only from PayPal nonces, and other
 * nonces get empty strings.
 */
package app.paypal.checkout

import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PaymentMethodNonce

fun toPaymentResult(item: PaymentMethodNonce): PaymentResult =
    if (item is PayPalAccountNonce)
        PaymentApproved(item.string, item.email, item.payerId)
    else
        PaymentApproved(item.string, "", "")
