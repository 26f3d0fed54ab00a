/*
 * Pairs an address's location geometry with its descriptive properties.
 */
package address.search

import geodata.AddressLocation

data class GetAddressDetailsResponse(
    val geometry: AddressLocation,
    val properties: Properties,
)
