/*
 * Outcome that wraps the Braintree configuration fetched during initialize.
 */
package app.paypal.checkout

import com.braintreepayments.api.Configuration

data class PaymentConfiguration(
    val configuration: Configuration,
) : PaymentResult("Payment configured")
