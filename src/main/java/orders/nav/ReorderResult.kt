/*
 * Turns raw, possibly null reorder inputs into either a fully populated Valid result or the single
 * Invalid object, through the companion create factory, so callers branch on the sealed type
 * instead of checking fields.
 */
package orders.nav

import com.renvalio.navigation.destinations.reorder.ReorderDestination

sealed class ReorderResult {

    data class Valid(
        val restaurantId: Long,
        val orderNumber: String,
        val orderId: String,
        val restaurantSeoName: String,
        val locationParams: ReorderDestination.LocationParams?
    ) : ReorderResult()
    object Invalid : ReorderResult()

    companion object {
        fun create(
            restaurantId: String?,
            orderNumber: String?,
            orderId: String?,
            restaurantSeoName: String?,
            locationParams: ReorderDestination.LocationParams?
        ): ReorderResult {
            // The restaurant id arrives as text, and toLongOrNull returns null for non-numeric or
            // out-of-range input such as "12a", which then leads to Invalid.
            val decodedRestaurantId = restaurantId?.toLongOrNull()

            // All four required values must be usable, and empty strings count as missing, so an
            // orderNumber of "" gives Invalid while a null locationParams is still accepted.
            return if (
                decodedRestaurantId != null &&
                !orderNumber.isNullOrEmpty() &&
                !orderId.isNullOrEmpty() &&
                !restaurantSeoName.isNullOrEmpty()
            ) {
                // The null checks above smart-cast the nullable parameters, so they can be passed
                // to the non-null fields without conversion.
                Valid(
                    restaurantId = decodedRestaurantId,
                    orderNumber = orderNumber,
                    orderId = orderId,
                    restaurantSeoName = restaurantSeoName,
                    locationParams = locationParams
                )
            } else {
                Invalid
            }
        }
    }
}
