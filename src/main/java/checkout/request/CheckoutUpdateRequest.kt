package checkout.request

import com.renvalio.checkout.api.model.request.VoucherUpdate
import com.renvalio.checkout.api.model.response.CustomerUpdate
import com.renvalio.checkout.api.model.response.FulfilmentUpdate
import com.renvalio.checkout.api.model.response.Note
import com.renvalio.checkout.api.model.response.Tipping

/**
 * What the customer details form sends to the checkout: customer, fulfilment, notes, voucher and
 * tip, and the conversation id of the checkout it updates.
 */
data class CheckoutUpdateRequest(
    val customer: CustomerUpdate,
    val fulfilment: FulfilmentUpdate,
    val notes: List<Note>,
    val voucher: VoucherUpdate?,
    val tipping: Tipping?,
    val disableConsumerIdentityVerification: String?,
    val conversationId: String = ""
)
