package altevio

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData

/**
 * A request to start the checkout with the basket's dispatcher data; the navigator's checkout
 * transformer (NavigationTargetMapper) turns it into the customer details destination.
 */
class DispatcherRequest(params: CheckoutDispatcherData) : DispatcherDestination("checkout-customer-details", params)
