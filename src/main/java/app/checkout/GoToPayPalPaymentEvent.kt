/*
 * A navigation target that carries an order id, the customer display details and a Braintree
 * client token string.
 */
package app.checkout

import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails

data class GoToPayPalPaymentEvent(
    val orderId: String,
    val displayCustomerDetails: DisplayCustomerDetails,
    val braintreeClientToken: String
) : CustomerDetailsNavigation()
