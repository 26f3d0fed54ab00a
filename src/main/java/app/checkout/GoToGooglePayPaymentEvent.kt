/*
 * A navigation target that bundles an order id, the customer display details and the Google Pay
 * PaymentData.
 */
package app.checkout

import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails

data class GoToGooglePayPaymentEvent(
    val orderId: String,
    val displayCustomerDetails: DisplayCustomerDetails,
    val paymentData: PaymentData
) : CustomerDetailsNavigation()
