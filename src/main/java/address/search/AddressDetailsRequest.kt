package address.search

/**
 * A details lookup of one suggestion: its id, the country (tenant) it was suggested for and the
 * autocomplete session it came from.
 */
data class AddressDetailsRequest(
    val countryCode: String,
    val id: String,
    val session: String,
)
