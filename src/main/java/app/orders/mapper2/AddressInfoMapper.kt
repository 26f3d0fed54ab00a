/*
 * Converts an address response from the orders API into the checkout AddressInfo model. Null text
 * fields become empty strings, and the optional location is handed to GeoPositionMapper.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.AddressInfo
import com.renvalio.ordersapi.data.remote.model.AddressInfoResponse

class AddressInfoMapper @Inject constructor(
    private val geoPositionMapper: GeoPositionMapper
) {
    fun map(input: AddressInfoResponse): AddressInfo {
        // A missing location stays null instead of being mapped.
        return AddressInfo(
            addressLines = input.addressLines,
            city = input.city.orEmpty(),
            region = input.region.orEmpty(),
            locality = input.locality.orEmpty(),
            postalCode = input.postalCode.orEmpty(),
            countryCode = input.countryCode.orEmpty(),
            location = input.location?.let { geoPositionMapper.map(it) }
        )
    }
}
