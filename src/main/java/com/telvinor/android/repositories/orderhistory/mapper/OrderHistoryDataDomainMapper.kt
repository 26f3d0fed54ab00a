/*
 * Converts one order-history API item into a domain HistoryOrder, choosing how the order's
 * location is expressed from the country's configuration. The street address is formatted first. A
 * location is then picked from the country's postcode and polygon settings together with the
 * item's coordinates, delivery-area fields or postcode. Finally the order mode decides between a
 * pickup and a delivery model, both carrying that location. Items that are null or lack the data a
 * location needs become HistoryWrongOrder instead of throwing.
 */
package com.telvinor.android.repositories.orderhistory.mapper

import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.country.hasPostcodeInput
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.orderhistory.model.HistoryDeliveryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryPickupOrder
import com.telvinor.android.repositories.orderhistory.model.HistoryWrongOrder
import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult

import javax.inject.Inject

/**
 * Holds no state apart from the injected formatter, so one instance can map any number of items.
 */
class OrderHistoryDataDomainMapper @Inject constructor(
    private val formatAddress: AddressFormatter
) {
    /**
     * isOrderDineIn is only passed on to pickup orders; delivery results ignore it. The country
     * decides both the location branch and how postcodes are converted to area ids.
     */
    fun mapToDomain(item: ApiOrderHistoryItemResult?, isOrderDineIn: Boolean, country: Country): HistoryOrder {
        if (item == null) return HistoryWrongOrder()

        // The formatter's result can be null, so later uses fall back to an empty string or to the
        // delivery-area name.
        val customerAddressInfo = formatAddress(item.streetName, item.houseNumber, city = item.city, countryIso = country.isoCode)

        val clLat = item.clLat
        val clLng = item.clLng
        // Branches are tried in order: polygon-only countries without postcode input, then
        // countries with postcode input, then a complete delivery-area triple, then a postcode
        // matching the lenient regex. A failing polygon case and the final else leave the method
        // early with HistoryWrongOrder. For example, in a country with neither setting, an item
        // with deliveryAreaId, deliveryAreaName and postCode all set gives a
        // SubareaRestaurantListLocation even if its postcode would also match the regex.
        val restaurantListLocation = when {
            // Polygon-only countries locate by coordinates: the customer's for delivery, the restaurant's otherwise
            country.isPolygonOnly() && !country.hasPostcodeInput() -> when {
                // A delivery order lacking either customer coordinate cannot match the next case,
                // since that requires a non-delivery mode, so it ends as HistoryWrongOrder.
                clLat != null && clLng != null && item.orderMode == OrderMode.DELIVERY -> {
                    LatLonRestaurantListLocation(
                        formattedAddress = customerAddressInfo.orEmpty(),
                        postcode = item.postCode.orEmpty(),
                        latitude = clLat,
                        longitude = clLng
                    )
                }
                item.restaurantLatitude != null && item.restaurantLongitude != null && item.orderMode != OrderMode.DELIVERY -> {
                    LatLonRestaurantListLocation(
                        formattedAddress = customerAddressInfo.orEmpty(),
                        postcode = item.postCode.orEmpty(),
                        latitude = item.restaurantLatitude,
                        longitude = item.restaurantLongitude
                    )
                }
                else -> return HistoryWrongOrder()
            }

            // With postcode input the location is always built: a missing postcode becomes an
            // empty string before conversion, and missing coordinates stay null.
            country.hasPostcodeInput() -> {
                PostcodeRestaurantListLocation(
                    formattedAddress = customerAddressInfo ?: item.deliveryAreaName.orEmpty(),
                    postcode = country.postcodeToDeliveryAreaId(item.postCode.orEmpty()),
                    latitude = item.clLat,
                    longitude = item.clLng
                )
            }

            // All three fields must be present; the postcode is converted into the parent area id.
            item.deliveryAreaId != null && item.deliveryAreaName != null && item.postCode != null -> {
                SubareaRestaurantListLocation(
                    deliveryAreaId = item.deliveryAreaId,
                    deliveryAreaName = item.deliveryAreaName.orEmpty(),
                    parentAreaId = country.postcodeToDeliveryAreaId(item.postCode)
                )
            }

            // Only reached without full delivery-area data; a missing postcode, or one the
            // country's lenient regex rejects, ends in HistoryWrongOrder.
            item.postCode != null && country.lenientPostcodeRegex.matches(item.postCode) -> {
                PostcodeRestaurantListLocation(
                    formattedAddress = customerAddressInfo ?: item.deliveryAreaName.orEmpty(),
                    postcode = country.postcodeToDeliveryAreaId(item.postCode),
                    latitude = item.clLat,
                    longitude = item.clLng
                )
            }

            else -> return HistoryWrongOrder()
        }

        // Any mode other than PICKUP or DELIVERY makes error() throw IllegalStateException, even
        // though a location was already found.
        return when (item.orderMode) {
            OrderMode.PICKUP -> {
                // restaurantAddress and restaurantCity take the item's formatted address and city,
                // the same values a delivery order stores as its customer address and city.
                HistoryPickupOrder(
                    id = item.id,
                    orderNumber = item.orderNumber,
                    date = item.date,
                    price = item.price,
                    foodTrackerUrl = item.foodTrackerUrl,
                    addressId = item.addressId,
                    customerLocation = restaurantListLocation,
                    deliveryAreaId = item.deliveryAreaId,
                    deliveryAreaName = item.deliveryAreaName,
                    postcode = item.postCode,
                    restaurantId = item.restaurantId,
                    restaurantName = item.restaurantName,
                    restaurantLogo = item.restaurantLogo,
                    restaurantLatitude = item.restaurantLatitude,
                    restaurantLongitude = item.restaurantLongitude,
                    restaurantAddress = customerAddressInfo.orEmpty(),
                    restaurantCity = item.city,
                    isOrderDineIn = isOrderDineIn
                )
            }

            OrderMode.DELIVERY -> {
                HistoryDeliveryOrder(
                    id = item.id,
                    orderNumber = item.orderNumber,
                    date = item.date,
                    price = item.price,
                    foodTrackerUrl = item.foodTrackerUrl,
                    addressId = item.addressId,
                    customerLocation = restaurantListLocation,
                    deliveryAreaId = item.deliveryAreaId,
                    deliveryAreaName = item.deliveryAreaName,
                    postcode = item.postCode,
                    restaurantId = item.restaurantId,
                    restaurantName = item.restaurantName,
                    restaurantLogo = item.restaurantLogo,
                    restaurantLatitude = item.restaurantLatitude,
                    restaurantLongitude = item.restaurantLongitude,
                    customerAddress = customerAddressInfo.orEmpty(),
                    customerCity = item.city
                )
            }

            else -> error("should not happen")
        }
    }
}
