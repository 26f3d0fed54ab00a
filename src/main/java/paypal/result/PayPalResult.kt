package paypal.result

import checkout.domain.DomainPaymentProviderAuthorise

/** How a PayPal payment started from checkout ended. */
sealed interface PayPalResult

/** Approved by the payer; [authorise] is sent to the payment provider. */
data class Authorised(val authorise: DomainPaymentProviderAuthorise) : PayPalResult

data object Cancelled : PayPalResult

data object Dismissed : PayPalResult

data object Failed : PayPalResult
