package app.events

/** The delivery address of the current search, as the header shows it; null when none is known. */
data class SearchAddressResolved(val searchAddress: String?)

/** The home screen's in-flight order banner was tapped. */
data class GoToInFlightOrder(val orderId: String)
