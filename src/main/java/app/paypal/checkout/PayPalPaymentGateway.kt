/*
 * Checkout operations over a PayPal integration. In the facade implementation, initialize must run
 * before the other calls because it creates the clients they use.
 */
package app.paypal.checkout

interface PayPalPaymentGateway {

    fun fetchClientToken(block: (String) -> Unit)

    fun startCheckout(request: PayPalCheckoutBuilder)

    fun createRequest(
        paymentAmount: Double,
        address: PayPalAddress,
        lineItems: List<LineItem>,
        currencyCode: String,
        localeCode: String,
        merchantId: String,
    ): PayPalCheckoutBuilder

    fun initialize(clientToken: String, listener: (PaymentResult) -> Unit, isFromOldCheckout: Boolean)
}
