/*
 * Builds single-line, comma-separated addresses for an order's restaurant and its consumer
 * delivery address. Both public methods first join the non-blank address lines, then pass the
 * result with city and postal code to one shared formatter that skips empty parts.
 */
package app.order.support

import javax.inject.Inject
import app.checkout.model.Order

class AddressFormatter @Inject constructor() {
    /**
     * Commas go only between non-empty parts. For example, address "1 High St", empty city and
     * postcode "AB1" give "1 High St, AB1". All three empty give "".
     */
    private fun formatAddress(address: String, cityName: String, postCode: String): String {
        return with(StringBuilder()) {
            if (address.isNotEmpty()) {
                append(address)
                if (cityName.isNotEmpty() || postCode.isNotEmpty()) {
                    append(", ")
                }
            }
            if (cityName.isNotEmpty()) {
                append(cityName)
                if (postCode.isNotEmpty()) {
                    append(", ")
                }
            }
            if (postCode.isNotEmpty()) {
                append(postCode)
            }
            toString()
        }
    }

    fun formatRestaurantAddress(order: Order): String {
        return order.restaurantInfo.postalAddress.run {
            formatAddress(
                address = joinNonBlankLines(addressLines),
                cityName = city,
                postCode = postalCode
            )
        }
    }

    fun formatOrderAddress(order: Order): String {
        return order.consumerInfo.deliveryAddress.run {
            formatAddress(
                address = joinNonBlankLines(addressLines),
                cityName = city,
                postCode = postalCode
            )
        }
    }

    private fun joinNonBlankLines(addressLines: List<String?>?): String {
        // A null list, or lines that are all null or blank, yields "". The address part is then
        // left out.
        return addressLines?.filter { !it.isNullOrBlank() }?.joinToString(separator = ", ").orEmpty()
    }
}
