package app.intl.model

/**
 * All the saved addresses of a UK consumer.
 */
data class UkAddressesResponse(val addresses: List<UkAddress>)
