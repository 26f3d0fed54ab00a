/*
 * Failure outcome that wraps any throwable, with a flag marking failures that came from mapping a
 * nonce.
 */
package app.paypal.checkout

import com.braintreepayments.api.ConfigurationException
import com.braintreepayments.api.ErrorWithResponse
import com.braintreepayments.api.InvalidArgumentException

data class PaymentError(
    val exception: Throwable,
    val shouldLogMappingError: Boolean = false,
) : PaymentResult("Payment error ${exception.message}") {

    /**
     * A null exception message becomes an empty string.
     */
    init {
        // The stored message is the bare exception message, without the prefix.
        message = exception.message ?: ""
    }

    /**
     * True only for the three Braintree exception types listed.
     */
    fun isBraintreeError(): Boolean =
        exception is ConfigurationException || exception is InvalidArgumentException || exception is ErrorWithResponse
}
