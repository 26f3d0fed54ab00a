/*
 * Records the details of a previous payment: the type and choice, the icon, the fee, the one-click
 * flags, the purchase number and the PayPal behaviour.
 */
package checkout.domain

/**
 * Every field except payPalPaymentBehaviour has a default (an empty string, a zero fee or false),
 * so callers must pass at least that one field.
 */
data class DomainLastUsedPayment(val selectedPaymentTypeDisplay: String = "",
                                 val selectedPaymentType: String = "",
                                 val paymentOptionIconUrl: String = "",
                                 val paymentChoiceId: String = "",
                                 val paymentChoiceName: String = "",
                                 val fee: Double = 0.0,
                                 val useOneClickPayment: Boolean = false,
                                 val hasOneClickPayment: Boolean = false,
                                 val purchaseNumber: String = "",
                                 val isOnlinePayment: Boolean = false,
                                 val payPalPaymentBehaviour: String
)
