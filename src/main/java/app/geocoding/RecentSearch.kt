package app.geocoding

/**
 * Data class representing a recent search.
 * Coordinates default to [Double.MAX_VALUE] when unset.
 */
data class RecentSearch(
    val streetNumberOrBuilding: String = "",
    val street: String = "",
    val city: String = "",
    val adminArea: String = "",
    val postcode: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val addressLine3: String = "",
    val latitude: Double = Double.MAX_VALUE,
    val longitude: Double = Double.MAX_VALUE,
    val accuracy: GeocodeAccuracy = GeocodeAccuracy.UNKNOWN,
    val addressType: AddressType,
    val lastUsedDeliveryAddressId: Long = 0L,
    val isApproximate: Boolean = false,
    val tenant: String = "",
    val addressId: String? = null,
    val addressLine4: String = "",
) {
    /** The address's first line, the main text a saved-address search shows. */
    fun primary(): String = addressLine1

    /** The address's second line, shown beside the first where the country's format has room. */
    fun secondary(): String = addressLine2
}
