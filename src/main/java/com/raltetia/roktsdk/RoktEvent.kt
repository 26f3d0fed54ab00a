package com.raltetia.roktsdk

/**
 * Events a placement reports to the partner's listeners; id is the placement's, when known.
 */
sealed class RoktEvent {
    object ShowLoadingIndicator : RoktEvent()
    object HideLoadingIndicator : RoktEvent()
    data class PlacementInteractive(val id: String? = null) : RoktEvent()
    data class PlacementReady(val id: String? = null) : RoktEvent()
    data class OfferEngagement(val id: String? = null) : RoktEvent()
    data class PositiveEngagement(val id: String? = null) : RoktEvent()
    data class FirstPositiveEngagement(
        val id: String? = null,
        val fulfillmentAttributes: FulfillmentAttributes
    ) : RoktEvent()
    data class PlacementClosed(val id: String? = null) : RoktEvent()
    data class PlacementCompleted(val id: String? = null) : RoktEvent()
    data class PlacementFailure(val id: String? = null) : RoktEvent()
}
