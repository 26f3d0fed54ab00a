package checkout.customerdetails.ui

import checkout.events.CustomerDetailsEvent

/**
 * Default for onInfoClick that ignores the event.
 */
internal object NoOpInfoCallback : (CustomerDetailsEvent) -> Unit {
    override fun invoke(it: CustomerDetailsEvent) {
    }
}
