package serp.viewmodel

import app.listing2.RestaurantListCallbacks
import serp.analytics2.CarouselTrackingData

/**
 * Adapts a RestaurantListCallbacks receiver into a function that logs each carousel tracking
 * record through that receiver.
 */
fun CarouselActionLogger(receiver: RestaurantListCallbacks): (CarouselTrackingData) -> Unit = { carouselAction ->
    receiver.logCarouselAction(
        carouselAction
    )
}
