/*
 * A navigation target that carries an order id and the customer details display model.
 */
package app.checkout

import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails

data class GoToCashCardPaymentEvent(
    val orderId: String,
    val displayCustomerDetails: DisplayCustomerDetails
) : CustomerDetailsNavigation()
