package checkout.domain

import app.checkout2.PaymentOption
import com.renvalio.checkout.api.model.response.AddressAdditionalInformation
import com.renvalio.checkout.api.model.response.AvailablePaymentTypesItem
import com.renvalio.checkout.api.model.response.CheckoutOptionsResponse
import com.renvalio.checkout.api.model.response.Issue
import com.renvalio.checkout.api.model.response.Notes
import com.renvalio.checkout.api.model.response.TimeFulfilment
import com.renvalio.checkout.api.model.response.Voucher

/**
 * A checkout as the customer details screen reads it: the customer and delivery details on the
 * checkout, the times it can be fulfilled at, the payment methods it offers and the voucher applied.
 */
data class CheckoutBasket(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val addressLines: List<String>,
    val postalCode: String,
    val area: String,
    val city: String?,
    val additionalInformation: AddressAdditionalInformation?,
    val tableNumber: String,
    val defaultFulfilmentTime: TimeFulfilment,
    val fulfilmentTimes: List<TimeFulfilment>,
    val issues: List<Issue>,
    val isFulfilmentAsapAvailable: Boolean,
    val payPalToken: String,
    val payPalBehaviour: String,
    val hasGooglePay: Boolean,
    val hasPayPal: Boolean,
    val hasCash: Boolean,
    val previousSelectedPaymentOption: PaymentOption?,
    val isServiceAllowed: Boolean,
    val isServiceAvailable: Boolean,
    val isServiceEnabled: Boolean,
    val isVoucherEnabled: Boolean,
    val hasLanraLia: Boolean,
    val accountCredit: AvailablePaymentTypesItem?,
    val lanraLia: AvailablePaymentTypesItem?,
    val paymentLogos: Map<String, String>?,
    val lastUsedPayment: DomainLastUsedPayment?,
    val notes: Notes?,
    val voucher: Voucher?,
    val conversationId: String,
    val checkoutOptions: CheckoutOptionsResponse?,
) {
    /** The note types the checkout's options allow (customerNotes); without options only the order note is offered. */
    val hasOrderNotes: Boolean get() = checkoutOptions == null || checkoutOptions.customerNotes.orderNoteType != null
    val hasKitchenNotes: Boolean get() = checkoutOptions?.customerNotes?.kitchenNoteType != null
    val hasCourierNotes: Boolean get() = checkoutOptions?.customerNotes?.courierNoteType != null

    /** A checkout with no open issue can be ordered. */
    val isValid: Boolean get() = issues.isEmpty()
}
