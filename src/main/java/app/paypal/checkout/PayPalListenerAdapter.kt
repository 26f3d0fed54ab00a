/*
 * Turns Braintree configuration and PayPal tokenize callbacks into PaymentResult values and sends
 * each one to a single client lambda. Configuration callbacks become PaymentConfiguration or
 * PaymentError. Tokenize results become PaymentApproved, PaymentCancelled or PaymentError.
 */
package app.paypal.checkout

import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import com.braintreepayments.api.Configuration
import com.braintreepayments.api.ConfigurationCallback
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.UserCanceledException

class PayPalListenerAdapter(
    clientListener: (PaymentResult) -> Unit,
) : ConfigurationCallback, PayPalListener {

    private var listener = clientListener

    /**
     * A configuration takes precedence over an error; when both are null, the listener is not
     * called.
     */
    override fun onResult(configuration: Configuration?, error: Exception?) {
        if (configuration != null)
            listener(PaymentConfiguration(configuration))
        else if (error != null)
            listener(PaymentError(error))
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        // Any throwable raised while mapping the nonce becomes a PaymentError flagged with
        // shouldLogMappingError, which sets it apart from SDK failures.
        val parsed = try {
            toPaymentResult(payPalAccountNonce).asSuccess()
        } catch (throwable: Throwable) {
            throwable.asError()
        }

        val payment = when (parsed) {
            is Result2.Error -> PaymentError(parsed.value, shouldLogMappingError = true)
            is Result2.Success -> parsed.value
        }

        listener(payment)
    }

    override fun onPayPalFailure(error: Exception) {
        // A user cancellation is reported as PaymentCancelled rather than as an error.
        if (error is UserCanceledException)
            listener(PaymentCancelled)
        else
            listener(PaymentError(error))
    }
}
