package app.checkout

import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import com.renvalio.utilities.text.TextResource

/** Opens the payment methods of the restaurant for the service type, with the current choice. */
data class GoToPaymentSelection(
    val restaurantId: String,
    val serviceType: String,
    val displayPaymentSelection: DisplayPaymentSelection,
    val hasPaymentMethodOfflineRestriction: Boolean,
    val deductionsUnavailableTextResourceList: List<TextResource>,
) : CustomerDetailsNavigation()
