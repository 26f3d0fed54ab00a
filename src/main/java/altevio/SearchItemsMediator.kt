package altevio

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData

/**
 * The checkout a dispatcher destination leads to: the customer details screen, which reads the
 * dispatcher data from the intent (Activity.dispatcherParams).
 */
class SearchItemsMediator(params: CheckoutDispatcherData) : DispatcherDestination("checkout-customer-details", params)
