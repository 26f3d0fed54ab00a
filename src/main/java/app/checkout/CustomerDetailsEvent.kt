/*
 * Events for the customer details screen form one sealed hierarchy, so a `when` over them can list
 * every case. Steps without data are singleton objects. The data-bearing steps are data classes
 * that carry the customer details display model, a chosen address, Google Pay payment data or
 * error information.
 */
package app.checkout

import app.checkout.model2.CustomerDetailsError
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.view.events.CustomerDetailsEvent as CustomerDetailsUiEvent
import com.renvalio.consumer.api.repository.model.ConsumerAddress

sealed class CustomerDetailsEvent {
    object Started : CustomerDetailsEvent()
    object Loading : CustomerDetailsEvent()
    object Resumed : CustomerDetailsEvent()
    object Submitted : CustomerDetailsEvent()
    data class CustomerDetailFetched(val displayCustomerDetails: DisplayCustomerDetails) :
        CustomerDetailsEvent()

    data class BindCustomerDetails(val displayCustomerDetails: DisplayCustomerDetails) :
        CustomerDetailsEvent()

    data class IdVerified(val displayCustomerDetails: DisplayCustomerDetails) :
        CustomerDetailsEvent()

    data class AgeVerification(val displayCustomerDetails: DisplayCustomerDetails) :
        CustomerDetailsEvent()

    object Cancelled : CustomerDetailsEvent()
    /**
     * Because uniqueRef is a constructor property of a data class, it takes part in equals and
     * hashCode. Two Errors with the same lists and UI event still compare unequal when their
     * uniqueRef differs.
     */
    data class Error(
        val displayCustomerDetailsErrors: List<CustomerDetailsError>,
        val customerDetailsUiEvent: CustomerDetailsUiEvent,
        val basketId: String = "",
        val conversationIdApi: String = "",
        private val uniqueRef: Long,
    ) : CustomerDetailsEvent()

    data class AddressSelected(val addressConsumer: ConsumerAddress) : CustomerDetailsEvent()
    data class PaymentDataFetched(val paymentData: PaymentData) : CustomerDetailsEvent()
    data class PaymentDataError(val error: String?) : CustomerDetailsEvent()
}
