package restaurant.info2

/**
 * Events emitted by the restaurant info screen.
 */
internal sealed class RestaurantInfoEvent {
    /**
     * Asks for the info of the named restaurant to be loaded again.
     */
    data class RetryShowInfoEvent(val restaurantSeoName: String): RestaurantInfoEvent()
}
