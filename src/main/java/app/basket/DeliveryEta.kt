package app.basket

/**
 * Display model to be used to specify Delivery ETA information within a restaurant.
 *
 * There are two states.
 * [DeliveryEta.Unknown] : When no information of the operating time of a restaurant is available.
 * [DeliveryEta.Eta] : When operating, and estimated arrival time range of ordered meals are available in minutes.
 */
sealed class DeliveryEta {
    /**
     * No operating time information is available, so no range is shown.
     */
    object Unknown : DeliveryEta()

    /**
     * Bounds are in minutes, for example 20 to 35 for the range.
     */
    data class Eta(
        val lowerBoundMinutes: Int,
        val upperBoundMinutes: Int,
    ) : DeliveryEta()
}
